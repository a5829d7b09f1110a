package cn.nt.lib.analytics;

/**
 * Result of NTAnalytics.reportEvent and reportSls.
 */
public interface ResponseCallBack {
    void onSucess(Object result);

    void onError(String message);
}
