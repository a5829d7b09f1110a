package app.analytics;

import java.util.HashMap;
import java.util.Map;

import util.Checks;
import util.Logger;
import util.Util;

/**
 * Payload that always holds a non-empty schema under "sa" and, when given, a date under "dt".
 */
public class SchemaPayloadBuilder implements Payload {

    public final String tag = SchemaPayloadBuilder.class.getSimpleName();
    public final HashMap<String, Object> data;

    /**
     * @param schema the schema, stored under "sa"
     * @param date   optional date, stored under "dt"
     */
    public SchemaPayloadBuilder(String schema, Object date) {
        data = new HashMap<>();
        // withSchema throws on a null or empty schema, so no builder is created without "sa".
        withSchema(schema);
        withDate(date);
    }

    /**
     * @return checksum of the payload string
     */
    @Override
    public long getChecksum() {
        // The checksum is taken over the JSON string, so it follows the serialized data.
        return Util.checksum(toString());
    }

    /**
     * @param date optional date; ignored when null
     */
    public SchemaPayloadBuilder withDate(Object date) {
        // Null leaves any earlier "dt" in place rather than removing it.
        if (date == null)
            return this;

        data.put("dt", date);
        return this;
    }

    /**
     * @param schema the schema; must not be null or empty
     */
    public SchemaPayloadBuilder withSchema(String schema) {
        Checks.checkNotNull(schema, "schema cannot be null");
        Checks.checkArgument(!schema.isEmpty(), "schema cannot be empty.");

        // Calling again replaces the previous schema under the same key.
        data.put("sa", schema);
        return this;
    }

    @Override
    public String toString() {
        return Util.toJson(data).toString();
    }

    @Deprecated
    @Override
    public void addParam(String key, String value) {
        // Always a no-op; the pair is logged and dropped.
        Logger.log(tag,"Payload: add(String, String) method called - Doing nothing.");
    }

    @Override
    public Map<String, Object> getData() {
        return data;
    }
}
