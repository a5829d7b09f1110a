package anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.OvershootInterpolator

/**
 * Pops this dialog content in and fades [cover] in behind it.
 */
fun View.animateCover(cover: View) {
    animateShow(this, cover)
}

/**
 * Pops this view in from scale 0 to 1, then runs [endAction] once the animation has ended.
 */
fun View.animateWithEndAction(endAction: () -> Unit) {
    scaleX = 0f
    scaleY = 0f
    animate().scaleX(1f).scaleY(1f)
        .setInterpolator(OvershootInterpolator())
        .setDuration(300L)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animate().setListener(null)
                endAction()
            }
        })
        .start()
}
