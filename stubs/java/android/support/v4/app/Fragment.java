/*
 * Empty stand-ins so Glide 3.7.0 links: its RequestManagerRetriever, SupportRequestManagerFragment
 * and Glide classes refer to the old Android support library, which no registry serves. Unused by
 * the app, whose activities are AndroidX ones, so Glide takes its android.app paths.
 */
package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support-library fragment, with the members Glide's
 * SupportRequestManagerFragment calls. It is never attached, so getActivity() is null.
 */
public class Fragment {

    public Fragment() {
    }

    public FragmentActivity getActivity() {
        return null;
    }

    public Fragment getParentFragment() {
        return null;
    }

    public FragmentManager getChildFragmentManager() {
        throw new UnsupportedOperationException("support library stand-in");
    }

    public void onAttach(Activity activity) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onLowMemory() {
    }
}
