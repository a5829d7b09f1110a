/*
 * Reacts only to an animation ending: it asks petActionHelper, if not null, to reset to the next
 * action, then always runs onDone; the other events do nothing.
 */
package com.valmevik.todolist.pet.feature.activity

import android.animation.Animator

class AnimatorEndCallback(private val activity: PetActivity, private val onDone: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        activity.petActionHelper?.resetToNextAction()
        onDone.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
