package app.anim

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Plays this view's animation on a loop from the start; an animation set on the view later (by
 * url) keeps the loop.
 */
fun LottieAnimationView.playDefaultAnimation() {
    repeatCount = LottieDrawable.INFINITE
    progress = 0f
    playAnimation()
}
