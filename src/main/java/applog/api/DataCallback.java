package applog.api;

import annotation.ExperimentalAnnotation;

import org.json.JSONObject;

/**
 * Deprecated, yet still set and read through setResultCallback and getResultCallback.
 */
@Deprecated
public interface DataCallback {
    void onDataReady(@ExperimentalAnnotation JSONObject data);
}
