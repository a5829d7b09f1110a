package contribution

import com.valmevik.todolist.R
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.ext.showDialogSafely
import app.ui.UserEventReporter
import androidx.core.content.ContextCompat
import dialog.RemindDateDialog
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import challenge.findFragmentActivity

/**
 * Click body: reports the touch event; on API 29+ or when storage write permission is
 * already held sets [grantedState] to true, otherwise shows a dialog whose confirm
 * callback wraps [permissionLauncher].
 */
internal class StoragePermissionAction(
    private val context: Context,
    private val grantedState: MutableState<Boolean>,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : () -> Unit {
    fun requestStoragePermission() {
        // Reported before any check, so the event is sent even when nothing else happens.
        UserEventReporter.reportMap("popularize_getfootage_touch")
        // Branches are tried in order. API 29+ grants without checking permission, and only a
        // missing WRITE_EXTERNAL_STORAGE falls through to the dialog.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                writeMutableFlagDelegate(grantedState, value = true)
                return
            }

            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ) != PackageManager.PERMISSION_GRANTED -> Unit

            else -> {
                writeMutableFlagDelegate(grantedState, value = true)
                return
            }
        }

        // With no FragmentActivity, no dialog appears and grantedState is left unchanged.
        val fragmentActivity = findFragmentActivity(context) ?: return
        showDialogSafely(
            dialog = RemindDateDialog().apply {
                titleRes = R.string.contribution_permission_title
                descRes = R.string.contribution_permission_desc
                // permissionLauncher is used only through this confirm callback, not by the click
                // itself.
                onConfirm = StoragePermissionRequest(permissionLauncher)
            },
            fragmentManager = fragmentActivity.supportFragmentManager,
        )
    }

    override fun invoke() = requestStoragePermission()
}

/** Writes [value] into the flag state that the screen reads as a delegated property. */
private fun writeMutableFlagDelegate(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
