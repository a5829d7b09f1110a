package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.VideoView
import com.valmevik.todolist.R
import androidx.compose.ui.geometry.Rect
import androidx.annotation.RawRes
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpRect

/**
 * 快速跳转至系统应用管系设置
 */
fun Context.openAppSettings() {
    val intent = Intent()
    // Only building the intent is guarded. An exception from startActivity below still reaches the
    // caller.
    try {
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"

        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        // Needed so this can start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    } catch (e: Throwable) {
        e.printStackTrace()
        intent.action = Settings.ACTION_SETTINGS
    }
    this.startActivity(intent)
}

/**
 * 跳转到通知设置界面
 */
fun Context.openNotificationSettings() {
    // The app-level notification settings screen is opened directly only from Android 8.0. Older
    // versions fall back to the app details page.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0及以上
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
        startActivity(intent)
    } else {
        openAppSettings()
    }
}

fun VideoView.setVideoResource(@RawRes res: Int) {
    setVideoURI(Uri.parse("android.resource://" + context.packageName + "/" + res))
}

fun String.copyToClipboard(context: Context) {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(context.getString(R.string.new_plan_title), this)
    clipboardManager.setPrimaryClip(clip)
}

fun Rect.toDpInsets(density: Density): DpRect =
    with(density) { DpRect(left.toDp(), top.toDp(), right.toDp(), bottom.toDp()) }
