/*
 * Holds one analytics event's id, creation time and parameter list, fixed when it is constructed
 * from a self-typed builder. The constructor checks the builder's params and id before copying
 * them, and populate later writes the id and time into an outgoing payload. Builder defaults are
 * taken when the builder is created, so building twice from one builder gives the same id.
 */
package analytics;

import app.analytics.MapPayload;
import app.analytics.SchemaPayloadBuilder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import util.Preconditions;
import util.ReportManager;

public class Event {

    public final List<SchemaPayloadBuilder> params;
    public final long timestamp;
    public final String eventId;

    public Event(final EventBuilder<?> builder) {
        Preconditions.checkNotNull(EventBuilder.getParams(builder));
        Preconditions.checkNotNull(EventBuilder.getEventId(builder));
        Preconditions.checkArgument(!EventBuilder.getEventId(builder).isEmpty(), "eventId cannot be empty");
        params = EventBuilder.getParams(builder);
        timestamp = EventBuilder.getTimestamp(builder);
        eventId = EventBuilder.getEventId(builder);
    }

    /**
     * Adds the id under "ei" and the time as a decimal string under "ts" (1700 becomes "1700"),
     * then returns the same payload so calls can chain.
     */
    public MapPayload populate(MapPayload builder) {
        builder.addParam("ei", this.getEventId());
        builder.addParam("ts", Long.toString(getTimestamp()));

        return builder;
    }

    public String getEventId() {
        return this.eventId;
    }

    /**
     * Returns a new ArrayList on each call, so a caller's edits do not reach this event's list.
     */
    public List<SchemaPayloadBuilder> getParams() {
        return new ArrayList<SchemaPayloadBuilder>(params);
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public static abstract class EventBuilder<T extends EventBuilder<T>> {

        public List<SchemaPayloadBuilder> params = new LinkedList<>();
        public long timestamp = System.currentTimeMillis();
        public String eventId = ReportManager.newEventId();

        public static List<SchemaPayloadBuilder> getParams(EventBuilder<?> builder) {
            return builder.params;
        }

        public static String getEventId(EventBuilder<?> builder) {
            return builder.eventId;
        }

        public static long getTimestamp(EventBuilder<?> builder) {
            return builder.timestamp;
        }

        /**
         * Returning self() keeps the concrete builder type, so subclass setters can follow in the
         * same chain.
         */
        public T setTimestamp(long timestamp) {
            this.timestamp = timestamp;

            return self();
        }

        public abstract T self();
    }
}
