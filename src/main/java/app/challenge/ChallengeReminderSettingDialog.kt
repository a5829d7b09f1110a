/*
 * A bottom-sheet style dialog that picks a daily reminder time with hour and minute wheels and
 * returns it, in seconds of the day or -1 for none, through a callback. The companion show sets
 * time, showSwitcher and callback on a new instance before showing it, and onViewCreated reads
 * them to set up the switcher, the wheel area and the preselected wheel values. Toggling the
 * switcher animates the wheel area's height open or closed. Confirm reads the switcher and the
 * wheel positions, hands the result to the callback and leaves dismissing to the caller.
 */
package app.challenge

import dialog.BaseDialog
import anim.animateShow
import app.ui.anim.slideInFromBottom
import androidx.core.content.res.ResourcesCompat
import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.common.fragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils.logErrorWithTag
import app.ui.ext.invisible
import app.ui.ext.visible
import com.valmevik.todolist.R
import com.valmevik.todolist.ViewAnimWrapper
import com.valmevik.todolist.databinding.DialogChallengeReminderSettingBinding
import app.ext.dpToPx
import widget.ext.setOnClickListenerDebounced

@dagger.hilt.android.AndroidEntryPoint
class ChallengeReminderSettingDialog :
    BaseDialog<DialogChallengeReminderSettingBinding>(DialogChallengeReminderSettingBinding::inflate) {

    // Reminder time in seconds of the day, -1 when no reminder is set
    private var time: Long by fragmentExtra(-1L)
    private var showSwitcher: Boolean by fragmentExtra(true)

    /**
     * Defaults to a no-op, so confirming without a callback set through show does nothing.
     */
    private var callback: (dialog: DialogFragment, time: Long) -> Unit = { _, _ -> }

    /**
     * Each value equals its index, so a wheel position maps straight back to its hour or minute.
     */
    private val hours = (0..23).toList()
    private val minutes = (0..59).toList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.switcher.isVisible = showSwitcher
        // The wheel area and the switcher state both start from whether a reminder exists.
        binding.wheelFlow.isVisible = time != -1L
        binding.switcher.isSelected = time != -1L
        animateShow(binding.content, binding.cover)

        with(binding.wheelHour) {
            setData(hours.map { String.format("%02d", it) })
        }
        with(binding.wheelMinute) {
            setData(minutes.map { String.format("%02d", it) })
        }

        val typeface = ResourcesCompat.getFont(requireContext(), R.font.Montserrat_Regular_0)

        with(binding.wheelHour) {
            this.typeface = typeface
        }

        with(binding.wheelMinute) {
            this.typeface = typeface
        }

        if (time != -1L) {
            // Example: 30600 seconds gives hour 30600 / 3600 = 8 and minute 510 % 60 = 30, so the
            // wheels preselect "08" and "30".
            val hour = (time / 60 / 60).toInt()
            val minute = (time / 60 % 60).toInt()
            with(binding.wheelHour) {
                setDefaultValue(String.format("%02d", hour))
            }
            with(binding.wheelMinute) {
                setDefaultValue(String.format("%02d", minute))
            }
        }

        binding.cancel.setOnClickListenerDebounced(block = ::onCancelClick)
        binding.switcher.setOnClickListenerDebounced(block = ::onSwitcherClick)
        binding.confirm.setOnClickListenerDebounced(block = ::onConfirmClick)
    }

    /**
     * Plays the slide-out animation on the content first and calls the real dismiss only in its
     * end callback.
     */
    override fun dismiss() {
        binding.content.slideInFromBottom(onEnd = {
            // Dismiss after the exit animation; failures of the late dismiss are only logged
            try {
                super.dismiss()
            } catch (e: Throwable) {
                logErrorWithTag("_TL_", "Ignore throwable: ", e)
            }
        })
    }

    private fun onCancelClick(view: View) {
        dismissSafely()
    }

    private fun onSwitcherClick(view: View) {
        binding.switcher.isSelected = !binding.switcher.isSelected
        animateWheels(binding.switcher.isSelected)
    }

    private fun onConfirmClick(view: View) {
        // Example: hour position 8 and minute position 30 give 8 * 3600 + 30 * 60 = 30600 seconds;
        // with the switcher off the result is -1.
        val remindTime = if (binding.switcher.isSelected) {
            binding.wheelHour.currentPosition * 60 * 60 +
                binding.wheelMinute.currentPosition * 60
        } else -1

        // The dialog is passed along so the caller can dismiss it.
        callback.invoke(this, remindTime.toLong())
    }

    private fun animateWheels(show: Boolean) {
        // The wheel area may start hidden when no reminder was set, so it must be shown before its
        // height can animate.
        binding.wheelFlow.visible()

        (binding.wheelFlow.tag as? ObjectAnimator)?.cancel()

        with(binding.wheelFlow) {
            // Starts from the current height rather than 0 or 230dp, so reversing mid-animation
            // continues smoothly from where it stopped.
            ObjectAnimator.ofInt(
                ViewAnimWrapper(this),
                "viewHeight",
                *intArrayOf(
                    binding.wheelFlow.height,
                    if (show) {
                        dpToPx(230)
                    } else {
                        dpToPx(0)
                    },
                )
            ).apply {
                // On expand the wheels appear as the area starts growing; on collapse they are
                // hidden only once the area has shrunk to zero.
                if (show) {
                    addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                binding.wheelHour.visible()
                                binding.wheelMinute.visible()
                            }
                            override fun onAnimationEnd(animation: Animator) {}
                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                } else {
                    addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                binding.wheelHour.invisible()
                                binding.wheelMinute.invisible()
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                }
                // Stored so the next toggle can find and cancel this animator.
                tag = this
                start()
            }
        }
    }

    companion object {
        fun show(
            fm: FragmentManager,
            time: Long,
            showSwitcher: Boolean = true,
            callback: (dialog: DialogFragment, time: Long) -> Unit,
        ) {
            ChallengeReminderSettingDialog().apply {
                this.time = time
                this.showSwitcher = showSwitcher
                this.callback = callback
            }.showDialogSafely(fm)
        }
    }
}
