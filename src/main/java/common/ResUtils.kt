package common

import androidx.annotation.StringRes

/**
 * Resource helpers for Compose code that has no Context at hand.
 */
object ResUtils {

    /** Pixels to dp with the system density, rounded to the nearest dp. */
    fun px2dp(px: Int): Int = app.ext.px2dp(px)

    /** A string resource of the application, formatted with [formatArgs]. */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        app.ui.ext.getString(resId, *formatArgs)
}
