package applog.api;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

import org.json.JSONObject;

/**
 * Registered through addEventSender or registerEventSender. Each callback carries a log id, and
 * the sent and stored payloads may be null.
 */
public interface EventSender {
    void onEventLogged(long logId, @ExperimentalAnnotation String path);

    void onEventSent(long logId, @ExperimentalAnnotation String path, @Nullable JSONObject jsonObject);

    void onEventStored(long logId, @ExperimentalAnnotation String path, @Nullable JSONObject jsonObject);
}
