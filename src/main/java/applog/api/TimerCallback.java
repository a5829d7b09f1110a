/*
 * Receives ticks with a remaining count, optional JSON records and a stop notice; AppLog installs
 * it with setTimerCallback.
 */
package applog.api;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface TimerCallback {
    void onTimerTick(long remaining);

    void onRecord(@Nullable JSONObject json);

    void onTimerStop();
}
