/*
 * Supplies the OAID from the volatile static field, then from OaidStore. Failing both, it starts a
 * DeviceID request whose OaidCallback fills the field later.
 */
package app.device2;

import android.text.TextUtils;

import cn.nt.lib.analytics.AppContext;

import com.github.gzuliyujiang.oaid.DeviceID;

public final class OaidProvider {

    public static volatile String oaid;

    /**
     * 获取 OAID，本地没有可用的值时异步请求
     */
    public static String getOaid() {
        if (TextUtils.isEmpty(oaid)) {
            synchronized (OaidProvider.class) {
                if (TextUtils.isEmpty(oaid)) {
                    oaid = OaidStore.getStoredOaid();
                    if (oaid == null || oaid.length() == 0) {
                        OaidCallback idCallback = new OaidCallback();
                        // getOaid does not wait for the callback, so it can return "" before the
                        // value arrives.
                        DeviceID.getOAID(AppContext.context, idCallback);
                    }
                }
            }
        }
        if (oaid == null) {
            oaid = "";
        }
        return oaid;
    }
}
