package cn.nt.lib.analytics;

import android.app.Activity;
import android.content.Context;

/**
 * Process-wide state of the analytics SDK: the application context it was set up with, the
 * activity that asks for permissions, and the switches that NTAnalytics sets.
 */
public final class AppContext {
    public static Context context;
    public static Activity activity;
    public static Activity permissionActivity;
    public static boolean channelSdkEnabled;
    public static boolean initOaid = true;
    public static boolean initLocalOaid = true;

    private AppContext() {
    }
}
