/*
 * Callback with five hooks for success, report, failure, warning and batch results; AppLog
 * registers it with addCallback and drops it with removeCallback.
 */
package applog.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public interface EventCallback {
    void onSuccess(boolean isSucc, @NonNull JSONObject jsonObject);

    /**
     * onReport may throw JSONException, so implementations need not catch it. Only url is
     * nullable.
     */
    void onReport(boolean isSucc, @Nullable String url, @NonNull String sessionId,
                  @NonNull String event, @NonNull String final1,
                  @NonNull String start, @NonNull String property) throws JSONException;

    void onFailure(@NonNull String appId, @NonNull String nap,
                   @NonNull String desc);

    void onWarning(@NonNull String e, @NonNull String message);

    void onBatchResult(boolean experiment, @Nullable JSONObject response);
}
