package com.android.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.utils.Debug;
import com.pelvavex.photosuit.R;

/**
 * The app's toasts and alert dialogs. It remembers the last dialog it showed, so that a screen
 * can ask whether it is still up and dismiss it.
 */
public class AlertDialogManager {

    private static final String TAG = "AlertDialogManager";

    private AlertDialog alertDialog;

    public void showAlertToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** A message with an OK button; when finishOnOk, OK also closes the screen. */
    public void showAlertDialog(final Context context, String message, boolean cancelable, final boolean finishOnOk) {
        try {
            alertDialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.app_name)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        if (finishOnOk && context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    })
                    .show();
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /** No connection: offers the network settings. */
    public void showNointernetSettingDialog(final Context context, String title, String message) {
        try {
            alertDialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.settings, (dialog, which) ->
                            context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * The update prompt: Update opens the update URL. With updateApp 1 it can be put off; with 2
     * it can't.
     */
    public void updateAPKDialog(final Context context, int updateApp, final String updateUrl) {
        try {
            Debug.e(TAG, "updateAPKDialog: " + updateApp + " " + updateUrl);
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(R.string.update_title)
                    .setMessage(R.string.update_message)
                    .setCancelable(updateApp != 2)
                    .setPositiveButton(R.string.update, (dialog, which) ->
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))));
            if (updateApp != 2) {
                builder.setNegativeButton(R.string.later, null);
            }
            alertDialog = builder.show();
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    public boolean isAlertDialogShowing() {
        return alertDialog != null && alertDialog.isShowing();
    }

    public void dismissAlertDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
