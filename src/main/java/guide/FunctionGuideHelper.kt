package guide

import app.geometry.HoleOverlayFactory

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.view.postDelayed
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.DialogAddTodoBinding
import com.valmevik.todolist.databinding.GuideFunctionViewBinding
import guidance.GuidesSetting
import guidance.playAnimation

/**
 * 首页功能引导
 */
object FunctionGuideHelper {

    /** 引导结束后的回调 */
    private var finishCallback: () -> Unit = {}

    /**
     * The default callback does nothing. Each call overwrites finishCallback, so a later call
     * replaces the callback of any guide still running.
     */
    fun showGuide(activity: TodolistActivity, binding: DialogAddTodoBinding, callback: () -> Unit = { }) {
        // If inflating throws, the method returns before back handling is changed or the callback
        // is stored, so nothing happens and the callback never runs.
        val bindingStub = try {
            binding.guideFunction.inflate()
        } catch (e: Throwable) {
            return
        }
        // 屏蔽页面的返回逻辑
        activity.exitAppCallbackEnabled = false
        // Binds the guide's layout to the inflated root, so every step works on this same
        // viewBinding.
        val viewBinding = GuideFunctionViewBinding.bind(bindingStub)
        // 空点击事件防止点击穿透
        bindingStub.setOnClickListener { }
        // 屏蔽遮罩的点击事件
        viewBinding.viewMask.background = ColorDrawable(HoleOverlayFactory.overlayColor)
        // The mask is tinted with the shared overlay color, and its empty listener absorbs taps
        // that miss every other control.
        viewBinding.viewMask.setOnClickListener { }

        // Kept in a field because skipGuide takes no callback parameter; both the skip button and
        // the end of step 5 reach it through skipGuide.
        finishCallback = callback

        showStep1(bindingStub, activity, viewBinding)
    }

    private fun showStep1(view: View, activity: TodolistActivity, binding: GuideFunctionViewBinding) {
        // The skip button shows at once but does nothing for the first 500 ms, because its
        // listener is only set inside the delayed block below.
        binding.skip.visibility = View.VISIBLE
        // 跳过按钮的入场动画
        binding.skip.playAnimation(R.anim.guide_skip_in)
        view.postDelayed(500) {
            binding.skip.setOnClickListener {
                skipGuide(view, activity)
            }
            binding.viewMask.visibility = View.VISIBLE
            binding.viewMask.playAnimation(R.anim.guidance_show_alpha)
            binding.step1ContainerPop.visibility = View.VISIBLE
            binding.step1ContainerPop.playAnimation(R.anim.guidance_show)
            binding.step1ContainerFunctionalBoard.visibility = View.VISIBLE
            binding.step1ContainerFunctionalBoard.playAnimation(R.anim.guidance_show)
            // viewCover only appears 500 ms after the step's containers start animating in, so a
            // tap during that show animation cannot advance the guide.
            view.postDelayed(500) {
                // 展示遮罩
                binding.viewCover.visibility = View.VISIBLE
                binding.viewCover.setOnClickListener {
                    // Hiding the cover first means more taps during the 250 ms hide animation
                    // cannot start the same transition twice.
                    binding.viewCover.visibility = View.GONE
                    binding.step1ContainerPop.playAnimation(R.anim.guidance_hide)
                    binding.step1ContainerFunctionalBoard.playAnimation(R.anim.guidance_hide)
                    // Waits 250 ms for the hide animation before setting the views to GONE. For
                    // example, a step whose cover is tapped at t = 0 opens the next step at 250
                    // ms, and that step can be tapped from 750 ms.
                    view.postDelayed(250) {
                        binding.step1ContainerPop.visibility = View.GONE
                        binding.step1ContainerFunctionalBoard.visibility = View.GONE
                        showStep2(view, activity, binding)
                    }
                }
            }
        }
    }

    private fun showStep2(view: View, activity: TodolistActivity, binding: GuideFunctionViewBinding) {
        binding.step2ContainerPop.visibility = View.VISIBLE
        binding.step2ContainerSubPlan.visibility = View.VISIBLE
        binding.step2ContainerPop.playAnimation(R.anim.guidance_show)
        binding.step2ContainerSubPlan.playAnimation(R.anim.guidance_show)
        view.postDelayed(500) {
            // 展示遮罩
            binding.viewCover.visibility = View.VISIBLE
            // Setting a new listener replaces the previous step's listener on the shared
            // viewCover, so each tap goes only to the current step.
            binding.viewCover.setOnClickListener {
                binding.viewCover.visibility = View.GONE
                binding.step2ContainerPop.playAnimation(R.anim.guidance_hide)
                binding.step2ContainerSubPlan.playAnimation(R.anim.guidance_hide)
                view.postDelayed(250) {
                    binding.step2ContainerPop.visibility = View.GONE
                    binding.step2ContainerSubPlan.visibility = View.GONE
                    showStep3(view, activity, binding)
                }
            }
        }
    }

