package device;

import android.content.Context;

import java.util.UUID;

/**
 * Last fallback of NTAnalytics.init's device identity ("guid").
 */
public final class DeviceIdUtil {
    public static String getUuid(Context context) {
        return UUID.randomUUID().toString();
    }
}
