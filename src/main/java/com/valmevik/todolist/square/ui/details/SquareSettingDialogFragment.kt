/*
 * Bottom dialog that edits one schedule setting (begin date, optional end date, quadrant type,
 * category, clock time with repeat) and submits it through SquareSettingViewModel. After `show`
 * fills the extras, `onViewCreated` wires the listeners and observes the view model. An AddState
 * or EditState passes its Setting to `applySetting`, which stores it and redraws every section.
 * User actions then change that same `setting` object in place, and the submit button sends it as
 * a create or edit intent. Effects toggle the loading overlay, show toasts, or dismiss the dialog
 * and run `onExit`.
 */
package com.valmevik.todolist.square.ui.details

import app.ui.UserEventReporter
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.square.details.SquareDetailsBaseFragment
import app.dialog.SelectTimeDialog
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R
import app.common.fragmentExtra
import app.common.observeWithLifecycle
import com.valmevik.todolist.analysis.common.viewBinding
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.DialogFragmentSquareSettingsBinding
import com.valmevik.todolist.network.entities.responses.square.SquareDetailsInfo
import com.valmevik.todolist.square.ui.details.SquareSettingViewModel.UiEffect.Exit as ExitEffect
import com.valmevik.todolist.square.ui.details.SquareSettingViewModel.UiEffect.Loading as LoadingEffect
import com.valmevik.todolist.square.ui.details.SquareSettingViewModel.UiEffect.Toast as ToastEffect
import com.valmevik.todolist.square.ui.details.SquareSettingViewModel.Setting
import com.valmevik.todolist.square.ui.details.SquareSettingViewModel.UiIntent.Add as CreateIntent
import com.valmevik.todolist.square.ui.details.SquareSettingViewModel.UiIntent.Edit as EditIntent
import com.valmevik.todolist.square.ui.details.SquareSettingViewModel.UiState.AddState
import com.valmevik.todolist.square.ui.details.SquareSettingViewModel.UiState.EditState
import com.valmevik.todolist.square.ui.details.SquareSettingViewModel.UiState.IdleState
import app.calendar.clearTime
import app.calendar.formatCurrent
import app.ext.dismissSafely
import app.ext.showDialogSafely
import widget.ext.isNotNullOrEmpty
import widget.ext.setOnClickListenerDebounced
import java.util.Calendar
import java.util.concurrent.TimeUnit
import app.log.LogUtils.logVerboseWithTag
import app.widget8.CalendarDialog
import app.square.SquareDetailsTodo
import app.ui.ext.gone
import app.ui.ext.visible
import app.ui.anim.toVisibleOrGone

