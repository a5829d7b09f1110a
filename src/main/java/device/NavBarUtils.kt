package device

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.di3.getNavBarHeight

/**
 * Facts about the system navigation bar and the display cutout of the activity's window.
 */
object NavBarUtils {

    /** The window currently shows a navigation bar (its inset is not 0). */
    fun hasNavigationBar(activity: Activity): Boolean {
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return false
        val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        return bars.bottom > 0 || bars.left > 0 || bars.right > 0
    }

    /** Height of the navigation bar as the system dimens give it (0 when unknown). */
    fun getNavigationBarHeight(context: Context): Int = getNavBarHeight(context)

    /** The display has a cutout (notch) in this window. */
    fun isNotchDevice(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false
        return activity.window.decorView.rootWindowInsets?.displayCutout != null
    }

    /** Depth of the cutout: the largest safe inset it causes (0 without a cutout). */
    fun getNotchHeight(activity: Activity): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return 0
        val cutout = activity.window.decorView.rootWindowInsets?.displayCutout ?: return 0
        return maxOf(cutout.safeInsetTop, cutout.safeInsetLeft, cutout.safeInsetRight, cutout.safeInsetBottom)
    }

    /** Gesture navigation is on (system setting navigation_mode 2). */
    fun isGestureMode(context: Context): Boolean =
        Settings.Secure.getInt(context.contentResolver, "navigation_mode", 0) == 2

    fun isLandscapeMode(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
