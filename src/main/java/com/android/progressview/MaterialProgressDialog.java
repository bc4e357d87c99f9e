/*
 * Wraps a title-less, transparent, undimmed Android Dialog that shows a spinning progress wheel
 * inflated from a layout. The constructor builds the dialog and configures the wheel; run then
 * shows it and starts spinning, ClosePD dismisses it if it is showing, and setCancelableLoader
 * toggles back-press cancelling. Most steps catch exceptions and pass them to Debug.PrintException
 * instead of throwing.
 */
package com.android.progressview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.android.utils.Debug;
import com.pelvavex.photosuit.R;

public class MaterialProgressDialog extends Thread {
    private String TAG = "MaterialProgressDialog";
    private Activity act;
    private View view;
    private Dialog pd;
    private ProgressWheel wheel;

    public MaterialProgressDialog(Activity act) {
        try {
            this.act = act;
            pd = new Dialog(this.act);
            pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Removes the default dimming, so the screen behind the spinner keeps full brightness.
            pd.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // The back press can cancel the dialog but touches outside it cannot;
            // setCancelableLoader can later change the back-press behavior.
            pd.setCancelable(true);
            pd.setCanceledOnTouchOutside(false);
            // Inflated with a null parent, so no container supplies layout params for the
            // md_progress root.
            view = this.act.getLayoutInflater().inflate(R.layout.md_progress, null);
            pd.setContentView(view);
            wheel = (ProgressWheel) view.findViewById(R.id.progress_wheel);
            // A spin speed of 0.333 and a half-filled bar at 0.5 set the wheel's starting look,
            // and the bar color comes from the loader color resource.
            wheel.setSpinSpeed(0.333F);
            wheel.setProgress(0.5F);
            wheel.setBarColor(this.act.getResources().getColor(R.color.loader));
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Overrides the resource color set in the constructor; it relies on the wheel having been
     * found during construction.
     */
    public void setLoaderColor(int color) {
        wheel.setBarColor(color);
    }

    public void setCancelableLoader(boolean flag) {
        try {
            // The null check covers a constructor failure that happened before the dialog was
            // created.
            if (pd != null) {
                pd.setCancelable(flag);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Android dialogs must be shown from the UI thread, so this body needs to execute there; the
     * dialog is shown first and the wheel starts spinning afterwards.
     */
    @Override
    public void run() {
        super.run();
        try {
            if (pd != null) {
                pd.show();
                wheel.spin();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Dismisses only while the dialog is showing, so repeated calls, or a call before run, do
     * nothing.
     */
    public void ClosePD() {
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }
}
