/*
 * Runs the wallpaper browsing screen. On create it reads two launch extras, registers two
 * broadcast receivers, sets up the toolbar and puts a DashBoardFragmant into the frame container.
 * It then starts a banner ad and, when a stored blog count is nonzero, a timed slide-in panel.
 * openImageDetailsFragmant pushes an ImageDetailsFragmant through switchFragment and turns the
 * single toolbar action from download into share, and back reverses both. The download action
 * opens MyGalleryActivity under request code 9824, and a path returned from there is passed to
 * this activity's caller before the activity finishes. isShowShare, lastFragTag and
 * mFragmentManager are the state shared by the menu, fragment and back-key code.
 */
package com.app.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.objects.ResponceData;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.app.fragment.DashBoardFragmant;
import com.app.fragment.ImageDetailsFragmant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvavex.photosuit.BlogWebview;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.MyGalleryActivity;
import com.pelvavex.photosuit.R;

import java.lang.reflect.Type;

public class DashboardActivity extends LocalBaseActivity {
    private Toolbar mToolbar;
    /**
     * Taken from the launch intent and handed on unchanged, both to MyGalleryActivity as an extra
     * and to ImageDetailsFragmant as an argument.
     */
    boolean isHandleimage = false;
    /**
     * Forwarded as the "action" extra of the gallery intent; ACTION_PICK is kept unless the launch
     * intent carries its own "action" extra.
     */
    String action = Intent.ACTION_PICK;

