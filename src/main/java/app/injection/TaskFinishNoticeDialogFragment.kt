/*
 * Shows a top-anchored notice for a finished Task, with up to three prize cards, and closes itself
 * two seconds later. newInstance stores the Task under "finishTask". onViewCreated sets up the
 * window first and then calls populateTaskRewards, which reads that Task back. If the Task is null
 * or its rank differs from eventNum, the dialog dismisses itself without showing any content.
 * Tapping the content logs an event, opens the task center and dismisses. onDismiss runs
 * onDismissCallback before the superclass handler.
 */
package app.injection

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.analytics2.EventTracker
import app.ext.dismissSafely
import app.extension.dpToPx
import app.util.ScreenUtils
import app.di3.getStatusBarHeight
import com.bumptech.glide.Glide
import com.valmevik.todolist.App
import app.helper.ActivityStack
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.activity.widget.statistics.extend.singleClick
import com.valmevik.todolist.databinding.FragmentDialogTodolistNodeNoticeStyle1Binding
import com.valmevik.todolist.databinding.ItemDailyTaskRewardBinding
import com.valmevik.todolist.jobs.ui.center.TaskCenterMainActivity
import com.valmevik.todolist.network.entities.responses.jobs.Task
import dialog.BaseDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TaskFinishNoticeDialogFragment :
    BaseDialog<FragmentDialogTodolistNodeNoticeStyle1Binding>(FragmentDialogTodolistNodeNoticeStyle1Binding::inflate) {

    /**
     * Invoked from onDismiss; when it is null, closing the dialog does nothing extra.
     */
    var onDismissCallback: (() -> Unit)? = null

    override fun getWindowAnimations() = R.style.dialog_fade_invisible_bg_animation

    /**
     * The height is the status bar height plus 104dp converted to pixels, so the content strip
     * sits below the bar.
     */
    override fun getHeight() =
        getStatusBarHeight(requireContext()) + 104.dpToPx()

    /**
     * Outside touches do not cancel the dialog; the window flags set in onViewCreated pass them to
     * the window underneath.
     */
    override fun isOutsideTouchCancelable() = false

    override fun getGravity() = Gravity.TOP

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Window setup runs before the superclass's onViewCreated and before any content is added.
        dialog?.window?.let {
            val statusBarHeight = getStatusBarHeight(it.context)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.TOP)
            // FLAG_LAYOUT_NO_LIMITS lets the window extend under the status bar, and the root
            // padding below keeps the content clear of it.
            it.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            binding.root.setPadding(0, statusBarHeight, 0, 0)
            it.attributes?.let { attr ->
                // 让对话框外的触摸事件传递给下层窗口
                attr.flags = attr.flags or
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                // A negative y offset of one status bar height moves the window up so it starts at
                // the top of the screen. The attributes are assigned back on the next line so the
                // changed flags and offset take effect.
                attr.y = -statusBarHeight
                it.attributes = attr
            }
        }
        super.onViewCreated(view, savedInstanceState)
        populateTaskRewards()
    }

    private fun populateTaskRewards() {
        // The key must match the one written in newInstance; a missing or null Task falls through
        // to the trailing ?: dismissSafely().
        arguments?.getParcelable<Task>("finishTask")?.let { task ->
            if (task.rank != task.eventNum) {
                dismissSafely()
                return@let
            }

            EventTracker.trackEvent(
                event = "todo_taskfinish_pop_show",
                attributes = mapOf(
                    "name" to task.title
                )
            )

            val margin5Dp = 5.dpToPx()
            val margin11Dp = 11.dpToPx()
            val rewardAreaViewSize = 52.dpToPx()

            with(binding) {
                contentLayout.singleClick(1000L) {
                    // 角标中所有奖品拼在一起的按钮，跳转到任务中心
                    EventTracker.trackEvent(
                        event = "todo_taskfinish_pop_touch",
                        attributes = mapOf(
                            "name" to task.title
                        )
                    )
                    TaskCenterMainActivity.launch(
                        context = requireContext(),
                        isFromTodoListActivity = ActivityStack.topActivity is TodolistActivity
                    )
                    dismissSafely()
                }

                //构造三个位置
                val marginDpCalculated = if ((task.prizeList?.size ?: 0) == 2) {
                    margin11Dp
                } else if ((task.prizeList?.size ?: 0) >= 3) {
                    margin5Dp
                } else {
                    0
                }
                // 倒序后从右往左排列，显示顺序与原列表一致
                val prizes = task.prizeList.orEmpty().take(3).asReversed()
                prizes.forEachIndexed { index, prize ->
                    val itemRewardBinding =
                        ItemDailyTaskRewardBinding.inflate(LayoutInflater.from(context), taskPropsList, false).apply {
                            shadow.isVisible = true
                            laDouble.isVisible = true
                            laDouble.playAnimation()
                            shape.setImageResource(R.drawable.bg_battle_task_double_reward_card)
                            tvNum.text = "x${prize.rewardNum}"

                            Glide.with(taskPropsList.context).load(prize.coverImg)
                                .into(ivPoster)
                        }
                    val lp = FrameLayout.LayoutParams(rewardAreaViewSize, rewardAreaViewSize)
                    lp.marginStart = marginDpCalculated
                    lp.marginEnd = marginDpCalculated
                    // With three prizes, index 0 (C) goes to END, index 1 (B) to CENTER and index
                    // 2 (A) to START, so the screen reads A B C. With two, [A,B] reversed puts B
                    // at END and A at START. A single prize is centered.
                    lp.gravity = when (index) {
                        0 -> if (prizes.size == 1) Gravity.CENTER else Gravity.END
                        1 -> if (prizes.size == 3) Gravity.CENTER else Gravity.START
                        2 -> Gravity.START
                        else -> lp.gravity
                    }
                    taskPropsList.addView(itemRewardBinding.root, lp)
                }

                // The root is shown only after all prize views have been added.
                root.isVisible = true
                // The auto-dismiss runs in lifecycleScope, so it is cancelled if the fragment's
                // lifecycle is destroyed first.
                lifecycleScope.launch {
                    delay(2000)
                    dismissSafely()
                }
            }

        } ?: dismissSafely()
    }

    /**
     * The callback runs before the superclass's dismissal handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * A null task is stored as it is, and populateTaskRewards then dismisses immediately.
         */
        fun newInstance(
            task: Task?
        ): TaskFinishNoticeDialogFragment {
            val fragment = TaskFinishNoticeDialogFragment()
            val args = Bundle()
            args.putParcelable("finishTask", task)

            fragment.arguments = args
            return fragment
        }
    }

}