@dagger.hilt.android.AndroidEntryPoint
class SquareSettingDialogFragment : SquareDetailsBaseFragment(R.layout.dialog_fragment_square_settings) {
    companion object {
        fun show(
            fm: FragmentManager,
            info: SquareDetailsInfo? = null,
            list: List<SquareDetailsTodo>? = null,
            bean: TodoBean? = null,
            onExit: () -> Unit = {}
        ) {
            showDialogSafely(SquareSettingDialogFragment().apply {
                this.info = info
                this.template = list
                this.todoInto = bean
                this.onExit = onExit
            }, fm)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Cancelling is turned off on both the fragment and the dialog. Back presses and outside
        // touches therefore do nothing, and only the close button, the cancel button or an Exit
        // effect dismiss it.
        isCancelable = false
        return Dialog(requireContext(), R.style.BottomSheetDialog).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // The window fills the whole screen, is anchored to the bottom and has no decor
            // padding.
            window?.let {
                it.decorView.setPadding(0, 0, 0, 0)
                it.attributes.gravity = Gravity.BOTTOM
                it.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                it.attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }
    private val binding by viewBinding(DialogFragmentSquareSettingsBinding::bind)
    private val viewModel by viewModels<SquareSettingViewModel>()
    private var info: SquareDetailsInfo? by fragmentExtra()
    private var template: List<SquareDetailsTodo>? by fragmentExtra()
    private var todoInto: TodoBean? by fragmentExtra()
    private var onExit: () -> Unit = {}
    /**
     * This object is assigned by `applySetting` when a state arrives. The listeners that read it
     * depend on a state having been applied first. It is edited in place and is the same object
     * sent in the intents.
     */
    private lateinit var setting: Setting
    /**
     * This calendar is shared scratch space. Every method overwrites `timeInMillis` before reading
     * it, so no value carries over between calls.
     */
    private val calendar = Calendar.getInstance()
    /**
     * The order is today, tomorrow, other. A view's index is the position passed to
     * `selectBeginOption`.
     */
    private val dateViews = mutableListOf<View>()
    /**
     * A single picker instance is reused, and `showDurationPicker` overwrites its inputs and
     * callback on every opening.
     */
    private val durationPicker = SelectTimeDialog()

    private fun bindListeners() {
        binding.viewClose.setOnClickListener { dismissSafely() }
        binding.loading.setOnClickListener {
            //防止点击事件透传
        }
        // Clearing first keeps exactly three entries if the view is created again on the same
        // fragment instance.
        dateViews.clear()
        dateViews.addAll(arrayOf(binding.tvBeginToday, binding.tvBeginTomorrow, binding.tvBeginOther))
        // All times here are epoch seconds. `applyBeginTime` normalizes the value with
        // `clearTime`, so any moment of today selects the "today" option.
        binding.tvBeginToday.setOnClickListenerDebounced { _ ->
            applyBeginTime(System.currentTimeMillis() / 1000)
        }
        binding.tvBeginTomorrow.setOnClickListenerDebounced {
            // Tomorrow is now plus 86400 seconds. For example, 1700000000 becomes 1700086400
            // before normalization.
            applyBeginTime(System.currentTimeMillis() / 1000 + TimeUnit.DAYS.toSeconds(1))
        }
        binding.tvBeginOther.setOnClickListenerDebounced {
            showDatePicker(setting.beginTime) {
                applyBeginTime(it)
            }
        }
        binding.viewBeginCalendar.setOnClickListenerDebounced {
            showDatePicker(setting.beginTime) {
                applyBeginTime(it)
            }
        }
        binding.tvEndAdd.setOnClickListenerDebounced {
            // When no end date exists yet, the picker opens on the day after the begin date.
            showDatePicker(setting.beginTime + TimeUnit.DAYS.toSeconds(1)) {
                applyEndTime(it)
            }
        }
        binding.viewEndCalendar.setOnClickListenerDebounced {
            // the end date picker never opens before the day after the begin date
            showDatePicker(
                setting.endTime.coerceAtLeast(setting.beginTime + TimeUnit.DAYS.toSeconds(1))
            ) {
                applyEndTime(it)
            }
        }
        binding.viewEndClear.setOnClickListenerDebounced {
            // An end time of 0 means no end date. The date row is hidden and the add button is
            // shown again.
            applyEndTime(0)
        }
        //任务类别
        binding.quadrantView.onTypeCheckChanged = { selectId ->
            setting.quadrantType = selectId
        }
        binding.categoryChooser.showAllItem = false
        binding.categoryChooser.onSelected = { id ->
            applyCategory(id)
        }
        //闹钟
        binding.tvClockAdd.setOnClickListenerDebounced {
            // A new clock starts from the current time with a repeat value of 0.
            showDurationPicker(System.currentTimeMillis() / 1000, 0) { clockTime, tipRepeat ->
                applyClock(clockTime, tipRepeat)
            }
        }
        binding.tvClockTime.setOnClickListenerDebounced {
            showDurationPicker(setting.clockTime, setting.tipRepeat) { clockTime, tipRepeat ->
                applyClock(clockTime, tipRepeat)
            }
        }
        binding.viewClockClear.setOnClickListenerDebounced {
            // Passing 0 and 0 removes the clock and restores the add button.
            applyClock(0, 0)
        }
    }

    private fun applyBeginTime(beginTime: Long) {
        // Today's reference value goes through the same `clearTime` normalization as the chosen
        // time, so the `when` below can match by exact equality.
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.clearTime()
        val todayEnd = calendar.timeInMillis / 1000
        // Tomorrow is today's normalized value plus 86400 seconds.
        val tomorrowEnd = todayEnd + TimeUnit.DAYS.toSeconds(1)

        calendar.timeInMillis = beginTime * 1000
        calendar.clearTime()
        // The stored begin time is the normalized value, not the raw argument.
        setting.beginTime = calendar.timeInMillis / 1000
        when (setting.beginTime) {
            todayEnd -> {
                selectBeginOption(0)
                binding.tvBeginOther.text = "其他日期"
            }
            tomorrowEnd -> {
                selectBeginOption(1)
                binding.tvBeginOther.text = "其他日期"
            }
            else -> {
                // Any other day highlights the third option and replaces its label with the chosen
                // month and day.
                selectBeginOption(2)
                binding.tvBeginOther.text = calendar.formatCurrent("MM月dd日")
            }
        }
        logVerboseWithTag(
            "KaiSquare",
            "SquareSettingDialogFragment.applyBeginTime()->${calendar.formatCurrent("yyyy.MM.dd HH:mm:ss")}"
        )
    }

    private fun selectBeginOption(position: Int) {
        dateViews.forEachIndexed { index, view ->
            view.isSelected = index == position
        }
    }

    private fun applyEndTime(endTime: Long) {
        // The value is stored as given. Values from the date picker are already normalized by
        // `showDatePicker`, and 0 comes from the clear button.
        setting.endTime = endTime
        val hasEnd = endTime != 0L
        binding.containerEnd.visibility = hasEnd.toVisibleOrGone()
        binding.tvEndAdd.visibility = (!hasEnd).toVisibleOrGone()
        if (hasEnd) {
            calendar.timeInMillis = endTime * 1000
            binding.tvEndDate.text = calendar.formatCurrent("yyyy年MM月dd日")
            logVerboseWithTag(
                "KaiSquare",
                "SquareSettingDialogFragment.applyEndTime()->${calendar.formatCurrent("yyyy.MM.dd HH:mm:ss")}"
            )
        }
    }

    /**
     * This writes the model and the view together. The view's own change listener only writes back
     * into `setting`.
     */
    private fun applyQuadrant(quadrant: Int) {
        setting.quadrantType = quadrant
        binding.quadrantView.type = quadrant
    }

    private fun applyCategory(categoryId: String?) {
        setting.categoryId = categoryId
        // A null category stays null in `setting`, but the chooser is given an empty id to select.
        binding.categoryChooser.setSelectId(categoryId ?: "")
    }

    private fun applyClock(clockTime: Long, tipRepeat: Int) {
        setting.clockTime = clockTime
        setting.tipRepeat = tipRepeat
        // The full timestamp is kept, while only its hour and minute are displayed.
        val hasDuration = clockTime != 0L
        binding.containerClock.visibility = hasDuration.toVisibleOrGone()
        binding.tvClockAdd.visibility = (!hasDuration).toVisibleOrGone()
        if (hasDuration) {
            calendar.timeInMillis = clockTime * 1000
            binding.tvClockTime.text = calendar.formatCurrent("HH:mm")
            logVerboseWithTag(
                "KaiSquare",
                "SquareSettingDialogFragment.applyClock()->clockDate=${calendar.formatCurrent("yyyy.MM.dd HH:mm:ss")}"
            )
        }
    }

    /**
     * `setting` is replaced first because every apply method below writes into it. Applying the
     * state also normalizes `beginTime`.
     */
    private fun applySetting(value: Setting) {
        setting = value
        applyBeginTime(value.beginTime)
        applyEndTime(value.endTime)
        applyQuadrant(value.quadrantType)
        applyCategory(value.categoryId)
        applyClock(value.clockTime, value.tipRepeat)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        logVerboseWithTag("KaiSquare", "SquareSettingDialogFragment.onViewCreated()->template=$template")
        // States are collected only while the view lifecycle is at least STARTED. IdleState leaves
        // the screen as it is.
        viewModel.state.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) {
            logVerboseWithTag("KaiSquare", "SquareSettingDialogFragment.onState()->$it")
            when (it) {
                IdleState -> {}
                is AddState -> {
                    onAddUiState(it)
                }
                is EditState -> {
                    onEditUiState(it)
                }
            }
        }

        viewModel.effects.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) {
            logVerboseWithTag("KaiSquare", "SquareSettingDialogFragment.onEvent()->$it")
            when (it) {
                is ExitEffect -> {
                    // The Exit message is optional. The dialog is dismissed first, then the
                    // caller's callback runs.
                    if (it.message.isNotNullOrEmpty()) {
                        ToastUtils.showLong(it.message)
                    }
                    dismissSafely()
                    onExit()
                }
                is LoadingEffect -> {
                    // The overlay swallows clicks while shown, which blocks further edits during a
                    // request.
                    binding.loading.visibility = it.isShow.toVisibleOrGone()
                }
                is ToastEffect -> {
                    ToastUtils.showLong(it.message)
                }
            }
        }
    }

