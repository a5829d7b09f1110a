/*
 * Rebuilds a Tid as a DeviceIdInfo from its tid, seed and timestamp.
 */
package app.deviceid;

import com.alipay.sdk.tid.Tid;

public class DeviceIdInfo extends Tid {

    public DeviceIdInfo(String oaid, String vaid, long aaid) {
        super(oaid, vaid, aaid);
    }

    public static DeviceIdInfo copyOf(Tid origin) {
        // Null input yields null instead of throwing.
        if (origin == null) {
            return null;
        }
        return new DeviceIdInfo(origin.getTid(), origin.getTidSeed(), origin.getTimestamp());
    }

}
