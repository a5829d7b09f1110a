package app.ext

import android.app.Activity
import app.insets.applyImmersive

/**
 * Lets the activity draw behind the status and navigation bars (transparent bars, content laid
 * out edge to edge), as the full-screen pages with their own background image need.
 */
fun setupWindow(activity: Activity) {
    activity.window.applyImmersive()
}
