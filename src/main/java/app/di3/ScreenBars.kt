/*
 * Reads system bar sizes and window state for keyboard and layout math. Heights come from the
 * platform's "android" dimen resources, looked up by name at runtime, with 0 or a 24dp fallback
 * when a resource is missing. The visibility and orientation checks read the activity's window,
 * decor view and configuration. Several functions are plain aliases of another one.
 */
package app.di3

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import android.view.WindowManager

const val STATUS_BAR_DEFAULT_DP: Int = 24

const val NAV_BAR_BACKGROUND_NAME: String = "navigationBarBackground"

fun getNavBarHeightResId(context: Context): Int = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")

/**
 * Returns 0 when the resource doesn't exist, so callers can subtract the result unconditionally.
 */
fun getNavBarHeight(context: Context): Int = getNavBarHeightResId(context).takeIf { it != 0 }?.let { context.resources.getDimensionPixelSize(it) } ?: 0

fun getStatusBarHeight(context: Context): Int = getStatusBarHeightPx(context)

fun getStatusBarHeightPx(context: Context): Int {
    val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (identifier > 0) {
        context.resources.getDimensionPixelSize(identifier)
    } else {
        // Fallback: 24dp converted with the system display metrics, for example 72 px at density
        // 3.
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            STATUS_BAR_DEFAULT_DP.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }
}

fun isNavBarPresent(context: Context): Boolean = hasNavBar(context)

@JvmName("hasNavBar")
fun hasNavBar(context: Context): Boolean = getNavBarHeightResId(context) != 0

fun isFullscreenWindow(activity: Activity): Boolean = hasFullscreenFlag(activity)

/**
 * True when bit 1024 is set in the window's attribute flags.
 */
fun hasFullscreenFlag(activity: Activity): Boolean = (activity.window.attributes.flags and 1024) == 1024

fun isNavBarShown(activity: Activity): Boolean = hasNavBarBackgroundView(activity)

fun hasNavBarBackgroundView(activity: Activity): Boolean {
    try {
        val decorView = activity.window.decorView as ViewGroup? ?: return false
        return (0 until decorView.childCount).any { index ->
            val childView = decorView.getChildAt(index)
            // Children with id -1 are skipped. If getResourceEntryName throws for an id, the catch
            // returns false for the whole scan, even if a later child would match.
            childView.id != -1 && activity.resources.getResourceEntryName(childView.id) == NAV_BAR_BACKGROUND_NAME
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        return false
    }
}

fun isPortraitScreen(activity: Activity): Boolean = isPortrait(activity)

fun isPortrait(activity: Activity): Boolean {
    return activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}

fun setFullscreenFlag(activity: Activity, enabled: Boolean) {
    if (enabled) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    } else {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
