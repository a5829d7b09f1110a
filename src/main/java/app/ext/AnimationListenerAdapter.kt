/*
 * Forwards each AnimationListener callback to the lambda given for it. Note that the constructor
 * takes start, end and repeat in that order, unlike the interface methods.
 */
package app.ext

import android.view.animation.Animation

class AnimationListenerAdapter(
    private val onStartListener: (Animation) -> Unit,
    private val onEndListener: (Animation) -> Unit,
    private val onRepeatListener: (Animation) -> Unit,
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        onEndListener.invoke(animation)
    }

    override fun onAnimationRepeat(animation: Animation) {
        onRepeatListener.invoke(animation)
    }

    override fun onAnimationStart(animation: Animation) {
        onStartListener.invoke(animation)
    }
}
