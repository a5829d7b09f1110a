/*
 * Adapts a no-argument callback to Animator.AnimatorListener, running it from onAnimationEnd and
 * ignoring start, cancel and repeat events.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import android.animation.Animator

// 仅在动画结束时回调
internal class AnimatorEndListener(
    private val onEnd: () -> Unit,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
