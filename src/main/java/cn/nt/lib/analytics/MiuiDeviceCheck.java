package cn.nt.lib.analytics;

import android.os.Build;

/**
 * Whether the device runs Xiaomi's MIUI, where DeviceIdHelper checks ro.miui.restrict_imei.
 */
public final class MiuiDeviceCheck {
    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
