/*
 * Process-wide singleton over the NT_ANALYTICS SharedPreferences file. It exposes the raw prefs
 * and one shared editor that other classes write through directly. The instance is built from
 * AppContext.context on the first getInstance call, so that context must be set before any
 * analytics call. Each setter commits synchronously. Because the editor is shared, any value
 * another caller has put but not committed goes out with the next commit.
 */
package cn.nt.lib.analytics;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsManager {
    public static PrefsManager instance;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PrefsManager(Context context) {
        this.prefs = context.getSharedPreferences("NT_ANALYTICS", Context.MODE_MULTI_PROCESS);
        this.editor = this.prefs.edit();
    }

    /**
     * Double-checked creation ensures the class lock is taken only while no instance exists yet.
     */
    public static PrefsManager getInstance() {
        if (instance == null) {
            synchronized (PrefsManager.class) {
                if (instance == null) {
                    instance = new PrefsManager(AppContext.context);
                }
            }
        }
        return instance;
    }

    public final String getAppId() {
        return prefs.getString("NT_ANALYTICS_APPID", "");
    }

    public final String getChannel() {
        return prefs.getString("NT_ANALYTICS_CHANNEL", "");
    }

    public final String getOaidPemContent() {
        return prefs.getString("sp_key_oaid_pem_content", "");
    }

    /**
     * 是否已同意隐私政策
     */
    public final boolean isPrivacyAgreed() {
        if (prefs == null) return false;
        return prefs.getBoolean("privacy_agree", false);
    }

    /**
     * 是否已经拿过 IMEI
     */
    public final boolean hasGetImei() {
        // The key spelling privacy_has_get_ime is shared with markImeiFetched, so both must change
        // together.
        return prefs.getBoolean("privacy_has_get_ime", false);
    }

    /**
     * 拿到的 IMEI 缓存
     */
    public final String getImei() {
        return prefs.getString("privacy_imei", "");
    }

    /**
     * 读取 privacy_wifi_time 时间戳
     */
    public final long getWifiTime() {
        return prefs.getLong("privacy_wifi_time", 0L);
    }

    /**
     * 标记已经拿过 IMEI
     */
    public final void markImeiFetched() {
        editor.putBoolean("privacy_has_get_ime", true);
        editor.commit();
    }

    /**
     * 保存 ID 来源标记
     */
    public final void setDeviceIdFrom(String from) {
        editor.putString("NT_ANALYTICS_DEVICE_ID_FROM", from);
        editor.commit();
    }

    public final void setLog(String log) {
        editor.putString("NT_ANALYTICS_LOG", log);
        editor.commit();
    }

    public final void setImei(String imei) {
        editor.putString("privacy_imei", imei);
        editor.commit();
    }
}
