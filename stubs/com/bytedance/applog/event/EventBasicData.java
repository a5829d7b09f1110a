// Stand-in for ByteDance Rangers AppLog (com.bytedance.applog:RangersAppLog-Lite-cn, not served): the basic data of an event that an event filter sees.
package com.bytedance.applog.event;

public class EventBasicData {
    private long eventCreateTime;
    private String sessionId;
    private String uuid;

    public long getEventCreateTime() {
        return eventCreateTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUuid() {
        return uuid;
    }
}
