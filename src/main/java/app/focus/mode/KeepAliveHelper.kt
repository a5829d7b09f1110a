/*
 * Groups checks and settings shortcuts that keep the app running in the background and able to
 * post notifications. The check functions read system state and return booleans. The request
 * functions open system screens or the runtime permission dialog and do not report the outcome, so
 * callers must check again afterwards, for example when the activity resumes. Functions marked
 * RequiresApi need an SDK guard from the caller, which areNotificationsEnabled and
 * requestNotificationPermission apply internally.
 */
package app.focus.mode

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Context.POWER_SERVICE
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat

object KeepAliveHelper {

    /**
     * 获取华为/荣耀手机管家的入口 Intent
     * @return Intent? 需要检查返回值是否为null
     */
    fun getManufacturerSettingsIntent(context: Context): Intent? {
        val packageManager = context.packageManager
        val intent = packageManager.getLaunchIntentForPackage("com.huawei.systemmanager")
        // Tries the first package, then the second. Returns null when neither is installed or
        // neither has a launch activity.
        return intent ?: packageManager.getLaunchIntentForPackage("com.hihonor.systemmanager")
    }

    /** 判断是否已忽略电池优化 [6.0+] */
    @RequiresApi(Build.VERSION_CODES.M)
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val powerManager = context.getSystemService(POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /**
     * 检查【通知权限】是否被授予【Android 13 (API 33) 及以上】
     * @param context
     * @return Boolean
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun isNotificationPermissionGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 检查【通知】是否已开启
     * @param context
     * @return Boolean
     */
    fun areNotificationsEnabled(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            // On API 33 and above only the runtime permission is checked. The app-wide switch and
            // per-channel settings are not consulted on that path.
            return isNotificationPermissionGranted(context)
        val notificationUtils = NotificationManagerCompat.from(context)
        return if (!notificationUtils.areNotificationsEnabled())
            false
        // 任一通知渠道被关闭即视为未开启
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            // Example: with three channels where one has importance NONE, firstOrNull finds that
            // channel and the result is false. With no channels created yet, the result is true.
            notificationUtils.notificationChannels.firstOrNull { it.importance == NotificationManager.IMPORTANCE_NONE } == null
        else true
    }

    /**
     * 判断是否应该向用户解释申请【通知权限】的用处
     * @param activity
     * @return Boolean
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun shouldShowNotificationRationale(activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)

    /** 请求后台运行 */
    @RequiresApi(Build.VERSION_CODES.M)
    fun requestIgnoreBatteryOptimizations(context: Context) {
        // 如果 App 不是省电模式下的例外 App
        if (!(context.getSystemService(POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName))
            // If the app is not yet exempt, this opens the system dialog asking to exempt this
            // package. If it is already exempt, the general optimisation list opens instead. If
            // that screen cannot start, the battery saver screen is tried, and any failure there
            // is swallowed by runCatching.
            context.startActivity(Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS").setData(Uri.parse("package:${context.packageName}")))
        // 如果 App 已经是省电模式下的例外 App
        else try {
            context.startActivity(Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS").setData(Uri.parse("package:${context.packageName}")))
        } catch (e: Throwable) {
            runCatching {
                context.startActivity(Intent("android.settings.BATTERY_SAVER_SETTINGS").setData(Uri.parse("package:${context.packageName}")))
            }
        }
    }

    fun requestNotificationPermission(activity: Activity) {
        // 打开应用详情设置页
        val appDetails: () -> Unit = {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivity(intent)
        }
        // 打开应用通知设置页，O 以下版本回退到应用详情页
        val notifications: () -> Unit = {
            // 判断当前 API 级别是否大于等于 8.0 (API 26)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 跳转到某款应用的通知设置
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // new API [8.0+]
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.applicationInfo.uid)
                // old API [5.0+]
                intent.putExtra("app_package", activity.packageName) // 5.0
                intent.putExtra("app_uid", activity.applicationInfo.uid) // 5.0
                activity.startActivity(intent)
            } else appDetails()
        }

        try {
            // Below API 33, or when the permission is already granted, the notification settings
            // page opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!isNotificationPermissionGranted(activity))
                    // shouldShowRequestPermissionRationale returns false both before the first
                    // request and after the user chose not to be asked again. In both cases the
                    // user goes to the settings page, and the runtime dialog appears only after an
                    // earlier plain denial. Its result arrives in the activity's
                    // onRequestPermissionsResult with request code 291.
                    if (!shouldShowNotificationRationale(activity)) notifications()      // 跳转应用通知设置页
                    else ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 291)
                else notifications()
            } else notifications()
        } catch (e: Throwable) {
            // Any exception while starting a screen or requesting the permission falls back to the
            // app details page.
            appDetails()
        }
    }
}
