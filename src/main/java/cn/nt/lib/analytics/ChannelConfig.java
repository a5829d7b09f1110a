package cn.nt.lib.analytics;

/**
 * The store channels that NTAnalytics.init knows; OTHER passes the channel name on separately.
 */
public enum ChannelConfig {
    QQYINGYONGBAO,
    HUAWEI,
    XIAOMI,
    OPPO,
    VIVO,
    BAIDU,
    HONOR,
    MEIZU,
    SAMSUNG,
    KS,
    DY,
    OTHER
}
