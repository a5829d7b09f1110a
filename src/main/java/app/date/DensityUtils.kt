/*
 * Java-callable density helpers that forward to the widget.ext conversions.
 */
package app.date

import android.app.Activity
import android.content.Context
import widget.ext.contextDpToPx
import widget.ext.screenWidth

object DensityUtils {

    /**
     * Adds 0.5 before truncating, so a positive result rounds to nearest: 10 dp at density 2.75 is
     * 27.5 px, giving 28.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (context.contextDpToPx(dp) + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = context.contextDpToPx(dp)

    @JvmStatic
    fun getScreenWidth(activity: Activity): Int = activity.screenWidth

    /**
     * Divides by scaledDensity, so the user's font scale is part of the result.
     */
    @JvmStatic
    fun px2sp(context: Context, px: Float): Float = px / context.resources.displayMetrics.scaledDensity
}
