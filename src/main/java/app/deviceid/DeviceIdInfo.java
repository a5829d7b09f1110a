package app.deviceid;

import idsource.BaseIdInfo;

public class DeviceIdInfo extends BaseIdInfo {

    public DeviceIdInfo(String oaid, String vaid, long aaid) {
        super(oaid, vaid, aaid);
    }

    /**
     * A null origin gives null. Otherwise the three id fields are copied into a new instance.
     */
    public static DeviceIdInfo copyOf(BaseIdInfo origin) {
        if (origin == null) {
            return null;
        }
        return new DeviceIdInfo(origin.getOaid(), origin.getVaid(), origin.getAaid());
    }

}
