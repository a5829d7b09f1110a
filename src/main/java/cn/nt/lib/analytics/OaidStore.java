/*
 * Persists the OAID lookup result and, when a report is waiting in NT_ANALYTICS_LOG, asks
 * SessionReporter to send it. The support code is always committed, but the OAID only when
 * ValueUtils.isMeaningful accepts it, so a rejected value keeps the stored OAID. Both commits
 * finish before the report call.
 */
package cn.nt.lib.analytics;

import android.text.TextUtils;

import app.device2.ValueUtils;

/**
 * OAID 结果写入
 */
public final class OaidStore {

    /**
     * 保存 OAID 支持状态和有效的 OAID，若有缓存的日志则触发上报
     */
    public static void cacheOaid( int cnCode, String cnOaid) {

        Logger.logError("检查缓存",null);

        PrefsManager prefsManager = PrefsManager.getInstance();
        prefsManager.editor.putInt("NT_ANALYTICS_DEVICE_SUPPORT_OAID", cnCode);
        prefsManager.editor.commit();
        PrefsManager oaidPrefs = PrefsManager.getInstance();
        if (ValueUtils.isMeaningful(cnOaid)) {
            oaidPrefs.editor.putString("NT_ANALYTICS_DEVICE_OAID", cnOaid);
            oaidPrefs.editor.commit();
        }
        // 触发预存的 API 请求
        if (!TextUtils.isEmpty(PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_LOG", ""))) {
            SessionReporter.getInstance().report(null);
        }
    }
}
