/*
 * Receives a user id and a config object, and either may be null.
 */
package applog.api;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface UserCallback {
    void onUserId(@Nullable String userId);

    void onConfig(@Nullable JSONObject config);
}
