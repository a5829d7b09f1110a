package applog.api;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

import org.json.JSONObject;

/**
 * Registered through addStatsListener or passed to sendStats and addStatsRecorder. The json in
 * onEvent may be null.
 */
public interface StatsCallback {
    void onStats(@ExperimentalAnnotation String path, @ExperimentalAnnotation String api,
                 String statsMessage, long success, long failed, String startMs);

    void onEvent(@ExperimentalAnnotation String name, @Nullable JSONObject json);
}
