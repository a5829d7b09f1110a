package app.deviceid;

import android.content.Context;

import idsource.BaseIdHelper;

/**
 * Every method delegates to BaseIdHelper without changing the arguments or the results.
 */
public class DeviceIdHelper extends BaseIdHelper {

    public static void initialize(Context context) {
        BaseIdHelper.initialize(context);
    }

    public static String getPrimaryId(Context context) {
        return BaseIdHelper.getPrimaryId(context);
    }

    public static String getSecondaryId(Context context) {
        return BaseIdHelper.getSecondaryId(context);
    }

    /**
     * The lock is DeviceIdHelper.class, so this call is serialized only against
     * getIdInfoSynchronized, not against BaseIdHelper's own callers.
     */
    public static synchronized String getSynchronizedId(Context context) {
        return BaseIdHelper.getSynchronizedId(context);
    }

    public static String getTertiaryId(Context context) {
        return BaseIdHelper.getTertiaryId(context);
    }

    public static String getQuaternaryId(Context context) {
        return BaseIdHelper.getQuaternaryId(context);
    }

    /**
     * Any exception from BaseIdHelper propagates unchanged.
     */
    public static boolean isTrackingLimited(Context context) throws Exception {
        return BaseIdHelper.isTrackingLimited(context);
    }

    /**
     * Returns null whenever loadIdInfo returns null, because copyOf passes null through.
     */
    public static DeviceIdInfo getIdInfo(Context context) {
        return DeviceIdInfo.copyOf(BaseIdHelper.loadIdInfo(context));
    }

    public static synchronized DeviceIdInfo getIdInfoSynchronized(Context context) {
        return DeviceIdInfo.copyOf(BaseIdHelper.loadIdInfoSynchronized(context));
    }

    public static DeviceIdInfo getIdInfoLegacy(Context context) {
        return DeviceIdInfo.copyOf(BaseIdHelper.loadIdInfoLegacy(context));
    }
}
