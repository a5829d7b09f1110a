package ext

import android.content.res.Resources

/** Width of the design the app's layouts are drawn for (dp). */
private const val DESIGN_WIDTH_DP = 375f

/**
 * Scales a length given for the 375dp-wide design to the width of this screen, so an offset keeps
 * the same share of the screen on narrow and wide devices.
 */
fun screenPx(px: Float): Float {
    val metrics = Resources.getSystem().displayMetrics
    val screenWidthDp = metrics.widthPixels / metrics.density
    return px * screenWidthDp / DESIGN_WIDTH_DP
}
