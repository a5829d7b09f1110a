package applog.api;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives outcome notifications. onReport may throw JSONException, so whatever invokes it must
 * handle that. Its url argument may be null, and onBatchResult's response may be null too.
 */
public interface EventCallback {
    void onSuccess(boolean isSucc, @ExperimentalAnnotation JSONObject jsonObject);

    void onReport(boolean isSucc, @Nullable String url, @ExperimentalAnnotation String sessionId,
                  @ExperimentalAnnotation String event, @ExperimentalAnnotation String final1,
                  @ExperimentalAnnotation String start, @ExperimentalAnnotation String property) throws JSONException;

    void onFailure(@ExperimentalAnnotation String appId, @ExperimentalAnnotation String nap,
                   @ExperimentalAnnotation String desc);

    void onWarning(@ExperimentalAnnotation String e, @ExperimentalAnnotation String message);

    void onBatchResult(boolean experiment, @Nullable JSONObject response);
}
