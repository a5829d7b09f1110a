package cn.nt.lib.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Turns activity starts and stops into the app's foreground and background for SessionReporter:
 * the first started activity opens the session, the last stopped one sends it to the background.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final SessionReporter owner;
    public int startedCount;

    public LifecycleCallbacks(SessionReporter owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            owner.onForeground();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppContext.activity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0 && --startedCount == 0) {
            SessionReporter.onBackground(owner);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (AppContext.activity == activity) {
            AppContext.activity = null;
        }
    }
}
