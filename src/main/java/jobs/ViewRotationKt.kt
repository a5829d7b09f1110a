/*
 * Spins a view about its centre at constant speed, one full turn per duration, until its animation
 * is cleared.
 */
package jobs

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/**
 * Turns the view round its centre without end, until [stopRotation].
 */
fun View.startRotation(duration: Long = 3000L) {
    val rotation = RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )
    rotation.duration = duration
    rotation.repeatCount = Animation.INFINITE
    rotation.interpolator = LinearInterpolator()
    startAnimation(rotation)
}

fun View.stopRotation() {
    // Clears any animation on the view, not only the rotation.
    clearAnimation()
}
