/*
 * Sets the orientation through OrientationHelper, defaulting to the activity's current requested
 * orientation.
 */
package app.insets

import androidx.activity.ComponentActivity

fun ComponentActivity.setOrientation(orientation: Int = requestedOrientation) {
    OrientationHelper.setOrientationSafely(this, orientation)
}
