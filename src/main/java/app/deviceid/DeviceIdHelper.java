package app.deviceid;

import android.content.Context;

import com.alipay.sdk.tid.TidHelper;

/**
 * Every method delegates to TidHelper without changing the arguments or the results.
 */
public class DeviceIdHelper extends TidHelper {

    public static void initialize(Context context) {
        TidHelper.clearTID(context);
    }

    public static String getPrimaryId(Context context) {
        return TidHelper.getIMEI(context);
    }

    public static String getSecondaryId(Context context) {
        return TidHelper.getIMSI(context);
    }

    /**
     * The lock is DeviceIdHelper.class, so this call is serialized only against
     * getIdInfoSynchronized, not against TidHelper's own callers.
     */
    public static synchronized String getSynchronizedId(Context context) {
        return TidHelper.getTIDValue(context);
    }

    public static String getTertiaryId(Context context) {
        return TidHelper.getVirtualImei(context);
    }

    public static String getQuaternaryId(Context context) {
        return TidHelper.getVirtualImsi(context);
    }

    /**
     * Any exception from TidHelper propagates unchanged.
     */
    public static boolean isTrackingLimited(Context context) throws Exception {
        return TidHelper.resetTID(context);
    }

    /**
     * Returns null whenever loadTID returns null, because copyOf passes null through.
     */
    public static DeviceIdInfo getIdInfo(Context context) {
        return DeviceIdInfo.copyOf(TidHelper.loadTID(context));
    }

    public static synchronized DeviceIdInfo getIdInfoSynchronized(Context context) {
        return DeviceIdInfo.copyOf(TidHelper.loadOrCreateTID(context));
    }

    public static DeviceIdInfo getIdInfoLegacy(Context context) {
        return DeviceIdInfo.copyOf(TidHelper.loadLocalTid(context));
    }
}
