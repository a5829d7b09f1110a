// Stand-in for Kuaishou's Turbo SDK (not served by the registry): it reads the channel written into the APK; none is
// written here, so the channel is empty.
package com.kwai.monitor.payload;

import android.content.Context;

public final class TurboHelper {
    private TurboHelper() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}
