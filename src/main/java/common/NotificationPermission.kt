/*
 * Checks whether the app may post notifications and, for a request, chooses between the runtime
 * permission and the system settings screen by SDK level. The request itself returns nothing, so
 * callers learn the outcome through the launcher or by calling isGranted again.
 */
package common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import permission.PermissionLauncher

/** Notification permission state and request. */
object NotificationPermission {
    fun isGranted(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Android 13+ asks for POST_NOTIFICATIONS; older systems open the app's notification settings.
     */
    fun request(activity: Activity, launcher: PermissionLauncher) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher.request(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        } else {
            // Below Android 13, the request opens this app's notification settings page, which
            // returns no result, so the caller has to recheck isGranted when the user comes back.
            activity.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            )
        }
    }
}
