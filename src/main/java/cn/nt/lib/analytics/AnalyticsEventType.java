package cn.nt.lib.analytics;

/**
 * The event types that NTAnalytics.reportEvent maps to server event ids.
 */
public enum AnalyticsEventType {
    NTStatisticsPageShow,
    NTStatisticsFunctionShow,
    NTStatisticsPageStay,
    NTStatisticsFunctionStay,
    NTStatisticsResultAction,
    NTStatisticsClickAction,
    NTStatisticsNumOrder,
    NTStatisticsPayOrder,
    NTStatisticsPaySubOrder
}
