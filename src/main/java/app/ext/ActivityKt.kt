/*
 * Extensions on AppCompatActivity that report pad or phone layout through ActivityLocaleHelper,
 * pin font scaling, draw content under a transparent status bar and request a screen orientation.
 * The function isPadLayout() reads the property of the same name, so the helper's pad check
 * chooses between free rotation and portrait.
 */
package app.ext

import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import app.helper.ActivityLocaleHelper

val AppCompatActivity.isPadLayout: Boolean
    get() = ActivityLocaleHelper.isPad(this)

val AppCompatActivity.isPhoneLayout: Boolean
    get() = ActivityLocaleHelper.isPhone(this)

@Deprecated("没生效")
fun AppCompatActivity.resetFontScale() {
    val resources = this.resources
    val configuration = resources.configuration
    configuration.fontScale = 1f
    val metrics = DisplayMetrics()
    this.windowManager.defaultDisplay.getMetrics(metrics)
    // With fontScale at 1, scaledDensity equals density, so sp sizes render like dp; for example,
    // density 2.0 gives scaledDensity 2.0.
    metrics.scaledDensity = metrics.density * configuration.fontScale
    resources.updateConfiguration(configuration, metrics)
}

fun AppCompatActivity.setImmersiveStatusBar() {
    // The system-bar-backgrounds flag must be set, and translucent status cleared, for the
    // statusBarColor assignment below to take effect.
    window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    // Content is laid out behind the status bar while the reported insets stay stable.
    window.decorView.systemUiVisibility =
        android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = android.graphics.Color.TRANSPARENT
}

/**
 * Orientation for screens laid out for both phones and pads: pads may rotate freely, phones stay
 * in portrait.
 */
fun AppCompatActivity.isPadLayout() {
    requestedOrientation = if (isPadLayout) {
        android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    } else {
        android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

/** Orientation for screens laid out for phones only: always portrait. */
fun AppCompatActivity.isPhoneLayout() {
    requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
