/*
 * Shows the done overlay, plays the duck on top and fades both out, using postDelayed callbacks
 * where each step schedules the next: 500 ms enter, 1750 ms duck, 500 ms exit, so both views are
 * gone about 2750 ms after setUp.
 */
package th

import android.view.View
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import guidance.playAnimation

/**
 * [DoneAnimator]
 *
 * 显示完成遮罩，播放鸭子动画后淡出隐藏
 */
object DoneAnimator {

    fun setUp(activity: TodolistActivity, binding: ActivityTodolistBinding) {
        // A click listener that does nothing still consumes taps, so the overlay blocks touches to
        // the list beneath while it is shown.
        binding.done.setOnClickListener { ignoreClick() }
        binding.done.visibility = View.VISIBLE
        binding.done.playAnimation(R.anim.anim_dialog_enter)
        binding.done.postDelayed({ showDuck(binding) }, 500L)
    }

    fun release(activity: TodolistActivity) {

    }

    private fun showDuck(binding: ActivityTodolistBinding) {
        binding.doneDuck.visibility = View.VISIBLE
        binding.doneDuck.playAnimation()
        binding.doneDuck.postDelayed({ showDone(binding) }, 1750L)
    }

    private fun showDone(binding: ActivityTodolistBinding) {
        binding.done.playAnimation(R.anim.anim_dialog_exit)
        binding.done.postDelayed({ hideDone(binding) }, 500L)
    }

    private fun hideDone(binding: ActivityTodolistBinding) {
        binding.done.visibility = View.GONE
        binding.doneDuck.visibility = View.GONE
    }

    private fun ignoreClick() {}
}