    private fun showStep3(view: View, activity: TodolistActivity, binding: GuideFunctionViewBinding) {
        binding.step3ContainerPop.visibility = View.VISIBLE
        binding.step3ContainerSubPlan.visibility = View.VISIBLE
        binding.step3ContainerPop.playAnimation(R.anim.guidance_show)
        binding.step3ContainerSubPlan.playAnimation(R.anim.guidance_show)
        view.postDelayed(500) {
            // 展示遮罩
            binding.viewCover.visibility = View.VISIBLE
            binding.viewCover.setOnClickListener {
                binding.viewCover.visibility = View.GONE
                binding.step3ContainerPop.playAnimation(R.anim.guidance_hide)
                binding.step3ContainerSubPlan.playAnimation(R.anim.guidance_hide)
                view.postDelayed(250) {
                    binding.step3ContainerPop.visibility = View.GONE
                    binding.step3ContainerSubPlan.visibility = View.GONE
                    showStep4(view, activity, binding)
                }
            }
        }
    }

    private fun showStep4(view: View, activity: TodolistActivity, binding: GuideFunctionViewBinding) {
        binding.step4ContainerPop.visibility = View.VISIBLE
        binding.step4ContainerSubPlan.visibility = View.VISIBLE
        binding.step4ContainerPop.playAnimation(R.anim.guidance_show)
        binding.step4ContainerSubPlan.playAnimation(R.anim.guidance_show)
        view.postDelayed(500) {
            // 展示遮罩
            binding.viewCover.visibility = View.VISIBLE
            binding.viewCover.setOnClickListener {
                binding.viewCover.visibility = View.GONE
                binding.step4ContainerPop.playAnimation(R.anim.guidance_hide)
                binding.step4ContainerSubPlan.playAnimation(R.anim.guidance_hide)
                view.postDelayed(250) {
                    binding.step4ContainerPop.visibility = View.GONE
                    binding.step4ContainerSubPlan.visibility = View.GONE
                    showStep5(view, activity, binding)
                }
            }
        }
    }

    private fun showStep5(view: View, activity: TodolistActivity, binding: GuideFunctionViewBinding) {
        binding.step5ContainerPop.visibility = View.VISIBLE
        binding.step5ContainerSubPlan.visibility = View.VISIBLE
        binding.step5ContainerPop.playAnimation(R.anim.guidance_show)
        binding.step5ContainerSubPlan.playAnimation(R.anim.guidance_show)
        view.postDelayed(500) {
            // 展示遮罩
            binding.viewCover.visibility = View.VISIBLE
            binding.viewCover.setOnClickListener {
                binding.viewCover.visibility = View.GONE
                binding.step5ContainerPop.playAnimation(R.anim.guidance_hide)
                binding.step5ContainerSubPlan.playAnimation(R.anim.guidance_hide)
                // Only the last step fades out the mask as well; earlier steps leave it in place
                // between steps.
                binding.viewMask.playAnimation(R.anim.guidance_hide_alpha)
                view.postDelayed(250) {
                    binding.step5ContainerPop.visibility = View.GONE
                    binding.step5ContainerSubPlan.visibility = View.GONE
                    binding.viewMask.visibility = View.GONE
                    // Finishing normally takes the same exit path as pressing skip.
                    skipGuide(view, activity)
                }
            }
        }
    }

    /** 跳过引导 */
    private fun skipGuide(view: View, activity: TodolistActivity) {
        // 放开页面的返回逻辑
        activity.exitAppCallbackEnabled = true
        // Skipping and completing both set the same flag to true, so this setting cannot tell the
        // two apart.
        GuidesSetting.setAddPlanFunctionalBoardOver(true)
        // Hides the whole inflated root, which takes the skip button, mask and any step still
        // shown with it.
        view.visibility = View.GONE
        // The callback runs last, after back handling has been turned back on.
        finishCallback.invoke()
    }
}
