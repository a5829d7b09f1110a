// Stand-in for Android_CN_OAID (com.github.gzu-liyujiang:Android_CN_OAID, not served by the registry): the synchronous
// getter. No vendor id service is here, so the OAID is empty.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceIdentifier {
    private DeviceIdentifier() {
    }

    public static String getOAID(Context context) {
        return "";
    }
}
