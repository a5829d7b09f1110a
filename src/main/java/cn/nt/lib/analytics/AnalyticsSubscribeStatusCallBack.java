package cn.nt.lib.analytics;

/**
 * Receives the subscription status that NTAnalytics.getSubscribeStatus fetched.
 */
public interface AnalyticsSubscribeStatusCallBack {
    void onReceive(boolean status);
}
