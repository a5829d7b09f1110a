/*
 * Reads screen and content-view sizes, and switches a window between edge-to-edge layout with a
 * transparent status bar and normal visible system UI with a coloured status bar. Activity
 * overloads forward to the Window overloads, and a null activity or window does nothing.
 */
package app.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import com.cyberia.douying.common.app.CommonApp

object ScreenUtils {

    @JvmStatic
    fun getScreenHeight(): Int {
        return CommonApp.requireApplication().resources.displayMetrics.heightPixels
    }

    @JvmStatic
    fun getContentHeight(activity: Activity): Int {
        // Returns 0 when the window or content view is missing, and before the first layout pass
        // the view's height is also 0.
        return activity.window?.decorView?.findViewById<View?>(android.R.id.content)?.height ?: 0
    }

    @JvmStatic
    fun getScreenWidth(): Int {
        return CommonApp.requireApplication().resources.displayMetrics.widthPixels
    }

    @JvmStatic
    fun hideSystemUi(activity: Activity?) {
        hideSystemUi(activity?.window)
    }

    @JvmStatic
    fun hideSystemUi(window: Window?) {
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window?.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun showSystemUi(activity: Activity?, color: Int = Color.WHITE) {
        showSystemUi(activity?.window, color)
    }

    @JvmStatic
    fun showSystemUi(window: Window?, color: Int = Color.WHITE) {
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        window?.statusBarColor = color
    }
}
