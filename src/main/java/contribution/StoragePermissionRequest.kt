/*
 * Callable click action that asks the given launcher for the write-external-storage permission;
 * the Boolean grant result goes to the launcher's own callback.
 */
package contribution

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher

class StoragePermissionRequest(private val launcher: ManagedActivityResultLauncher<String, Boolean>) :
    () -> Unit {
    fun requestStoragePermission() {
        launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override operator fun invoke() {
        requestStoragePermission()
    }
}
