/*
 * A three-stage callback for start, update and end, each given a possibly null JSONObject; AppLog
 * passes it to sendStats and addStatsRecorder.
 */
package applog.api;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface RecordListener {
    void onRecordStart(@Nullable JSONObject json);

    void onRecordUpdate(@Nullable JSONObject json);

    void onRecordEnd(@Nullable JSONObject json);
}
