/*
 * Reports the window width and height in pixels. From API 30 it uses WindowMetrics; before that it
 * uses the default display's DisplayMetrics. On the newer path, system-bar insets come off only
 * one dimension. On a landscape phone (smallest width under 600dp), the left and right bar insets
 * come off the width. In every other configuration, the bottom inset comes off the height.
 */
package app.system

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager

object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val windowInsets = windowMetrics.windowInsets
            val insetsWidth = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).run { right + left }
            return windowMetrics.bounds.width().let {
                // Example: a landscape phone 2400px wide with a 100px bar on one side reports
                // 2300, while a landscape tablet keeps the full 2400.
                return@let if (context.resources.configuration.run { orientation == Configuration.ORIENTATION_LANDSCAPE && smallestScreenWidthDp < 600 }) {
                    it - insetsWidth
                } else {
                    it
                }
            }
        } else {
            return DisplayMetrics().let { windowManager.defaultDisplay.getMetrics(it); it }.widthPixels
        }
    }

    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val windowInsets = windowMetrics.windowInsets
            val insetsHeight = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).bottom
            return windowMetrics.bounds.height().let {
                // Here the branches are reversed from the width case: landscape phones keep the
                // full height, and otherwise a bottom bar such as a 48px navigation bar is
                // subtracted.
                return@let if (context.resources.configuration.run { orientation == Configuration.ORIENTATION_LANDSCAPE && smallestScreenWidthDp < 600 }) {
                    it
                } else {
                    it - insetsHeight
                }
            }
        } else {
            return DisplayMetrics().let { windowManager.defaultDisplay.getMetrics(it); it }.heightPixels
        }
    }
}
