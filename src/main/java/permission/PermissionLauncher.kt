/*
 * Wraps an activity-result launcher for the multiple-permissions contract. It holds one callback
 * at a time: request sets it, and the result clears it before calling it.
 */
package permission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner

/**
 * Requests runtime permissions through [registry] under [key]; each request reports the
 * permission -> granted map to its own callback.
 */
class PermissionLauncher(
    owner: LifecycleOwner,
    registry: ActivityResultRegistry,
    key: String,
) {
    private var pending: ((Map<String, Boolean>) -> Unit)? = null

    /**
     * Registration happens at construction, so this object must be created before its owner
     * reaches STARTED, as ActivityResultRegistry requires for lifecycle-bound registration.
     */
    private val launcher: ActivityResultLauncher<Array<String>> =
        registry.register(key, owner, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val callback = pending
            pending = null
            callback?.invoke(result)
        }

    fun request(permissions: Array<String>, onResult: (Map<String, Boolean>) -> Unit = {}) {
        pending = onResult
        launcher.launch(permissions)
    }
}
