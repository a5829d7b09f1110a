/*
 * Collects analytics key-value pairs in one HashMap, turns them into JSON through Util.toJson in
 * toString, and computes the checksum from that JSON text. putValue skips null values and addParam
 * skips null or empty strings; both only log the key they dropped.
 */
package app.analytics;

import java.util.HashMap;
import java.util.Map;

import util.Logger;
import util.Util;

public class MapPayload implements Payload {

    public final String tag = MapPayload.class.getSimpleName();
    /**
     * Every method shares this map, and getData returns this same object, so edits a caller makes
     * there change the payload and the checksum input.
     */
    public final HashMap<String, Object> data;

    public MapPayload() {
        data = new HashMap<>();
    }

    /**
     * @return Checksum of stringified data payload
     */
    @Override
    public long getChecksum() {
        return Util.checksum(toString());
    }

    public void putValue(String key, Object value) {
        if (value == null) {
            Logger.log(tag, "The keys value is empty, returning without adding key: " + key);
            return;
        }

        data.put(key, value);
    }

    public void putAll(Map<String, Object> map) {
        if (map == null) {
            Logger.log(tag, "Map passed in is null, returning without adding map.");
            return;
        }

        // Unlike putValue, this copies null values as they are, since HashMap.putAll accepts them.
        data.putAll(map);
    }

    @Override
    public String toString() {
        return Util.toJson(data).toString();
    }

    @Override
    public void addParam(String key, String value) {
        if (value == null || value.isEmpty()) {
            Logger.log(tag, "The keys value is empty, returning without adding key: " + key);
            return;
        }

        data.put(key, value);
    }

    @Override
    public Map getData() {
        return data;
    }
}
