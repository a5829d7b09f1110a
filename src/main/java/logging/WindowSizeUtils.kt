/*
 * Returns the current window's height and width in pixels. On API 30 and up, both methods read the
 * WindowMetrics bounds and use system-bar insets depending on whether the configuration is
 * landscape with a smallest width under 600dp. Before API 30, both read the default display's
 * DisplayMetrics without insets. The small-landscape rule works in opposite directions: width
 * removes the left and right insets only in that case, while height removes the bottom inset only
 * outside it.
 */
package logging

import android.content.Context
import android.content.res.Configuration
import android.graphics.Insets
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics

object WindowSizeUtils {
    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = windowManager.getCurrentWindowMetrics()
            val insets: Insets = windowMetrics.getWindowInsets()
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            val config: Configuration = context.getResources().getConfiguration()
            // Portrait is never treated as small here, whatever its size.
            fun Configuration.isSmallScreen(): Boolean {
                return orientation == Configuration.ORIENTATION_LANDSCAPE
                        && smallestScreenWidthDp < 600
            }
            // For example, with bounds height 1080 and a 48px bottom inset, this returns 1032 in
            // portrait or on a wide screen, but 1080 for a small landscape screen.
            return if (config.isSmallScreen()) {
                windowMetrics.getBounds().height()
            } else {
                (windowMetrics.getBounds().height()
                        - insets.bottom)
            }
        } else {
            // On this path, orientation and insets play no part.
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            return dm.heightPixels
        }
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = windowManager.getCurrentWindowMetrics()
            val insets: Insets = windowMetrics.getWindowInsets()
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            val config: Configuration = context.getResources().getConfiguration()
            fun Configuration.isSmallScreen(): Boolean {
                return orientation == Configuration.ORIENTATION_LANDSCAPE
                        && smallestScreenWidthDp < 600
            }
            // For example, width 2400 with insets left 0 and right 120 gives 2280 in this branch,
            // while the other branch returns the full 2400.
            return if (config.isSmallScreen()) { // 全面屏横屏，但是屏幕宽度小的情况，有可能被识别为手机横屏，因为存在安全区域，需要减掉
                windowMetrics.getBounds().width() -
                        (insets.right + insets.left)
            } else {
                windowMetrics.getBounds().width()
            }
        } else {
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            return dm.widthPixels
        }
    }
}