    /**
     * Each field is replaced only when its key is present, so a launch intent without extras
     * leaves both defaults in place.
     */
    private void getIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Intent intent = getIntent();
            if (intent.hasExtra("isHandleimage")) {
                isHandleimage = intent.getBooleanExtra("isHandleimage", false);
            }
            if (intent.hasExtra("action")) {
                action = intent.getStringExtra("action");
            }
        }
    }

    /**
     * Chooses both the icon and the behaviour of the single toolbar item: true while a details
     * view is shown (share), false on the dashboard (open gallery).
     */
    boolean isShowShare = false;

    /**
     * invalidateOptionsMenu makes the framework call onCreateOptionsMenu again, which re-reads the
     * flag set just before, so the icon changes together with the click behaviour.
     */
    public void updateOptionsMenu(boolean isShowShare1) {
        try {
            isShowShare = isShowShare1;
            (getActivity()).invalidateOptionsMenu();
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the gallery request code is retried after a grant; a grant for
        // READ_WRITE_PERMISSION, requested by onClickShare, does not start a share by itself, and
        // the user has to tap again.
        if (requestCode == Constant.READ_WRITE_PERMISSION_GALLERY) {
            if (canReadWritePermission()) {
                OnClickMyGallery();
            }
        }
    }

    /**
     * Without storage permission it asks with the gallery code, and the grant comes back through
     * onRequestPermissionsResult into this method again. With permission it clears the banner,
     * which onActivityResult reloads for request 9824, and launches the gallery. When online, the
     * launch waits until the ad is dismissed. When offline, it starts at once.
     */
    public void OnClickMyGallery() {
        if (!canReadWritePermission()) {
            openReadWritePermissionDialog(Constant.READ_WRITE_PERMISSION_GALLERY);
        } else {
            try {
                clearAdView(true);
                final Intent intent = new Intent(getActivity(), MyGalleryActivity.class);
                intent.putExtra("action", action);
                intent.putExtra("isHandleimage", isHandleimage);
                if (Utils.isInternetConnected(getActivity())) {
                    processDirectAd(getActivity(), new OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {
                            startActivityForResult(intent, 9824);
                        }
                    });
                } else {
                    startActivityForResult(intent, 9824);
                }
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }

    /**
     * The permission check runs only when getActivity is this class; a missing permission triggers
     * a request and stops here. Otherwise the share is delegated to the details fragment found by
     * tag, and nothing happens if none is attached.
     */
    public void onClickShare() {
        boolean isWorkDone = false;
        if (getActivity() instanceof DashboardActivity) {
            DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
            if (dashboardActivity != null) {
                if (!dashboardActivity.canReadWritePermission()) {
                    isWorkDone = true;
                    dashboardActivity.openReadWritePermissionDialog(Constant.READ_WRITE_PERMISSION);
                }
            }
        }
        if (isWorkDone) return;

        ImageDetailsFragmant imageDetailsFragmant = (ImageDetailsFragmant) mFragmentManager.findFragmentByTag("ImageDetailsFragmant");
        if (imageDetailsFragmant != null) {
            Debug.e(TAG, "ImageDetailsFragmant");
            imageDetailsFragmant.onClickShare();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The menu is rebuilt on every invalidate, so the icon always reflects the current
        // isShowShare value.
        MenuItem item = menu.findItem(R.id.ivShare);
        if (isShowShare) {
            item.setIcon(R.drawable.ic_share);
        } else {
            item.setIcon(R.drawable.btn_dowload_list);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // One item id serves both actions, and the branch follows the same flag that picked the
        // icon.
        if (id == R.id.ivShare) {
            try {
                if (isShowShare) {
                    onClickShare();
                } else {
                    OnClickMyGallery();
                }
            } catch (Exception e) {
                Debug.PrintException(e);
            }
            // Returning true marks the item as handled, so the superclass never sees ivShare.
            return (true);
        }

        return (super.onOptionsItemSelected(item));
    }

    /**
     * Needs mToolbar to be assigned first, as onCreate does. The home and up affordances are
     * turned off because navigation is done with the back key.
     */
    private void setUpToolbar() {
        mToolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(mToolbar);
        mToolbar.invalidate();
        if (getSupportActionBar() != null) {
            try {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setHomeButtonEnabled(false);
                getSupportActionBar().setDisplayShowHomeEnabled(false);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gray1)));
                getSupportActionBar().setTitle(R.string.title_ideas);
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Used together by switchFragment and onBackPressed; lastFragTag names the fragment that the
     * next switchFragment hides.
     */
    protected FragmentManager mFragmentManager;
    protected FragmentTransaction mFragmentTransaction;
    protected String lastFragTag;
    protected Fragment mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView so the layout is inflated into a fullscreen
        // window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dashboard);
        // Read before any fragment is created, because openImageDetailsFragmant copies
        // isHandleimage into the fragment arguments.
        getIntentData();
        initImageLoader();
        initBroadcastReceiver();
        initBroadcastReceiverGallryReciver();
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setUpToolbar();
        lay_dashboard = (LinearLayout) findViewById(R.id.lay_dashboard);
        mFragmentManager = getSupportFragmentManager();


        // A dashboard fragment that already carries the tag (for example one the framework
        // restored) is removed, and one back-stack entry is popped, so only the new instance below
        // holds that tag.
        try {
            DashBoardFragmant fragobj = (DashBoardFragmant) mFragmentManager.findFragmentByTag("DashBoardFragmant");
            if (fragobj != null) {
                Debug.e(TAG, "onCreate DashBoardFragmant");
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.remove(fragobj);
                mFragmentTransaction.commit();
                mFragmentManager.popBackStack();
            }
        } catch (Exception e) {
            Debug.printStackTrace(getActivity(), "onCreate DashBoardFragmant", e);
        }

        mContent = new DashBoardFragmant();
        lastFragTag = "DashBoardFragmant";
        // replace is not added to the back stack, so on the dashboard the back-stack count is 0
        // and onBackPressed finishes the activity.
        mFragmentManager.beginTransaction().replace(R.id.frame_container, mContent, "DashBoardFragmant").commit();

        if (Utils.isInternetConnected(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
        ll_visit_show = (LinearLayout) findViewById(R.id.ll_visit_show);
        ll_visit = (LinearLayout) findViewById(R.id.ll_visit);
        // A stored value of 0 hides both panels for the whole session; any other value starts the
        // slide cycle after five seconds.
        if (Utils.getPref(getActivity(), "BlOG_DATA", 0) == 0) {
            ll_visit_show.setVisibility(View.GONE);
            ll_visit.setVisibility(View.GONE);

        } else {
            handler.postDelayed(left_right, 5000);
        }
        // The collapsed tab replays the slide-in on tap, which again schedules the slide-out seven
        // seconds after it ends.
        ll_visit_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideToRight();
            }
        });
        // The expanded panel opens BlogWebview without a request code, so onActivityResult never
        // sees it.
        ll_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BlogWebview.class);
                startActivity(intent);

            }
        });
    }

    /**
     * The two runnables form one cycle: left_right shows the panel, its animation end posts
     * right_left seven seconds later, and slideToLeft collapses it back to the tab. The cycle does
     * not restart unless the tab is tapped.
     */
    Runnable left_right = new Runnable() {
        @Override
        public void run() {
            slideToRight();
        }
    };
    Runnable right_left = new Runnable() {
        @Override
        public void run() {
            slideToLeft();
        }
    };

    /**
     * ll_visit is the expanded panel and ll_visit_show is the collapsed tab. At any moment only
     * one of them is left visible.
     */
    LinearLayout ll_visit, ll_visit_show;

    private void slideToRight() {
        Debug.e(TAG, "--slideToRight");
        // Visibility is set before the animation starts so the in_right animation plays on a
        // visible view while the tab disappears.
        ll_visit.setVisibility(View.VISIBLE);
        ll_visit_show.setVisibility(View.GONE);
        Animation slide = AnimationUtils.loadAnimation(this, R.anim.in_right);

        slide.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
                Debug.e(TAG, "--onAnimationStart");
            }

            public void onAnimationRepeat(Animation animation) {
            }

            // Scheduling the slide-out from the end callback means the seven seconds count from
            // when the panel is fully in, not from the tap.
            public void onAnimationEnd(Animation animation) {
                handler.postDelayed(right_left, 7000);
            }
        });
        ll_visit.startAnimation(slide);
        Debug.e(TAG, "--startAnimation");

    }

    private void slideToLeft() {
        Debug.e(TAG, "slideToLeft--");
        // Kept visible during out_left so the animation can be seen; the swap to the tab waits for
        // the end callback.
        ll_visit.setVisibility(View.VISIBLE);
        Animation slide = AnimationUtils.loadAnimation(this, R.anim.out_left);
        slide.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                Debug.e(TAG, "onAnimationStart--");
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                ll_visit.setVisibility(View.GONE);
                ll_visit_show.setVisibility(View.VISIBLE);
            }
        });
        ll_visit.startAnimation(slide);
        Debug.e(TAG, "startAnimatio--n");
    }

    /**
     * The stored theme is a colour string with "#37474F" as default. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public void updateColorTheme() {
        int colorValue = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F"));
        lay_dashboard.setBackgroundColor(colorValue);
    }

    protected LinearLayout lay_dashboard;

    /**
     * If the top back-stack entry is the details view, that fragment is removed and popped before
     * the new one is added. If the top entry already has the new tag (case ignored), nothing
     * happens. Otherwise the fragment under lastFragTag is hidden, and the new one is shown or
     * added and pushed under its tag. Example: on the dashboard the count is 0, so
     * DashBoardFragmant is hidden, details is added, the stack holds "ImageDetailsFragmant", and
     * lastFragTag becomes that tag.
     */
    public void switchFragment(Fragment mNewContent, String newFragTag) {

        Debug.e(TAG, "newFragTag::" + newFragTag);

        if (mFragmentManager.getBackStackEntryCount() >= 1) {
            String tagfrg = mFragmentManager.getBackStackEntryAt(mFragmentManager.getBackStackEntryCount() - 1).getName();
            Debug.e(TAG, "tagfrg::" + tagfrg);
            Debug.e(TAG, "lastFragTag::" + lastFragTag);
            if (tagfrg.equals("ImageDetailsFragmant")) {

                try {
                    ImageDetailsFragmant fragobj = (ImageDetailsFragmant) mFragmentManager.findFragmentByTag("ImageDetailsFragmant");
                    if (fragobj != null) {
                        Debug.e(TAG, "switchFragment ImageDetailsFragmant");
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.remove(fragobj);
                        mFragmentTransaction.commit();
                        mFragmentManager.popBackStack();


                    }
                } catch (Exception e) {
                    Debug.printStackTrace(getActivity(), "switchFragment ImageDetailsFragmant", e);
                }
            } else if (tagfrg.equalsIgnoreCase(newFragTag)) {
                return;
            }

        }
        Fragment lastFragment = mFragmentManager.findFragmentByTag(lastFragTag);
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // The four animations are, in order, enter, exit, pop-enter and pop-exit, so a back press
        // plays the reversed pair.
        mFragmentTransaction.setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_in_left_rev, R.anim.slide_out_right_rev);
        if (lastFragment != null)
            mFragmentTransaction.hide(lastFragment);

        // With a null fragment the transaction begun above is never committed, so no fragment is
        // hidden.
        if (mNewContent != null) {
            if (mNewContent.isAdded()) {
                mFragmentTransaction.show(mNewContent);
            } else {
                mFragmentTransaction.add(R.id.frame_container, mNewContent, newFragTag);
                // lastFragTag changes only when a fragment is newly added; showing an
                // already-added one keeps the previous tag.
                lastFragTag = newFragTag;
            }
            mFragmentTransaction.addToBackStack(newFragTag);
            mFragmentTransaction.commit();
        }

    }

    /**
     * The ""+ concatenation turns a null start or total into the text "null" rather than a missing
     * argument. The four arguments are read by ImageDetailsFragmant, and the menu switches to
     * share once the fragment is pushed.
     */
    public void openImageDetailsFragmant(String start, String total, String catidstr) {
        Debug.e(TAG, "Category::" + catidstr);
        try {
            ImageDetailsFragmant mContent = new ImageDetailsFragmant();
            Bundle args = new Bundle();
            args.putString("start", "" + start);
            args.putString("total", "" + total);
            args.putString("Category", catidstr);
            args.putBoolean("isHandleimage", isHandleimage);
            mContent.setArguments(args);
            switchFragment(mContent, "ImageDetailsFragmant");
            updateOptionsMenu(true);

            if (Utils.isInternetConnected(getActivity())) {
                // The empty callback means nothing waits on the ad here; the details view is
                // already committed when it appears.
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {

                    }
                });
            }

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * The chosen path goes back to the caller under "sdcardPath" with RESULT_OK, and the activity
     * ends, so this is the last step of a pick flow.
     */
    public void handleImageResult(String sdcardPath) {
        Intent intent = new Intent();
        intent.putExtra("sdcardPath", sdcardPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The action name is prefixed with the package name, and the extra key read in onReceive uses
     * the same prefix, so sender and receiver must build both names the same way.
     */
    private void initBroadcastReceiver() {
        try {
            updateAppStatusReciever = new UpdateAppStatusReciever();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(getActivity().getPackageName() + ".UPDATE_ACTION");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updateAppStatusReciever, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The null check covers the case where creating the receiver failed in initBroadcastReceiver
     * and nothing was registered.
     */
    private void destoryBroadcastReceiver() {
        try {
            if (updateAppStatusReciever != null)
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateAppStatusReciever);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    UpdateAppStatusReciever updateAppStatusReciever;

    /**
     * Parses the JSON extra into ResponceData with Gson. statuscode 1 or 2 re-enables the account,
     * sets DISABLE_AD from disabled_ad and may offer an update; 3 disables the account and shows
     * an alert; other codes change nothing. Example: statuscode 2, disabled_ad 0, update_app 1 and
     * current_version_code 12 against installed code 10 store DISABLE_AD false and open the update
     * dialog.
     */
    private class UpdateAppStatusReciever extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            Debug.e(TAG, "UpdateAppData UPDATE_ACTION Call:" + intent.getAction());
            if (intent.getAction().equals(getActivity().getPackageName() + ".UPDATE_ACTION")) {
                Debug.e(TAG, "UpdateAppData UPDATE_ACTION Call:");
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey(getActivity().getPackageName() + ".SPLASH_DATA")) {
                        String response = bundle.getString(getActivity().getPackageName() + ".SPLASH_DATA");
                        if (response != null && response.length() > 0) {
                            Debug.e(TAG, "UpdateAppData response:" + response);
                            Type listType = new TypeToken<ResponceData>() {
                            }.getType();
                            ResponceData resp_data = new Gson().fromJson(response, listType);
                            if (resp_data != null && (resp_data.statuscode == 1 || resp_data.statuscode == 2)) {
                                Utils.setPref(getActivity(), Constant.DISABLE_ACCOUNT, false);
                                if (resp_data.disabled_ad == 1) {
                                    Utils.setPref(getActivity(), Constant.DISABLE_AD, true);
                                    // The preference is written before removeAd so later ad checks
                                    // such as GallryReciver already see ads as disabled.
                                    removeAd();
                                } else {
                                    Utils.setPref(getActivity(), Constant.DISABLE_AD, false);
                                }
                                if (resp_data.meta_values != null && (resp_data.meta_values.update_app == 1 || resp_data.meta_values.update_app == 2)) {
                                    if (resp_data.meta_values.current_version_code > Utils.getAppVersionCode(getActivity())) {
                                        alert.updateAPKDialog(getActivity(), resp_data.meta_values.update_app, resp_data.meta_values.update_url);
                                    }
                                }

                            } else if (resp_data != null && resp_data.statuscode == 3) {
                                Utils.setPref(getActivity(), Constant.DISABLE_ACCOUNT, true);
                                alert.showAlertDialog(getActivity(), getString(R.string.no_service_available), false, true);
                            }

                        }
                    }
                }

            }
        }
    }

    /**
     * Pending slide runnables are removed so no callback touches views after destroy; both
     * receivers are unregistered before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        try {
            clearAdView(true);
            destoryBroadcastReceiver();
            destoryGallryReciver();
            handler.removeCallbacks(left_right);
            handler.removeCallbacks(right_left);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A count of 0 means only the dashboard is showing, so back cancels the pick and finishes
        // with RESULT_CANCELED.
        if (mFragmentManager.getBackStackEntryCount() == 0) {
            setResult(RESULT_CANCELED);
            getActivity().finish();
        } else {
            String tagfrg = "";
            if (mFragmentManager.getBackStackEntryCount() == 0) {
                try {
                    DashBoardFragmant fragobj = (DashBoardFragmant) mFragmentManager.findFragmentByTag("DashBoardFragmant");
                    if (fragobj != null) {

                        fragobj.getImageData(getActivity());
                    }
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else {
                try {
                    // Only a details entry on top is popped. For any other top entry this method
                    // pops nothing and only resets the menu below.
                    tagfrg = mFragmentManager.getBackStackEntryAt(mFragmentManager.getBackStackEntryCount() - 1).getName();
                    Debug.e(TAG, "Fragment visible:" + tagfrg);

                    if (tagfrg.equals("ImageDetailsFragmant")) {
                        ImageDetailsFragmant fragobj = (ImageDetailsFragmant) mFragmentManager.findFragmentByTag("ImageDetailsFragmant");
                        if (fragobj != null) {
                            Debug.e(TAG, "ImageDetailsFragmant");
                        }
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction mFrag = fm.beginTransaction();
                        // Switches the toolbar back to the download icon and gallery action before
                        // the pop takes effect.
                        updateOptionsMenu(false);
                        fm.popBackStack();
                        mFrag.commit();
                        // The grid is on top again: the next switchFragment must hide it.
                        lastFragTag = "DashBoardFragmant";
                    }
                } catch (Exception e) {
                    Debug.PrintException(e);
                }


            }
            // Runs for every non-empty back stack, so the download action is restored even when
            // nothing was popped.
            updateOptionsMenu(false);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears the progress state for every request code, not only the gallery request.
        setProgress(false);

        // The ad is reloaded only for the gallery request, because its view was cleared before
        // launch. A picture picked there is handed on to this screen's caller.
        if (requestCode == 9824) {
            if (Utils.isInternetConnected(getActivity())) {
                startLoadAdd(R.id.adLayout);
            }
            if (resultCode == RESULT_OK && data != null) {
                handleImageResult(data.getStringExtra("sdcardPath"));
            }
        }
    }

    /**
     * Makes the theme apply on the first resume only; a colour changed later is not picked up by
     * returning to this screen.
     */
    private boolean isResume = false;

    @Override
    protected void onResume() {
        super.onResume();

        if (!isResume) {
            isResume = true;
            updateColorTheme();
        }

    }


    private void initBroadcastReceiverGallryReciver() {
        try {
            // Registered with the activity context under a plain action string, unlike the
            // package-prefixed local broadcast, and unregistered in onDestroy.
            IntentFilter intentFilter = new IntentFilter("ACTION_GALLERY_ACTIVITY");
            getActivity().registerReceiver(GallryReciver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void destoryGallryReciver() {
        try {
            if (GallryReciver != null)
                getActivity().unregisterReceiver(GallryReciver);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }


    /**
     * A gallery broadcast with "isDownload" true shows an interstitial unless the DISABLE_AD
     * preference, set by UpdateAppStatusReciever, is true. Broadcasts without extras or without
     * the flag are ignored.
     */
    private BroadcastReceiver GallryReciver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("ACTION_GALLERY_ACTIVITY")) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    boolean isDownload = bundle.getBoolean("isDownload", false);
                    if (isDownload) {
                        if (!Utils.getPref(getActivity(), Constant.DISABLE_AD, false)) {
                            onDownloadInterstitalAD(getActivity());
                        }

                    }

                }
            }
        }
    };
}
