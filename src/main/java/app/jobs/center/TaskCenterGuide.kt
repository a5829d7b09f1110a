/*
 * Shows a one-time overlay guide on two host screens, with both entry points running the same
 * steps. Each entry point first checks the shared completion flag. If the guide is not done, it
 * inflates or finds the guide view, runs onPreview, and hides and disables each direct child. It
 * then posts a two-task chain built with buildTask. The first task tints and fades in the root and
 * animates three guide views in; a root tap then records completion and advances. The second task
 * animates the root out and then calls the caller's callback.
 */
package app.jobs.center

import app.geometry.HoleOverlayFactory

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.view.forEach
import androidx.core.view.isVisible
import app.ui.ext.gone
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ActivityTaskCenterMainBinding
import com.valmevik.todolist.databinding.ActivityTaskMainBinding
import com.valmevik.todolist.databinding.GuideIndexOfTaskCenterBinding
import guidance.GuidesSetting
import guidance.animateOutSequence
import guidance.animateSequence
import guidance.buildTask
import guidance.playAnimation
import guidance.task

/**
 * Both guides read and set the same GuidesSetting.isTaskCenterOver() flag, so finishing either one
 * suppresses the other.
 */
object TaskCenterGuide {

    // 空实现，仅用于消费点击事件
    private fun consumeGuideClick(view: View) {

    }

    /**
     * 展示主页面-任务中心引导页面
     */
    private fun showMainCenterGuide(
        binding: GuideIndexOfTaskCenterBinding,
        action: () -> Unit
    ) = buildTask(Unit) {
        // 展示遮罩层
        task {
            // The overlay colour goes on the root background, so the whole guide area is tinted
            // before the guide views appear.
            binding.root.background = ColorDrawable(HoleOverlayFactory.overlayColor)

            binding.root.playAnimation(R.anim.anim_fade_in)

            // The three views enter in the listed order. The dismiss listener is only set in the
            // trailing block, so until then taps on the root go to the no-op listener set by the
            // entry point.
            animateSequence(
                binding.guideDuck to R.anim.anim_enter_left_slow,
                binding.guidePop to R.anim.anim_enter_right_slow,
                binding.guideBtnOk to R.anim.anim_enter_right_slow,
            ) {
                binding.root.setOnClickListener {
                    // Completion is saved before advancing, so the guide counts as finished even
                    // if the exit task never finishes.
                    GuidesSetting.setTaskCenterOver(true)
                    // Advances the buildTask chain to the exit task below.
                    runNext()
                }
            }
        }
        // 退出引导
        task {
            val taskCenterBtn = binding.root

            val fade = R.anim.anim_exit_bottom_slow
            // The whole root plays the bottom exit animation, and action runs in the completion
            // block; both entry points pass onBackPress here.
            animateOutSequence(taskCenterBtn to fade) {
                action.invoke()
            }
        }
    }

    /**
     * onBackPress runs either at once, when the guide was already finished, or after the exit
     * animation, so callers get it exactly once on either path.
     */
    fun showTaskCenterGuide(
        binding: ActivityTaskCenterMainBinding,
        onPreview: () -> Unit,
        onBackPress: () -> Unit
    ) {
        // 已经引导结束
        if (GuidesSetting.isTaskCenterOver()) {
            onBackPress.invoke()
            return
        }

        // step1: inflate引导View
        val inflated = try {
            // If the stub was already inflated by an earlier call, inflate throws, and the catch
            // instead looks up the existing view by inflatedId.
            binding.guideIndexOfTask.inflate()
        } catch (e: Throwable) {
            binding.root.findViewById<View>(binding.guideIndexOfTask.inflatedId)
        }

        // step2: 预览
        onPreview.invoke()

        val newBinding = GuideIndexOfTaskCenterBinding.bind(inflated)
        newBinding.root.apply {
            // Forced visible because a view found again through the catch path may have been left
            // hidden.
            isVisible = true
            setOnClickListener {
                consumeGuideClick(it)
            }
            // 只显示主View及以下层级View，禁止层级下View点击功能
            forEach {
                // Children start hidden, with no running animation and no click handling, so the
                // entry sequence starts from the same state on every run.
                it.gone()
                it.clearAnimation()
                it.isClickable = false
            }
            // 布局完成后再播放引导
            post {
                // Posting waits until the root has been laid out after onPreview's changes, so the
                // animations measure their views correctly.
                showMainCenterGuide(newBinding, onBackPress)
            }
        }
    }

    /**
     * 展示主页面-任务引导页面
     */
    private fun showMainGuide(
        binding: GuideIndexOfTaskCenterBinding,
        action: () -> Unit
    ) = buildTask(Unit) {
        // 展示遮罩层
        task {
            binding.root.background = ColorDrawable(HoleOverlayFactory.overlayColor)

            binding.root.playAnimation(R.anim.anim_fade_in)

            animateSequence(
                binding.guideDuck to R.anim.anim_enter_left_slow,
                binding.guidePop to R.anim.anim_enter_right_slow,
                binding.guideBtnOk to R.anim.anim_enter_right_slow,
            ) {
                binding.root.setOnClickListener {
                    GuidesSetting.setTaskCenterOver(true)
                    runNext()
                }
            }
        }
        // 退出引导
        task {
            val taskCenterBtn = binding.root

            val fade = R.anim.anim_exit_bottom_slow
            animateOutSequence(taskCenterBtn to fade) {
                action.invoke()
            }
        }
    }

    // 空实现，仅用于消费点击事件
    private fun consumeClick(view: View) {

    }

    /**
     * Same steps as showTaskCenterGuide, but it takes the task screen's binding and plays the
     * guide through showMainGuide.
     */
    fun showTaskGuide(
        binding: ActivityTaskMainBinding,
        onPreview: () -> Unit,
        onBackPress: () -> Unit
    ) {
        // 已经引导结束
        if (GuidesSetting.isTaskCenterOver()) {
            onBackPress.invoke()
            return
        }

        // step1: inflate引导View
        val inflated = try {
            // A repeat call throws here and falls back to the lookup by inflatedId below.
            binding.guideIndexOfTask.inflate()
        } catch (e: Throwable) {
            binding.root.findViewById<View>(binding.guideIndexOfTask.inflatedId)
        }

        // step2: 预览
        onPreview.invoke()

        val newBinding = GuideIndexOfTaskCenterBinding.bind(inflated)
        newBinding.root.apply {
            isVisible = true
            setOnClickListener {
                consumeClick(it)
            }
            // 只显示主View及以下层级View，禁止层级下View点击功能
            forEach {
                it.gone()
                it.clearAnimation()
                it.isClickable = false
            }
            // 布局完成后再播放引导
            post {
                // Runs after layout; onBackPress becomes the exit callback.
                showMainGuide(newBinding, onBackPress)
            }
        }
    }
}
