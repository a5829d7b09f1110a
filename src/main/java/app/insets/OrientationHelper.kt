/*
 * Applies a requested orientation to an activity. On API 26, if the activity's theme is
 * translucent or floating, it uses unspecified instead, and it also falls back to unspecified when
 * the assignment throws a RuntimeException. The translucency check reads the internal styleable
 * Window array and calls ActivityInfo.isTranslucentOrFloating through reflection.
 */
package app.insets

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.annotation.RequiresApi
import app.log.LogUtils

object OrientationHelper {

    /**
     * Sets the requested orientation; on Android 8 (API 26) a translucent or floating
     * activity gets an unspecified orientation instead.
     */
    fun setOrientationSafely(activity: ComponentActivity, orientation: Int) {
        try {
            val finalOrientation =
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && activity.isTranslucent()) {
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    } else {
                        orientation
                    }

            activity.requestedOrientation = finalOrientation
        } catch (e: RuntimeException) {
            LogUtils.logError(e, "Only fullscreen opaque activities can request orientation")

            // Fallback to unspecified if error occurs
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    @SuppressLint("PrivateApi")
    @RequiresApi(Build.VERSION_CODES.O)
    private fun ComponentActivity.isTranslucent(): Boolean {
        return with(
                Class.forName("com.android.internal.R\$styleable")
                        .getField("Window")
                        .get(null) as IntArray
        ) {
            // Resolves the Window attribute set against this activity's theme. The array is
            // recycled before the result is returned.
            val ta = obtainStyledAttributes(this)
            val m =
                    ActivityInfo::class.java.getMethod(
                            "isTranslucentOrFloating",
                            TypedArray::class.java
                    )
            m.isAccessible = true
            // The method is static, so invoke gets null as its target.
            val result = m.invoke(null, ta) as Boolean
            m.isAccessible = false
            ta.recycle()
            result
        }
    }
}
