/*
 * Requests several permissions and hands the callback a map from each permission name to a Boolean
 * result.
 */
package permission;

import androidx.annotation.NonNull;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public interface PermissionRequester {

    void requestPermissions(@NonNull String[] permissions, @NonNull ActivityResultCallback<Map<String, Boolean>> callback);
}
