/*
 * Receives per-path statistics, with success and failure counts as longs, and named events with
 * optional JSON; AppLog passes it to addStatsListener, sendStats and addStatsRecorder.
 */
package applog.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface StatsCallback {
    void onStats(@NonNull String path, @NonNull String api,
                 String statsMessage, long success, long failed, String startMs);

    void onEvent(@NonNull String name, @Nullable JSONObject json);
}
