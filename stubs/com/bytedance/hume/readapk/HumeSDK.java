// Stand-in for ByteDance's Hume channel SDK (not served by the registry): it reads the channel written into the
// APK; none is written here, so the channel is empty.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}
