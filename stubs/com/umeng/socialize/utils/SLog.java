// Stand-in for Umeng Share (com.umeng.umsdk:share-core / share-wx, not served by the registry): the SDK's log.
package com.umeng.socialize.utils;

import android.util.Log;

public class SLog {
    private static final String TAG = "umengsocial";

    public static void error(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void E(String msg) {
        Log.e(TAG, msg);
    }
}
