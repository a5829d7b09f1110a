/*
 * Runs the done overlay's timed sequence on the half overlay and its duck view: 500 ms enter, 1750
 * ms duck, 500 ms exit, each step posted by the previous one, leaving both views gone about 2750
 * ms after setUp.
 */
package th

import android.view.View
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import guidance.playAnimation

/**
 * [HalfAnimator]
 *
 * 显示半程遮罩，播放鸭子动画后淡出隐藏
 */
object HalfAnimator {

    fun setUp(activity: TodolistActivity, binding: ActivityTodolistBinding) {
        // The no-op listener still consumes taps, blocking touches to views below while the
        // overlay shows.
        binding.half.setOnClickListener { ignoreClick() }
        binding.half.visibility = View.VISIBLE
        binding.half.playAnimation(R.anim.anim_dialog_enter)
        binding.half.postDelayed({ showDuck(binding) }, 500L)
    }

    private fun showDuck(binding: ActivityTodolistBinding) {
        binding.halfDuck.visibility = View.VISIBLE
        binding.halfDuck.playAnimation()
        binding.halfDuck.postDelayed({ showHalf(binding) }, 1750L)
    }

    private fun showHalf(binding: ActivityTodolistBinding) {
        binding.half.playAnimation(R.anim.anim_dialog_exit)
        binding.half.postDelayed({ hideHalf(binding) }, 500L)
    }

    private fun hideHalf(binding: ActivityTodolistBinding) {
        binding.half.visibility = View.GONE
        binding.halfDuck.visibility = View.GONE
    }

    private fun ignoreClick() {}
}
