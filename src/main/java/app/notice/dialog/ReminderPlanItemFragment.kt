package app.notice.dialog

import widget.ext.floatDpToPx
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isStatusCode1
import com.valmevik.todolist.database.bean.repeatFlag
import com.valmevik.todolist.database.bean.typeColor
import com.valmevik.todolist.database.bean.typeLabel
import com.valmevik.todolist.databinding.FragmentReminderPlanItemLayoutBinding
import app.calendar.clearTime
import app.calendar.dayOfMonth
import app.calendar.formatCurrent
import app.calendar.formatTime
import com.valmevik.todolist.database.TodolistDatabase
import app.focus.FocusStateHolder
import app.helper.PlanViewHelper
import app.helper.ReminderCallback
import app.helper.ReminderHelper
import app.quadrant.ItemViewFactory
import app.quadrant.QuadrantUiEntity
import app.todo.views.TodoItemHolder
import app.ui.RepeatPopupManager
import app.ui.UserEventReporter
import dialog.RepeatPopupConfig
import app.ui.anim.toVisibleOrGone
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import jobs.UnifiedJobsManager
import reminder2.ReminderLaterUseCase
import widget.ext.StringUtils
import widget.ext.setOnClickListenerDebounced
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 提醒使用的计划项
 */
@AndroidEntryPoint
class ReminderPlanItemFragment :
    ReminderPlanItemBaseFragment<FragmentReminderPlanItemLayoutBinding>(ReminderPlanItemInflater) {

    @Inject
    lateinit var reminderLaterUseCase: ReminderLaterUseCase

    companion object Factory {
        /**
         * RoundRectShape takes one x/y radius pair per corner, so eight equal values round all
         * four corners the same way.
         */
        private const val CORNER_COUNT = 8

        fun create2(plan: TodoBean): ReminderPlanItemFragment {
            return ReminderPlanItemFragment().apply {
                this.todo = plan
            }
        }
    }

    /**
     * While null, onViewCreated binds nothing and every action returns early.
     */
    private var todo: TodoBean? = null
    private val todayStart: Long
    private val yesterdayStart: Long
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Both day starts are fixed when the fragment is constructed, and tvDate is compared against
     * these values, not against the time of binding.
     */
    init {
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.clearTime()
        todayStart = calendar.timeInMillis

        calendar.timeInMillis = System.currentTimeMillis()
        calendar.dayOfMonth -= 1
        calendar.clearTime()
        yesterdayStart = calendar.timeInMillis
    }

    //================  以下为待办与子任务  ===================
    private lateinit var subs: List<TodoBean>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the fragment lifecycle; runs on the main thread and hops to Dispatchers.IO only
        // for the two database reads.
        lifecycleScope.launch {
            val todo = todo ?: return@launch

            val category = withContext(Dispatchers.IO) {
                val categories = todo.cid?.let {
                    TodolistDatabase.getInformationFromCategoryOrTargetByTodoCid(it)
                }
                categories
            }
            // subs is lateinit, so reading it earlier throws; every click listener is attached
            // after this assignment for that reason.
            subs = withContext(Dispatchers.IO) {
                val subs = TodolistDatabase.queryTodos(todo)
                subs
            }

            // beginTime is in seconds, while Calendar needs milliseconds; for example, 86_400
            // becomes 86_400_000.
            val beginTime = todo.beginTime * 1000
            calendar.timeInMillis = beginTime
            calendar.clearTime()
            val todoDayStart = calendar.timeInMillis

            // The returned times are compared with currentTimeMillis below, so they are in
            // milliseconds even though beginTime is passed in seconds.
            val ringTimes = ReminderHelper.buildReminderTimes(todo.tips, todo.beginTime)
            // latest trigger time that is not in the future
            val ringTime = ringTimes.sorted().lastOrNull { it <= System.currentTimeMillis() } ?: 0L
            // Example: with ring times 09:00, 09:30 and 10:00 and the clock at 09:45, ringTime is
            // 09:30. When none has passed, 0L is formatted instead.
            calendar.timeInMillis = ringTime
            val triggerTime = calendar.formatCurrent("HH:mm")

            binding.tvDate.text = when (todoDayStart) {
                todayStart -> getString(R.string.text_today) + triggerTime
                yesterdayStart -> getString(R.string.reminder_card_yesterday) + triggerTime
                else -> calendar.formatTime(todoDayStart, "MM.dd $triggerTime")
            }

            // The category row shows whenever a category was found, but the icon shows only when
            // its second value is non-empty.
            val hasCategory = category != null
            val hasIcon = StringUtils.isNotEmpty(category?.second)
            binding.tvCategory.visibility = hasCategory.toVisibleOrGone()
            binding.ivCategory.visibility = hasIcon.toVisibleOrGone()
            binding.tvCategory.text = category?.first
            Glide.with(binding.ivCategory)
                .load(category?.second)
                .into(binding.ivCategory)

            binding.tvQuadrant.background = createRoundedDrawable(todo.typeColor.toInt())
            binding.tvQuadrant.text = todo.typeLabel

            // Binds the header and subtask rows and wires the parent toggle; subs has been
            // assigned by this point.
            updateSubsUi(todo, subs)

            //备注
            val description = todo.description
            val hasDesc = StringUtils.isNotEmpty(description)
            binding.containerDesc.visibility = hasDesc.toVisibleOrGone()
            binding.tvDesc.text = description

            // Both tips start hidden and are revealed only by the remind-later or finish paths,
            // each of which hides containerOperator.
            binding.tvTipReminder.visibility = View.GONE
            binding.tvTipDone.visibility = View.GONE
            binding.containerOperator.visibility = View.VISIBLE

            binding.tvReminder.setOnClickListenerDebounced {
                onReminderClicked()
            }

            binding.tvFocus.setOnClickListenerDebounced {
                openFocus()
            }

            binding.tvDone.setOnClickListenerDebounced {
                markFinished()
            }
        }
    }

    private fun markFinished() {
        toggleFinishStatus(true)
    }

    private fun openFocus() {
        // While a focus session is active, only a toast is shown and nothing is broadcast.
        if (FocusStateHolder.isActive()) {
            Toast.makeText(requireContext(), R.string.focus_task_running_tips, Toast.LENGTH_LONG).show()
            return
        }
        UserEventReporter.reportEvent("todo_remindcard_focus_touch")
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
            Intent("com.valmevik.todolist.action.ACTION_FOCUS_FROM_EDIT_TODO")
                .putExtra("EXTRA_TODO_FROM_EDIT", todo)
        )
        // The broadcast has already gone out. The dialog is animated out only when the parent
        // fragment is a ReminderPlanDialogFragment, and requireParentFragment throws if there is
        // no parent fragment.
        val plans = requireParentFragment() as? ReminderPlanDialogFragment ?: return
        plans.animateViewsOut()
    }

    //设置稍后提醒
    private fun onReminderClicked() {
        RemindLaterSettingDialog.show(childFragmentManager) { time ->
            binding.tvTipReminder.text =
                getString(
                    R.string.reminder_later_tips,
                    ReminderHelper.formatDuration(time)
                )
            lifecycleScope.launch {
                val remindPlan = todo ?: return@launch

                // The no-op listener on the cover is installed before the use case runs.
                binding.planCover.setOnClickListener(::ignoreClick)

                // Runs inside the coroutine, so the operator row is hidden and the result posted
                // only after invoke returns.
                ReminderLaterUseCase.ReminderLaterParams(remindPlan, time).let { param ->
                    reminderLaterUseCase.invoke(param)
                }

                binding.containerOperator.visibility = View.GONE
                binding.tvTipReminder.visibility = View.VISIBLE

                UserEventReporter.reportEvent("todo_remindcard_later_touch")
                ReminderCallback.postReminderResult(
                    ReminderCallback.ReminderOption(remindPlan.id, false)
                )
            }
        }
    }

    private fun showFinishedState() {
        binding.planCover.setOnClickListener(::ignoreClick)

        binding.containerOperator.visibility = View.GONE
        binding.tvTipDone.visibility = View.VISIBLE

        val todo = todo ?: return

        UserEventReporter.reportEvent("todo_remindcard_finish_touch")
        ReminderCallback.postReminderResult(ReminderCallback.ReminderOption(todo.id, false))
    }

    //忽略点击
    private fun ignoreClick(view: View?) {

    }

    /**
     * Given to PlanViewHelper as the subtask toggle callback, and reads statuses from the same
     * subs objects it was given. If all subs are done and the parent is open, everything is
     * finished. If some sub is open and the parent is finished, only the parent is reopened.
     * Otherwise the header is just restyled.
     */
    private fun onSubItemToggle() {
        val todo = todo ?: return
        lifecycleScope.launch {
            val allFinished = subs.all { it.isStatusCode1 }
            if (allFinished && !todo.finished) {
                toggleFinishStatus(true)
            } else if (!allFinished && todo.finished) {
                // Reopens the parent alone: subtasks keep their state, and showFinishedState is
                // not called.
                todo.finished = false
                bindHeader()
                withContext(Dispatchers.IO) {
                    TodolistDatabase.updateTodoFinishStatus(todo, false)
                    UnifiedJobsManager.onTodoFinishChanged()
                }
                TodoCallback.notifyChange()
            } else {
                bindHeader()
            }
            bindSubList()
        }
    }


    /**
     * Flips the parent; unfinishing through toggleFinishStatus also clears every subtask.
     */
    private fun onToggleClicked(todo: TodoBean, toggle: View) {
        val isFinished = todo.finished

        //自己切换完成状态
        toggleFinishStatus(!isFinished)
    }

    /**
     * With no subtasks, both the divider and the subtask container are gone.
     */
    private fun updateSubsUi(todo: TodoBean, subs: List<TodoBean>) {
        binding.line.visibility = subs.isNotEmpty().toVisibleOrGone()
        binding.containerSub.visibility = subs.isNotEmpty().toVisibleOrGone()

        bindHeader()
        bindSubList()
        binding.toggle.setOnClickListenerDebounced {
            onToggleClicked(todo, it)
        }
    }

    private fun bindSubList() {
        // Replaces subs with a sorted copy, so every later read, including onSubItemToggle, sees
        // sort order; sortedBy keeps equal keys in their existing order.
        subs = subs.sortedBy { it.sort }
        val entity = QuadrantUiEntity.createEntity(todo?.type ?: 0, false)
        PlanViewHelper.setupSubPlan(
            requireContext(),
            subs,
            entity,
            binding.containerSub,
            ReminderPlanItemViewHolderFactory.instance,
            ::onSubItemToggle,
        )
    }

    /**
     * Styles the title and toggle from the parent's status, whether any subtask is done, and the
     * abandoned flag.
     */
    private fun bindHeader() {
        val todo = todo ?: return
        val entity =
            QuadrantUiEntity.createEntity(todo.type, todo.repeatFlag)

        binding.tvTitle.text = todo.title
        PlanViewHelper.applyItemStyle(
            binding.toggle,
            binding.tvTitle,
            entity,
            todo.isStatusCode1,
            subs.any { it.isStatusCode1 },
            todo.abandoned
        )
    }

    private fun toggleFinishStatus(isFinished: Boolean) {
        lifecycleScope.launch {
            val todo = todo ?: return@launch

            todo.finished = isFinished
            subs.forEach { it.finished = isFinished }

            bindHeader()
            bindSubList()

            withContext(Dispatchers.IO) {
                TodolistDatabase.updateTodoFinishStatus(todo, isFinished)
                subs.forEach {
                    TodolistDatabase.updateTodoFinishStatus(it, isFinished)
                }
                UnifiedJobsManager.onTodoFinishChanged()
            }
            if (todo.finished && todo.repeatFlag) {
                val finishedCount = subs.count { it.finished }
                val allDone = finishedCount == subs.size
                if (allDone) {
                    RepeatPopupManager.showRepeatPopupWindowInTodoList(
                        RepeatPopupConfig(
                            requireContext(),
                            this@ReminderPlanItemFragment.lifecycleScope,
                            todo,
                            binding.toggle
                        )
                    )
                    // Holds the change notification and the finished state for 800 ms after the
                    // popup opens.
                    delay(800)
                }
            }
            TodoCallback.notifyChange()
            // Unfinishing does not bring back containerOperator or hide tvTipDone.
            if (isFinished) {
                showFinishedState()
            }
        }
    }

    //============== 子 View =============


    class ReminderPlanItemViewHolderFactory :
        ItemViewFactory<ReminderPlanItemView>() {
        companion object {
            /**
             * One factory shared by every card, since it only builds views.
             */
            val instance = ReminderPlanItemViewHolderFactory()
        }

        override fun createView(context: Context): ReminderPlanItemView {
            return ReminderPlanItemView(context)
        }
    }

    class ReminderPlanItemView(context: Context) : TodoItemHolder(context) {
        override val layoutId: Int
            get() = R.layout.layout_reminder_task_sub_item

    }

    //=============== 工具方法 ===============
    fun createRoundedDrawable(@ColorInt fillColor: Int, cornerRadius: Float = floatDpToPx(10F)): Drawable {
        // 设置圆角半径
        val cornerRadii = FloatArray(CORNER_COUNT) { cornerRadius } // 4个角的半径

        // 创建圆角矩形形状
        val roundedShape = RoundRectShape(cornerRadii, null, null)

        // 创建 ShapeDrawable
        val shapeDrawable = ShapeDrawable(roundedShape).apply {
            paint.color = fillColor // 设置填充颜色
        }

        return shapeDrawable
    }

    /**
     * Passed to the base class constructor to inflate the binding, and forwards attachToParent
     * unchanged.
     */
    private object ReminderPlanItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentReminderPlanItemLayoutBinding {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): FragmentReminderPlanItemLayoutBinding {
            return FragmentReminderPlanItemLayoutBinding.inflate(inflater, parent, attachToParent)
        }

    }
}
