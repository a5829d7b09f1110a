package contribution

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.ext.showDialogSafely
import app.ui.UserEventReporter
import X2.d_2
import dialog.RemindDateDialog
import f.j_2
import o1.MutableState
import challenge.findFragmentActivity

/**
 * Click body: reports the touch event; on API 29+ or when storage write permission is
 * already held sets [grantedState] to true, otherwise shows a dialog whose confirm
 * callback wraps [permissionLauncher].
 */
internal class StoragePermissionAction(
    private val context: Context,
    private val grantedState: MutableState<Boolean>,
    private val permissionLauncher: j_2,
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

            d_2.a(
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
