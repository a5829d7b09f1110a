// Stand-in for JPush (cn.jiguang.sdk:jpush, not served by the registry): the entry point. No push connection exists
// here, so there is no registration id unless a test gives one (setRegistrationID), as the push server would.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private static boolean debugMode;
    private static String registrationId = "";

    /** Test hook: the id the push server hands this device at its next register. */
    public static void setRegistrationID(String id) {
        registrationId = id;
    }

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }
}
