/*
 * Finds a stored OAID, trying in turn the singleton's in-memory cachedOaid, the
 * NT_ANALYTICS_DEVICE_OAID_CN preference and then NT_ANALYTICS_DEVICE_SYNC_OAID_CN. It returns ""
 * when none of them is meaningful.
 */
package app.device2;

import cn.nt.lib.analytics.PrefsManager;

public final class OaidStore {

    public String primaryValue;
    public String cachedOaid;
    public String secondaryValue;

    /**
     * The nested holder creates INSTANCE on first use, guarded by JVM class initialisation.
     */
    public static final class SingletonHolder {
        public static final OaidStore INSTANCE = new OaidStore();
    }

    public static String getStoredOaid() {
        final OaidStore store = OaidStore.SingletonHolder.INSTANCE;
        String oaid = store.cachedOaid;
        if (!ValueUtils.isMeaningful(oaid)) {
            oaid = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_OAID_CN", "");
            boolean flag =
                    !ValueUtils.isMeaningful(oaid);
            if (flag) {
                oaid = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_SYNC_OAID_CN", "");
            }
            if (!ValueUtils.isMeaningful(oaid)) return "";
        }
        return oaid;

    }

}