    private fun onAddUiState(it: AddState) {
        logVerboseWithTag("KaiSquare", "SquareSettingDialogFragment.onAddUiState()->state=$it")
        binding.loading.gone()
        binding.tvTemplateAdd.visible()
        // `setting` is read at click time, so all edits made after the state arrived are included.
        // Nothing is sent while `template` is null.
        binding.tvTemplateAdd.setOnClickListenerDebounced {
            template?.let { list ->
                UserEventReporter.reportTemplate("plan_template_new", info?.title ?: "")
                viewModel.sendIntent(CreateIntent(list, setting))
            }
        }
        applySetting(it.setting)
    }

    private fun onEditUiState(it: EditState) {
        logVerboseWithTag("KaiSquare", "SquareSettingDialogFragment.onEditUiState()->state=$it")
        binding.loading.gone()
        binding.tvTemplateCancel.visible()
        binding.tvTemplateConfirm.visible()
        binding.tvTemplateCancel.setOnClickListenerDebounced {
            dismissSafely()
        }
        binding.tvTemplateConfirm.setOnClickListenerDebounced {
            todoInto?.let { bean ->
                viewModel.sendIntent(EditIntent(bean, setting))
            }
        }
        applySetting(it.setting)
    }

    private fun showDatePicker(default: Long, onPicked: (Long) -> Unit) {
        // The default is given in seconds and converted to milliseconds, then normalized so the
        // dialog scrolls to that day.
        calendar.timeInMillis = default * 1000
        calendar.clearTime()
        // the dialog reports the picked date in milliseconds
        CalendarDialog(requireContext(), true) { selected, _ ->
            calendar.timeInMillis = selected!!
            // The picked day is normalized the same way and passed on in seconds. For example, a
            // pick of 1700000000000 ms reaches `onPicked` as the normalized value divided by 1000.
            calendar.clearTime()
            onPicked(calendar.timeInMillis / 1000)
        }.apply {
            show()
            // Scrolling happens after `show`, using the normalized default still held in
            // `calendar`.
            scrollToDate(calendar.timeInMillis)
        }
    }

    private fun showDurationPicker(clock: Long, tipRepeat: Int, onPicked: (Long, Int) -> Unit) {
        // The shared picker receives this call's clock, repeat and callback. The callback forwards
        // the chosen values and then dismisses the picker itself.
        durationPicker.apply {
            initClock = clock
            this.tipRepeat = tipRepeat
            onEnsureClicked = { clockTime, tipRepeat ->
                onPicked(clockTime, tipRepeat)
                durationPicker.dismissSafely()
            }
        }.also {
            // The picker is shown through the child fragment manager, so it belongs to this
            // dialog.
            showDialogSafely(it, childFragmentManager)
        }
    }

}
