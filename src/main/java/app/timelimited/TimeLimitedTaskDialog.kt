/*
 * Shows a notice for one time-limited task: it marks the task read, shows the days left to its
 * deadline and fills a single reward slot by reward type. Callers use show, which sets task and
 * onConfirm before the dialog appears. Close calls the external dismiss listener and then
 * dismisses. Confirm runs onConfirm and dismisses without calling that listener.
 */
package app.timelimited

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.ext.gone
import app.ui.ext.visible
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogTimeLimitedTaskNoticeBinding
import com.valmevik.todolist.network.entities.responses.jobs.Task
import dialog.BaseDialog
import dialogs.DismissListenerSetter
import jobs.JobsPref
import jobs.UnifiedJobsManager
import jobs.startRotation
import java.util.concurrent.TimeUnit
import widget.ext.StringUtils
import widget.ext.setOnClickListenerDebounced

class TimeLimitedTaskDialog :
    BaseDialog<DialogTimeLimitedTaskNoticeBinding>(DialogTimeLimitedTaskNoticeBinding::inflate), DismissListenerSetter {

    private var dismissListener: DialogInterface.OnDismissListener? = null
    var task: Task? by lazyFragmentExtra()
    var onConfirm: () -> Unit = {}

    companion object {
        /**
         * Both values are assigned before showDialogSafely, so they are in place when
         * onViewCreated reads them.
         */
        fun show(fm: FragmentManager, task: Task, cb: () -> Unit) {
            TimeLimitedTaskDialog().apply {
                this.task = task
                onConfirm = cb
                showDialogSafely(fm)
            }
        }
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation. A null task marks id -1.
        JobsPref.setTimeLimitedTaskRead(task?.id ?: -1)

        // The stored listener is called by hand before dismissing; the confirm button does not
        // call it.
        binding.close.setOnClickListenerDebounced {
            dismissListener?.onDismiss(dialog)
            dismissSafely()
        }

        binding.bgConfirm.setOnClickListenerDebounced {
            onConfirm()
            dismissSafely()
        }

        // With no deadline for this id, the day text stays as laid out.
        val millis = UnifiedJobsManager.getTimeLimitedDeadlines()[task?.id]
        if (millis != null) {
            val now = System.currentTimeMillis() // Current timestamp in milliseconds
            val diffMillis = millis - now

            // toDays truncates toward zero, and the +1 counts a partial day as a whole one. 36
            // hours left gives 1 + 1 = 2, two hours left gives 0 + 1 = 1, and two hours past the
            // deadline also gives 1.
            val diffDays =
                TimeUnit.MILLISECONDS.toDays(diffMillis) + 1 // Calculate difference in days
            binding.tvLimitDay.text = getString(R.string.mk_timelimited_task_dialog_tip, diffDays)
        }
        binding.tvTaskDesc.text = task?.title
        // Types 0 and 2 use the cover image or fall back to a bundled icon. Type 1 has no
        // fallback, and type 3 ignores the cover. Any other type, or a null task, leaves the title
        // and image untouched.
        when (task?.rewardType) {
            0 -> {
                binding.title0.text = getString(R.string.mk_rewards_title_coupon, task?.rewardVal.toString())
                if (StringUtils.isNotEmpty(task?.coverImg)) {
                    Glide.with(this)
                        .asBitmap()
                        .load(task?.coverImg)
                        .into(binding.reward0)
                } else {
                    binding.reward0.setImageResource(R.drawable.mk_icon_ticket)
                }
            }

            2 -> {
                binding.title0.text = getString(R.string.mk_rewards_title_golds, task?.rewardVal.toString())

                if (StringUtils.isNotEmpty(task?.coverImg)) {
                    Glide.with(this)
                        .asBitmap()
                        .load(task?.coverImg)
                        .into(binding.reward0)
                } else {
                    binding.reward0.setImageResource(R.drawable.mk_icon_money)
                }
            }

            1 -> {
                binding.title0.text = getString(R.string.mk_rewards_title_gacha_stone, task?.rewardVal.toString())
                if (StringUtils.isNotEmpty(task?.coverImg)) {
                    Glide.with(this)
                        .asBitmap()
                        .load(task?.coverImg)
                        .into(binding.reward0)
                }
            }

            3 -> {
                binding.title0.text = getString(R.string.mk_rewards_title_speed, task?.rewardVal.toString())
                binding.reward0.setImageResource(R.drawable.mk_wish_healing_crystal_3x)
            }
        }

        // Only the first reward slot is used: its container and mark are shown, while the plus
        // sign and the second slot are hidden.
        binding.blink0.startRotation()
        binding.blink1.startRotation()
        binding.containerReward0.visible()
        binding.mark0.visible()
        binding.markPlus.gone()
        binding.containerReward1.gone()
        binding.mark1.gone()
    }
}
