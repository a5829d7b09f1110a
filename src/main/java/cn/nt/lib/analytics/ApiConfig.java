package cn.nt.lib.analytics;

import android.text.TextUtils;

/**
 * Addresses and limits of the analytics service. There is no fixed host: the base URL is the one
 * set with NTAnalytics.setReportBaseUrl (sp_key_base_url), read when this class is first used.
 * While it is unset every URL here is "", and NetworkClient sends no request for an empty URL.
 */
public final class ApiConfig {

    public static final String BASE_URL = baseUrl();

    public static final String REPORT_URL = url("report");
    public static final String reportUrl = REPORT_URL;
    public static final String reportEventUrl = url("reportEvent");
    public static final String oaidPemUrl = url("oaidPem");
    public static final String subscribeStatusUrl = url("subscribeStatus");
    public static final String slsUrl = url("sls");

    /**
     * Seconds between two accepted background events of one session.
     */
    public static final long SESSION_TIMEOUT = 30L;

    /**
     * Set by NTAnalytics.setErrorTime.
     */
    public static int errorTime = 3;

    private ApiConfig() {
    }

    private static String baseUrl() {
        if (AppContext.context == null) return "";
        return PrefsManager.getInstance().prefs.getString("sp_key_base_url", "");
    }

    private static String url(String path) {
        if (TextUtils.isEmpty(BASE_URL)) return "";
        return BASE_URL.endsWith("/") ? BASE_URL + path : BASE_URL + "/" + path;
    }
}
