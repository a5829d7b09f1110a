package guidance

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.view.isVisible
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import com.valmevik.todolist.databinding.GuideFinishNotTodayBinding

/**
 * Runs a one-step guide on the to-do list screen. showGuide inflates a view stub, turns off
 * exitAppCallbackEnabled and posts step 1. Step 1 dims the backdrop, pops in three views and
 * starts looping shake animations on three others. After 500 ms, a tap on the root plays the exit
 * animations. 250 ms later finishGuide hides the stub, turns exitAppCallbackEnabled back on and
 * marks the guide as done in GuidesSetting.
 */
internal object NotTodayGuideHelper {

    /**
     * Swapped in after the first tap, so later taps are absorbed and the exit sequence does not
     * start again.
     */
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) = Unit
    }

    private fun ignoreClick(view: View?) = Unit

    private fun runStep1(
        activity: TodolistActivity,
        binding: ActivityTodolistBinding,
        guideBinding: GuideFinishNotTodayBinding,
    ) {
        showStep1(activity, binding, guideBinding)
    }

    fun finishGuide(activity: TodolistActivity, binding: ActivityTodolistBinding) {
        activity.exitAppCallbackEnabled = true
        binding.guideNotToday.visibility = View.GONE
        GuidesSetting.setNotTodayOver(true)
    }

    private fun showStep1(
        activity: TodolistActivity,
        binding: ActivityTodolistBinding,
        guideBinding: GuideFinishNotTodayBinding,
    ) {
        guideBinding.bg.background = ColorDrawable(OVERLAY_COLOR)

        guideBinding.popPop.playAnimation(R.anim.guide_rabbit_pop_in_anim)
        guideBinding.textPop.playAnimation(R.anim.guide_rabbit_pop_in_anim)
        guideBinding.duckPop.playAnimation(R.anim.guide_rabbit_pop_in_anim)

        guideBinding.popMilk.playAnimation(R.anim.alpha_shake_infinite_1)
        guideBinding.textMilk.playAnimation(R.anim.alpha_shake_infinite_1)
        guideBinding.duckMilk.playAnimation(R.anim.alpha_shake_infinite_1)

        guideBinding.root.isVisible = true

        // The guide can only be dismissed once the intro animations have had time to run
        guideBinding.root.postDelayed({
            guideBinding.root.setOnClickListener {
                // Replacing the listener first keeps repeated taps during the exit animation from
                // scheduling finishGuide more than once.
                guideBinding.root.setOnClickListener(NoOpClickListener)

                guideBinding.popPop.playAnimation(R.anim.guide_rabbit_pop_out_anim)
                guideBinding.textPop.playAnimation(R.anim.guide_rabbit_pop_out_anim)
                guideBinding.duckPop.playAnimation(R.anim.guide_rabbit_pop_out_anim)

                guideBinding.popMilk.playAnimation(R.anim.alpha_shake_infinite_3)
                guideBinding.textMilk.playAnimation(R.anim.alpha_shake_infinite_3)
                guideBinding.duckMilk.playAnimation(R.anim.alpha_shake_infinite_3)

                guideBinding.root.postDelayed({
                    finishGuide(activity, binding)
                }, DELAY_SHORT)
            }
        }, DELAY_LONG)
    }

    fun showGuide(activity: TodolistActivity, binding: ActivityTodolistBinding) {
        // A stub can inflate only once; a second call throws, and the method returns with the
        // activity unchanged.
        val stubView = try {
            binding.guideNotToday.inflate()
        } catch (_: Exception) {
            return
        }
        activity.exitAppCallbackEnabled = false

        // Absorbs taps so they don't reach the screen underneath before step 1 installs its own
        // listener.
        stubView.setOnClickListener(::ignoreClick)

        val guideBinding = GuideFinishNotTodayBinding.bind(stubView)
        // Posted so step 1 starts after the inflated views are attached and laid out.
        binding.root.post {
            runStep1(activity, binding, guideBinding)
        }
    }
}
