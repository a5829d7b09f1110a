package com.valmevik.todolist.aim.ui.opening

import android.os.Bundle
import android.view.View
import com.valmevik.todolist.databinding.ActivityAimOpeningBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opening scene of the goal feature: the danmu strip scrolls while the mountain, the flag, the
 * duck and then the two text lines fade in one after another. Skip (image or text) or the end of
 * the scene closes the screen and returns to the caller.
 */
@AndroidEntryPoint
class AimOpeningActivity :
    Hilt_AimOpeningActivity<ActivityAimOpeningBinding>(ActivityAimOpeningBinding::inflate) {

    private val closeScene = Runnable { if (!isFinishing) finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivSkip.setOnClickListener { finish() }
        binding.tvSkip.setOnClickListener { finish() }
        val scene = listOf(
            binding.moutain,
            binding.flag,
            binding.fringe,
            binding.duck,
            binding.textContainer1,
            binding.textContainer2,
        )
        scene.forEach { it.alpha = 0f }
        binding.danmu.startScrolling()
        scene.forEachIndexed { index, view ->
            val animator = view.animate().alpha(1f)
                .setStartDelay(index * STEP_MS)
                .setDuration(STEP_MS)
            if (index == scene.lastIndex) {
                animator.withEndAction { binding.root.postDelayed(closeScene, HOLD_MS) }
            }
            animator.start()
        }
    }

    override fun onDestroy() {
        binding.danmu.stopScrolling()
        binding.root.removeCallbacks(closeScene)
        listOf<View>(
            binding.moutain, binding.flag, binding.fringe, binding.duck,
            binding.textContainer1, binding.textContainer2,
        ).forEach { it.animate().cancel() }
        super.onDestroy()
    }

    private companion object {
        const val STEP_MS = 500L
        const val HOLD_MS = 1500L
    }
}
