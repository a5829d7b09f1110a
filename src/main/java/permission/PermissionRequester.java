package permission;

import nullness.NonNull;

import result.ResultCallback;

import java.util.Map;

public interface PermissionRequester {

    /**
     * The callback receives a map from each permission string to its Boolean result.
     */
    void requestPermissions(@NonNull String[] permissions, @NonNull ResultCallback<Map<String, Boolean>> callback);
}
