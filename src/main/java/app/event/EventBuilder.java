/*
 * Collects an event name, channel and JSON parameters through chained setters. build packs them
 * into a b_2 record tied to the core's appId, and track builds that record and passes it to
 * core.receive.
 */
package app.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.bdtracker.b_2;

import org.json.JSONException;
import org.json.JSONObject;

import tracker.ReportParams;
import tracker.StringHelper;

public class EventBuilder {
    public final ReportParams core;

    public String eventName;
    public String channel;
    public JSONObject params;

    public EventBuilder(@NonNull ReportParams coreApi) {
        core = coreApi;
    }

    public EventBuilder setChannel(@Nullable String channel) {
        this.channel = channel;
        return this;
    }

    public EventBuilder setEventName(@NonNull String event) {
        eventName = event;
        return this;
    }

    public EventBuilder addParam(@NonNull String key, @Nullable Object value) {
        // The params object is created lazily, so an event with no addParam call is built with
        // null params rather than an empty JSON string.
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public b_2 build() {
        String appId = core.appId;
        String event = eventName;
        String params = this.params != null ? this.params.toString() : null;
        b_2 data = new b_2(appId, event, false, params, 0);
        data.j = channel;
        core.logger.log(4, "EventBuilder build: {}", data);
        return data;
    }

    public void track() {
        b_2 data = build();
        core.logger.log(4, StringHelper.newBuilder("EventBuilder track: ").append(eventName).toString());
        core.receive(data);
    }

}
