package convert;

import android.content.Context;

/**
 * State of the conversion SDK that NTAnalytics.initBdConvert starts; reports carry it as their
 * click-id type.
 */
public final class BdConvertState {

    /**
     * TRUE once initBdConvert started the SDK, FALSE when it was left out or failed, null before.
     */
    public static Boolean result;

    /**
     * "1" while the conversion SDK runs, "0" when it was left out or failed, "" before
     * initBdConvert ran.
     */
    public static String getClickIdType(Context context) {
        if (result == null) return "";
        return result ? "1" : "0";
    }
}
