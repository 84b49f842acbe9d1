package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by BaseApplication for every activity. The activity stack itself is kept by the base
 * activities (BaseActivity, BaseStartActivity), so nothing here adds to it.
 */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public LifecycleCallbacks(Application application) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
