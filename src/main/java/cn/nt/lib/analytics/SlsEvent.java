package cn.nt.lib.analytics;

/**
 * One event of NTAnalytics.reportSls; data is the JSON of the caller's parameters.
 */
public final class SlsEvent {
    public String uid;
    public String eventId;
    public int isLogin;
    public long time;
    public String data;
}
