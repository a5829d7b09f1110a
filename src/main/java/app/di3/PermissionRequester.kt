/*
 * Wraps two Activity Result launchers that each request several permissions at once and route the
 * result. denialLauncher reacts only to refusals, while grantLauncher runs onGrantedCallback when
 * everything was granted. Both are registered in the constructor, so the object must be created
 * before the activity reaches STARTED, as registerForActivityResult requires.
 */
package app.di3

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.valmevik.todolist.R

class PermissionRequester(activity: ComponentActivity) {
    /**
     * Set this before launching grantLauncher; if it is null, a full grant does nothing.
     */
    var onGrantedCallback: (() -> Unit)? = null

    val denialLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        handleDenial(activity, permissions)
    }

    val grantLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        handleGrant(activity, this, permissions)
    }

    companion object {
        fun handleDenial(
            activity: ComponentActivity,
            permissions: Map<String, Boolean>
        ) {
            // Runs only if some permission was refused, so an empty map does nothing. When the
            // system says no rationale should be shown for WRITE_CALENDAR, the app's settings page
            // is opened; the toast appears in every refusal case.
            if (permissions.values.contains(false)) {
                if (!activity.shouldShowRequestPermissionRationale(
                        "android.permission.WRITE_CALENDAR"
                    )
                ) {
                    activity.startActivity(
                        Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(
                            Uri.parse("package:${activity.packageName}")
                        )
                    )
                }
                Toast.makeText(activity, R.string.no_calendar_permission, Toast.LENGTH_LONG).show()
            }
        }

        fun handleGrant(
            activity: ComponentActivity,
            permissionRequester: PermissionRequester,
            permissions: Map<String, Boolean>
        ) {
            // The callback runs only when nothing was refused. An empty result map counts as
            // refused.
            if (permissions.isEmpty() || permissions.values.contains(false)) {
                Toast.makeText(activity, R.string.calendar_permission_failed_for_sync, Toast.LENGTH_LONG).show()
                return
            }
            permissionRequester.onGrantedCallback?.invoke()
        }
    }
}
