/*
 * Receives the result of the OAID request that OaidProvider starts. The value goes into
 * OaidProvider.oaid and, when meaningful, is saved under NT_ANALYTICS_DEVICE_OAID_CN so OaidStore
 * can read it later.
 */
package app.device2;

import cn.nt.lib.analytics.Logger;
import cn.nt.lib.analytics.PrefsManager;

import com.github.gzuliyujiang.oaid.IGetter;

public final class OaidCallback implements IGetter {

    @Override
    public final void onOAIDGetComplete(String oaid) {
        OaidProvider.oaid = oaid;
        Logger.log("onOAIDGetComplete: cn_oaid获取成功");

        if (ValueUtils.isMeaningful(oaid)) {
            final PrefsManager preferenceStore = PrefsManager.getInstance();
            if (ValueUtils.isMeaningful(oaid)) {
                preferenceStore.editor.putString("NT_ANALYTICS_DEVICE_OAID_CN", oaid);
                preferenceStore.editor.commit();
            }
        }
    }

    @Override
    public final void onOAIDGetError(Exception exception) {
        // Clearing the shared value means the next getOaid call checks storage and starts a new
        // request.
        OaidProvider.oaid = "";
        Logger.logError("onOAIDGetComplete: cn_oaid获取失败", exception);
    }
}
