/*
 * Decides whether and how to ask the user for notification permission. isNotificationEnabled
 * checks the runtime grant on API 33 and above, and the app-level notification switch below that.
 * requestNotificationPermission stops early when notifications are already on or when the reminder
 * window stored in Preference has not passed. Otherwise it builds a requester from the activity's
 * result registry and hands off to requestPermission. Both request methods choose between a system
 * permission request and a dialog whose OK button opens the notification settings.
 */
package app.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.ext.showDialogSafely
import app.helpers.DateTimeUtil
import app.permission.ActivityPermissionRequester
import permission.PermissionRequester
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import dialog.ToastDialog
import java.util.concurrent.TimeUnit

object NotificationPermissionHelper {

    fun isNotificationEnabled(ctx: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(ctx, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            NotificationManagerCompat.from(ctx).areNotificationsEnabled()
        }
    }

    /**
     * Returns true only when a prompt was started; false means nothing was shown.
     */
    fun requestNotificationPermission(act: AppCompatActivity): Boolean {
        if (isNotificationEnabled(act)) {
            return false
        }
        // This check comes after the enabled test, so the stored reminder time only moves forward
        // when notifications are off.
        if (!shouldRemindNow()) {
            return false
        }
        val permissionRequester =
            ActivityPermissionRequester(act.activityResultRegistry)
        requestPermission(act, permissionRequester) { permissionResults ->
            permissionRequester.launch()
        }
        return true
    }

    // Reminds at most once every three days.
    private fun shouldRemindNow(): Boolean {
        val todayStartSeconds = DateTimeUtil.todayStartSeconds()
        // Example: with a stored time of zero, any day passes and the next allowed time becomes
        // today's start plus 259200 seconds; a second call on the same day finds today's start
        // below that and returns false.
        return if (todayStartSeconds >= Preference.notificationPermissionReminderTime) {
            Preference.notificationPermissionReminderTime =
                todayStartSeconds + TimeUnit.DAYS.toSeconds(3)
            true
        } else {
            false
        }
    }

    fun requestPermission(
        act: FragmentActivity,
        permissionRequester: PermissionRequester,
        onResult: (Map<String, Boolean>) -> Unit = {},
    ) {
        // On API 33 and above the system request is used only while the platform says a rationale
        // should be shown; in the other case, and on older versions, the settings dialog appears
        // and onResult is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(act, POST_NOTIFICATIONS)) {
                permissionRequester.requestPermissions(arrayOf(POST_NOTIFICATIONS), onResult)
            } else {
                showPermissionDialog(act)
            }
        } else {
            showPermissionDialog(act)
        }
    }

    fun requestOrShowPermissionDialog(
        act: FragmentActivity,
        doRequest: () -> Unit,
    ) {
        // Uses the same branching as requestPermission, but the caller supplies the request action
        // instead of a requester.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(act, POST_NOTIFICATIONS)) {
                doRequest()
            } else {
                showPermissionDialog(act)
            }
        } else {
            showPermissionDialog(act)
        }
    }

    private fun showPermissionDialog(activity: FragmentActivity) {
        ToastDialog().apply {
            title = activity.getString(R.string.notification_permission_dialog_title)
            okText = activity.getString(R.string.notification_permission_dialog_content)
            onOkAction = {
                openNotificationSettings(activity)
            }
        }.showDialogSafely(activity.supportFragmentManager)
    }

    private fun openNotificationSettings(context: Context) {
        SystemUtils.openNotificationSettings(context)
    }
}
