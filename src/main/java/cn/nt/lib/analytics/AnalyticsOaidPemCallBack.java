package cn.nt.lib.analytics;

/**
 * Called by NTAnalytics.init once the OAID certificate is ready and the OAID step has completed.
 */
public interface AnalyticsOaidPemCallBack {
    void onGetOaidPemSucess();
}
