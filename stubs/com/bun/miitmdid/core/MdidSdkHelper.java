// Stand-in for the MSA OAID SDK (oaid_sdk .aar, shipped by hand, not served by the registry): the entry point, at the version the app
// checks for. No vendor id service is here: the certificate isn't taken and InitSdk answers that the
// device is not supported (1008612).
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final String SDK_VERSION = "2.5.1";
    public static final int SDK_VERSION_CODE = 20230202;
    private static long globalTimeout;

    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    public static void setGlobalTimeout(long timeout) {
        globalTimeout = timeout;
    }

    public static int InitSdk(Context context, boolean isDebug, IIdentifierListener listener) {
        return 1008612;
    }
}
