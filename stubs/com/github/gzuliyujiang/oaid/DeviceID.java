// Stand-in for Android_CN_OAID (com.github.gzu-liyujiang:Android_CN_OAID, not served by the registry): the entry point. No vendor id service is
// here, so getOAID reports that the OAID is not supported.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        if (getter != null) {
            getter.onOAIDGetError(new OAIDException("OAID is not supported on this device"));
        }
    }

    public static boolean supportedOAID(Context context) {
        return false;
    }
}
