/*
 * Runnable that fades the health warning text from fully opaque to invisible over 600
 * milliseconds.
 */
package com.valmevik.todolist.pet.feature.activity

import android.animation.ObjectAnimator

class HealthWarningFadeRunnable(private val activity: PetActivity) : Runnable {
    override fun run() {
        ObjectAnimator.ofFloat(activity.binding.tvHealthWarning, "alpha", 1.0f, 0.0f).apply {
            duration = 600L
        }.start()
    }
}
