package app.analytics;

import java.util.Map;

/**
 * Analytics payload whose checksum is derived from its data.
 */
public interface Payload {

    /**
     * @return checksum of the payload data
     */
    long getChecksum();

    /**
     * Adds one string entry; an implementation may drop it silently.
     */
    void addParam(String key, String value);

    /**
     * @return payload map
     */
    Map getData();
}
