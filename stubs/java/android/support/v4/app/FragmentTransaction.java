/*
 * Empty stand-ins so Glide 3.7.0 links: its RequestManagerRetriever, SupportRequestManagerFragment
 * and Glide classes refer to the old Android support library, which no registry serves. Unused by
 * the app, whose activities are AndroidX ones, so Glide takes its android.app paths.
 */
package android.support.v4.app;

/**
 * Stand-in for the support-library fragment transaction.
 */
public abstract class FragmentTransaction {

    public abstract FragmentTransaction add(Fragment fragment, String tag);

    public abstract int commitAllowingStateLoss();
}
