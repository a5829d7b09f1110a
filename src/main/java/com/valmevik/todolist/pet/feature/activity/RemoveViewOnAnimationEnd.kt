/*
 * Cleans up after the badge animation: when the set ends, it drops its listeners and removes
 * badgeView from the animation container.
 */
package com.valmevik.todolist.pet.feature.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import com.valmevik.todolist.databinding.FragmentPetHomeBinding
import pet.components.ExpBadgeView

class RemoveViewOnAnimationEnd(
    private val animatorSet: AnimatorSet,
    private val binding: FragmentPetHomeBinding,
    private val badgeView: ExpBadgeView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Keeps this listener from firing again on a later run of the same set.
        animatorSet.removeAllListeners()
        binding.clAnimationContainer.removeView(badgeView)
    }
}
