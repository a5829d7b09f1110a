/*
 * A deprecated one-method callback that receives a non-null JSONObject; AppLog installs it through
 * setResultCallback.
 */
package applog.api;

import androidx.annotation.NonNull;

import org.json.JSONObject;

@Deprecated
public interface DataCallback {
    void onDataReady(@NonNull JSONObject data);
}
