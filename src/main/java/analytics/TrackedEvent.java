/*
 * Extends the base analytics event with title, page, session, device, network, duration and
 * battery fields, and flattens them into a keyed payload. Callers get a builder from builder(),
 * chain setters, and then call build(). build() runs this constructor, which lets the base class
 * validate the id and params before it copies each tracked field. toParams writes the tracked
 * fields first and ends with populate, so the id and timestamp keys are added last to the same
 * payload.
 */
package analytics;

import android.text.TextUtils;

import app.analytics.MapPayload;

public class TrackedEvent extends Event {

    public final String title;
    public final String eventName;
    public final String pageView;
    public final String pageName;
    public final String sessionId;
    public final String deviceId;
    public final String connectionType;
    public final String fdId;
    public final int batteryRate;
    public final String durationMs;

    /**
     * Only the base class checks anything here: every tracked string may stay null, and
     * batteryRate stays 0 when it is never set.
     */
    public TrackedEvent(final TrackedEventBuilder<?> builder) {
        super(builder);
        title = TrackedEventBuilder.getTitle(builder);
        deviceId = TrackedEventBuilder.getDeviceId(builder);
        fdId = TrackedEventBuilder.getFdId(builder);
        eventName = TrackedEventBuilder.getEventName(builder);
        pageView = TrackedEventBuilder.getPageView(builder);
        pageName = TrackedEventBuilder.getPageName(builder);
        sessionId = TrackedEventBuilder.getSessionId(builder);
        durationMs = TrackedEventBuilder.getDurationMs(builder);
        connectionType = TrackedEventBuilder.getConnectionType(builder);
        batteryRate = TrackedEventBuilder.getBatteryRate(builder);
    }


    /**
     * Returns the one concrete builder type behind a wildcard, so chained setters still return
     * that type.
     */
    public static TrackedEventBuilder<?> builder() {
        return new DefaultTrackedEventBuilder();
    }

    public MapPayload toParams() {
        MapPayload builder = new MapPayload();
        builder.addParam("en", eventName);
        builder.addParam("ti", title);
        // a non-empty fdId is sent in place of the device id
        String sdId = "di";
        // Exactly one device key is written. With deviceId "a" and fdId "b", the payload gets
        // fdId=b and no di. With fdId null or "", it gets di=a, because TextUtils.isEmpty treats
        // both as empty.
        String deviceId = this.deviceId;
        if (!TextUtils.isEmpty(fdId)) {
            deviceId = fdId;
            sdId = "fdId";
        }
        builder.addParam(sdId, deviceId);
        builder.addParam("pv", pageView);
        builder.addParam("pn", pageName);
        builder.addParam("si", sessionId);
        builder.addParam("ms", durationMs);
        builder.addParam("ect", connectionType);
        // The battery rate goes through putValue as an int, while the other fields go through
        // addParam.
        builder.putValue("br", batteryRate);
        // populate adds "ei" and "ts" to this payload and returns it, so the result holds both the
        // tracked keys and the base keys.
        return populate(builder);
    }

    /**
     * Fields are public and mutable, and each setter returns self() so calls chain on the concrete
     * subclass type.
     */
    public static abstract class TrackedEventBuilder<T extends TrackedEventBuilder<T>>
            extends EventBuilder<T> {

        public String title;
        public int batteryRate = 0;   //当前电量
        public String deviceId;
        public String fdId;
        public String eventName;
        public String pageView;
        public String pageName;
        public String sessionId;
        public String connectionType;
        public String durationMs;

        public static String getTitle(TrackedEventBuilder<?> builder) {
            return builder.title;
        }

        public static int getBatteryRate(TrackedEventBuilder<?> builder) {
            return builder.batteryRate;
        }


        public static String getDeviceId(TrackedEventBuilder<?> builder) {
            return builder.deviceId;
        }


        public static String getFdId(TrackedEventBuilder<?> builder) {
            return builder.fdId;
        }

        public static String getEventName(TrackedEventBuilder<?> builder) {
            return builder.eventName;
        }

        public static String getPageView(TrackedEventBuilder<?> builder) {
            return builder.pageView;
        }

        public static String getPageName(TrackedEventBuilder<?> builder) {
            return builder.pageName;
        }

        public static String getSessionId(TrackedEventBuilder<?> builder) {
            return builder.sessionId;
        }

        public static String getDurationMs(TrackedEventBuilder<?> builder) {
            return builder.durationMs;
        }

        public static String getConnectionType(TrackedEventBuilder<?> builder) {
            return builder.connectionType;
        }

        public T setTitle(String title) {
            this.title = title;
            return self();
        }

        public T setBatteryRate(int batteryRate) {
            this.batteryRate = batteryRate;
            return self();
        }


        public T setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return self();
        }

        public T setFdId(String fdId) {
            this.fdId = fdId;
            return self();
        }

        public T setEventName(String eventName) {
            this.eventName = eventName;
            return self();
        }

        public T setPageView(String pageView) {
            this.pageView = pageView;
            return self();
        }

        public T setPageName(String pageName) {
            this.pageName = pageName;
            return self();
        }

        public T setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return self();
        }

        public T setConnectionType(String connectionType) {
            this.connectionType = connectionType;
            return self();
        }

        public T setDurationMs(String durationMs) {
            this.durationMs = durationMs;
            return self();
        }


        /**
         * Each call makes a new event from the builder's current fields. The eventId and timestamp
         * were fixed when the builder was created, so two builds share both unless setTimestamp
         * runs between them.
         */
        public TrackedEvent build() {
            return new TrackedEvent(this);
        }
    }

    /**
     * Closes the self-type loop so that T resolves to this class; it adds no fields.
     */
    public static class DefaultTrackedEventBuilder
            extends TrackedEventBuilder<DefaultTrackedEventBuilder> {

        public DefaultTrackedEventBuilder() {
        }

        /**
         * Returning this is what lets every inherited setter return DefaultTrackedEventBuilder.
         */
        @Override
        public DefaultTrackedEventBuilder self() {
            return this;
        }
    }

}
