package com.valmevik.todolist.activity

import model.toLogString as toLogText
import analysis.RepeatAnalysis
import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.transition.Slide
import android.transition.TransitionSet
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import auth.LoginGuard
import category.CategoryPopup
import com.blankj.utilcode.util.ToastUtils
import app.ui.AppState
import com.valmevik.todolist.R
import com.valmevik.todolist.aim.ui.detail.AimDetailActivity
import com.valmevik.todolist.animator.HeightAnimViewWrapper
import com.valmevik.todolist.collectionbox.SelectQuadrantPopup as QuadrantPopup
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.database.bean.TodoTempBean
import com.valmevik.todolist.database.bean.isCompleted
import com.valmevik.todolist.database.bean.isDelayed
import com.valmevik.todolist.database.bean.toLogString
import com.valmevik.todolist.databinding.ActivityEditTodoBinding
import com.valmevik.todolist.notice.data.ReminderTime
import app.ui.ext.setSingleClickListener
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.views.SelectReminderView
import com.valmevik.todolist.Preference
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import common.NotificationPermission
import dagger.hilt.android.AndroidEntryPoint
import data.CalendarPermission
import data.TodoRepository
import aim.calendar.ConfirmDialog
import dialog.MoreActionsPopup
import app.ext.dismissSafely
import app.ext.showSafely
import display.DisplayUtil
import view.SpacingItemDecoration as SpaceItemDecoration
import edittodo.TodoShare
import ext.hasContent
import widget.ext.setOnClickListenerDebounced
import app.ui.anim.showToast
import app.focus.view.FocusRecordAdapter
import focusing.FocusSession
import gate.FeatureGate
import prefs.GuidePrefs
import guide.RepeatGuide
import app.helpers.DateTimeUtil
import app.helpers.EditTodoViewsHelper
import image.loadIcon
import javax.inject.Inject
import keyboard.KeyboardAdjuster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.getOrDefault
import permission.PermissionLauncher
import app.notice.dialog.ReminderCustomSettingDialog as ReminderPickerDialog
import reminder.ReminderTimePref
import subtodo.SubTodoAdapter
import app.dialog.SelectRepeatDialog as RepeatDialog
import dialog2.RepeatSettingsDialog as RepeatPickerSheet
import dialog.TimeLimitSettingDialogFragment as TimeDialog
import app.dialog.SelectTimelineDialog as TimelineDialog
import todoaction.TodoDeleter
import todoaction.TodoSaver
import app.scheduling.ClampDelayUseCase
import app.scheduling.CorrectStartTimeUseCase
import app.ui.ext.gone
import app.ui.ext.visible
import user.vip.VipStateObserver

/**
 * Hilt injects the use cases below. The generic base class inflates ActivityEditTodoBinding and
 * exposes it as `binding`.
 */
@AndroidEntryPoint
class EditTodoActivity :
    Hilt_EditTodoActivity<ActivityEditTodoBinding>(ActivityEditTodoBinding::inflate) {

    var repeatTodo: TodoBean? = null
    var parentTodo: TodoBean? = null
    /**
     * Working copy that every editor writes to. It is assigned only in setupViewsInEdit or
     * setupViewsInAdd, and reading it earlier throws.
     */
    lateinit var temp: TodoTempBean
    /**
     * Read from an intent extra. It decides whether tapping tvAim just finishes this activity or
     * opens AimDetailActivity.
     */
    var fromAimDetail: Boolean = false

    /**
     * Used only in onRepeatClick, to adjust the delay for a new rule when no range is set.
     */
    @Inject
    lateinit var getCorrectDelayTimeUseCase: ClampDelayUseCase

    /**
     * Used only in save(), to move the start time onto the repeat rule before comparing it with
     * the end date.
     */
    @Inject
    lateinit var getCorrectStartTimeOnRepeatRuleUseCase: CorrectStartTimeUseCase

    var aimTarget: Target? = null

    /**
     * Kept so animateFocusHeight can skip a tap while a previous height animation is still
     * running.
     */
    var focusAnimator: ObjectAnimator? = null

    /**
     * Last category popup shown, so onBackPressed can dismiss it before doing anything else.
     */
    var categoryPopup: CategoryPopup? = null

    var titleAnimator: ValueAnimator? = null

    /**
     * Height of the functions panel, captured on pre-draw in updateFunctionsVisibility.
     */
    var functionsHeight: Int = 0

    /**
     * Posts the delayed hide of the dim mask after its fade-out.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    val subTodos: MutableList<TodoBean> = ArrayList()
    var isAdding = true
    /**
     * Created as a field, so its activity-result launchers are registered before the activity
     * starts, as the result registry requires.
     */
    val permissionHelper = PermissionLauncher(this, activityResultRegistry, "edit_todo")
    /**
     * Each row action (add, delete, toggle, rename) comes back through handleSubTodoAction, along
     * with the row position and payload.
     */
    val subTodoAdapter = SubTodoAdapter(onAction = { adapter, action, position, payload ->
        handleSubTodoAction(adapter, action, position, payload)
    })
    /**
     * Created lazily on first access; the insert button uses it in the setupViewsInAdd path.
     */
    val viewModel: EditTodoViewModel by viewModels()
    /**
     * The per-row remove callback gives the row index to removeReminderAt.
     */
    val reminderAdapter = SelectReminderView.ReminderAdapter { position ->
        removeReminderAt(position)
    }

    val focusRecordAdapter = FocusRecordAdapter()

    /**
     * One TimelineDialog instance reused for every opening. showRepeatPicker seeds it again each
     * time, and onDayChanged keeps its date in step with the selected day.
     */
    val repeatHelper = TimelineDialog()

    var isFirstLayout = true

    val repeatPicker = RepeatPickerSheet()

    /**
     * Reused repeat-rule dialog that onRepeatClick seeds and shows.
     */
    val repeatDialog = RepeatDialog()

    val timeDialog = TimeDialog()

    /**
     * While false, onBackPressed ignores back presses completely.
     */
    var backEnabled = true

    companion object {
        const val extraTodoKey = "extra_todo"
    }

    /**
     * Applies values confirmed in the timeline dialog, and is called again from onRepeatClick
     * after a rule change. It stores delay, delay operation and range in `temp`, then rebuilds the
     * reminder list so it holds at most one automatic reminder at the range start's time of day.
     * For example, with beginForChild = 1,000,000 s, delay = 2 and operation 1, the old delay runs
     * out at 1,000,000 + 2 × 86,400 = 1,172,800 s. If now is later than that, the delayed flag is
     * dropped.
     */
    fun applyRepeatSettings(
        count: Int,
        delayHours: Int,
        startDateEpochSeconds: Long,
        endDateEpochSeconds: Long
    ) {
        // An expired delay is cleared before the new settings are applied
        if (temp.isDelayed && temp.delayOperation == 1 &&
            temp.beginForChild + temp.delay * 86400 < DateTimeUtil.nowEpochSeconds()
        ) {
            temp.isDelayed = false
        }
        // These overwrite the previous values, so the expiry test above must run first, while it
        // still sees the old delay.
        temp.delay = count
        temp.delayOperation = delayHours
        temp.rangeStart = startDateEpochSeconds
        temp.rangeEnd = endDateEpochSeconds

        // The automatic reminder recorded earlier for this parent, as an offset in milliseconds.
        // It is null in the setupViewsInAdd path or when none was stored, and then nothing is
        // filtered out.
        val currentReminder = parentTodo?.let { ReminderTimePref.getAutoReminder(it.id) }
            ?.let { ReminderTime(0, 0, it.toLong()) }
        // Time of day of the range start, in milliseconds from local midnight.
        // startOfDayEpochSeconds takes milliseconds, so the start is multiplied by 1000. For
        // example, a start at 09:30 gives 34,200 s, which becomes 34,200,000 ms.
        val startTime = ReminderTime(
            0,
            0,
            (startDateEpochSeconds - DateTimeUtil.startOfDayEpochSeconds(startDateEpochSeconds * 1000)) * 1000
        )
        // Drops the previous automatic reminder by equality, so repeated confirmations replace it
        // instead of adding another one.
        val updateList = temp.tips
            .filter { currentReminder == null || it != currentReminder }
        // A start-time reminder is added only when both ends of the range are set; otherwise only
        // the filtered list is kept.
        if (startDateEpochSeconds != 0L && endDateEpochSeconds != 0L) {
            val withStartTime = updateList + startTime
            // Records the new offset, so the next call can find and remove this reminder.
            parentTodo?.let { ReminderTimePref.setAutoReminder(it.id, startTime.offsetMillis) }
            updateReminderList(withStartTime)
            // Passes on the current scope (remind == 2 means all following), so rebuilding the
            // list does not change it.
            setReminders(withStartTime, temp.remind == 2)
        } else {
            updateReminderList(updateList)
            setReminders(updateList, temp.remind == 2)
        }
        EditTodoViewsHelper.updateSaveState(saveButton, repeatTodo, parentTodo, temp, subTodos, aimView)
        EditTodoViewsHelper.showLimit(binding.tvLimit, temp, Preference.is24HourFormat())
    }

    fun handleFunctionMenu(position: Int) {
        val repeatTodo = repeatTodo ?: return
        // Shares a copy instead of the instance this screen keeps editing.
        val parentNew = repeatTodo.copy()
        Logger.d("_TL_ED_", "Share by todo: $parentNew.")
        when {
            position == 0 -> {
                UserEventReporter.reportEvent("editplan_share_touch")
                TodoShare.share(this, parentNew)
            }

            position == 1 -> {
                // Only `temp` changes here. The delay reaches storage only through save().
                temp.isDelayed = true
                EditTodoViewsHelper.setChanged(saveButton, true, aimView)
                refreshTodoView()
            }

            position == 2 && parentTodo != null -> {
                TodoDeleter.delete(
                    supportFragmentManager,
                    this,
                    parentTodo!!,
                    repeatTodo,
                    onDeleted = {
                        Toast.makeText(this, R.string.todo_check, Toast.LENGTH_LONG).show()
                        finish()
                    }
                )
            }
        }
    }

    fun refreshTodoView(isRequestLine: Boolean = false) {
        temp.finishTime = if (!temp.isFinished) 0L
            else if (temp.finishTime != 0L) temp.finishTime
            else DateTimeUtil.nowEpochSeconds()
        EditTodoViewsHelper.showTime(binding.finishtime, temp.finishTime)
        EditTodoViewsHelper.showCheckState(
            binding.check,
            binding.title,
            temp.isFinished,
            temp.subPlans.any { it.finished },
            temp.isDelayed
        )
        EditTodoViewsHelper.updateSaveState(
            saveButton,
            repeatTodo,
            parentTodo,
            temp,
            subTodos,
            aimView
        )
        // Copies are submitted, so later edits to items in temp.subPlans do not change the items
        // the adapter already holds.
        val newData = temp.subPlans.reversed()
            .sortedWith(compareBy<TodoBean> { it.finished })
            .map { it.copy() }
        Logger.w("InanSignIn", "tl->" + temp.subPlans.joinToString { "${it.title}:${it.finished}" })
        Logger.w("InanSignIn", "ol->" + subTodoAdapter.currentList.joinToString { "${it?.title}:${it?.finished}" })
        Logger.w("InanSignIn", "nl->" + newData.joinToString { "${it.title}:${it.finished}" })
        // The leading null item is the adapter's "add" row
        subTodoAdapter.submitList(listOf(null) + newData)
        binding.line.visibility = View.VISIBLE
    }

    /**
     * Replaces the reminders in `temp` and derives the remind mode: 0 for none, 2 when the change
     * applies to all following, and 1 otherwise. It does not touch the reminder adapter; callers
     * call updateReminderList themselves.
     */
    fun setReminders(list: List<ReminderTime>, alterAllFollowing: Boolean) {
        temp.tips.clear()
        temp.tips.addAll(list)
        temp.remind = if (list.isEmpty()) {
            0
        } else {
            if (alterAllFollowing) {
                2
            } else {
                1
            }
        }
        EditTodoViewsHelper.updateSaveState(
            saveButton,
            repeatTodo,
            parentTodo,
            temp,
            subTodos,
            aimView
        )
    }

    fun handleSubTodoAction(adapter: SubTodoAdapter, action: Int, position: Int, payload: Any?) {
        temp.isDelayed = false
        when (action) {
            0 -> {
                UserEventReporter.reportEvent("editplan_subplan_add_touch")
                if (FeatureGate.isSubTodoLimitReached(this, adapter.itemCount - 1)) return
                // The add runs only once login is confirmed, so this method returns right away.
                // The callback recomputes the done state on its own.
                LoginGuard.runAfterLogin(this) {
                    (payload as? String)?.let { title ->
                        val subTodo = if (isAdding) {
                            TodoBean(parentTodo!!, title)
                        } else {
                            TodoBean(temp.toTodoBean(), title)
                        }
                        // Index 0 puts the new item first in temp.subPlans.
                        temp.subPlans.add(0, subTodo)
                    }
                    updateDoneState()
                }
                return
            }

            1 -> {
                UserEventReporter.reportEvent("editplan_subplan_delete_touch")
                temp.subPlans.indexOfFirst { it.id == adapter.currentList[position]?.id }
                    .takeIf { it != -1 }
                    ?.let { temp.subPlans.removeAt(it) }
            }

            // A non-Boolean payload is ignored, but the done state is still recomputed below.
            2 -> if (payload is Boolean) {
                temp.subPlans.indexOfFirst { it.id == adapter.currentList[position]?.id }
                    .takeIf { it != -1 }
                    ?.let { temp.subPlans[it].finished = payload }
            }

            // A rename cannot change finished states, so only the save state is refreshed and the
            // done-state pass is skipped.
            3 -> {
                if (payload is String) {
                    temp.subPlans.indexOfFirst { it.id == adapter.currentList[position]?.id }
                        .takeIf { it != -1 }
                        ?.let { temp.subPlans[it].title = payload }
                }
                EditTodoViewsHelper.updateSaveState(
                    saveButton,
                    repeatTodo,
                    parentTodo,
                    temp,
                    subTodos,
                    aimView
                )
                return
            }
        }
        updateDoneState()
    }

    /**
     * Waits for pre-draw, so the panel's height has been measured before it is recorded and
     * visibility is set.
     */
    fun updateFunctionsVisibility(position: Int) {
        val functions = binding.functions
        functions.doOnPreDraw {
            functionsHeight = it.height
            setFunctionsVisible(position)
        }
    }

    /**
     * Called when a day tab is chosen, with 0 to 3 as the tab index. The index picks the label
     * sent with the event; any other value sends an empty label. Index 3 hides the functions
     * panel.
     */
    fun onDayChanged(type: Int) {
        UserEventReporter.reportEvent("editplan_day_touch")
        UserEventReporter.reportMap(
            "editplan_day_touch",
            mapOf(
                "to" to when (type) {
                    0 -> "今天"
                    1 -> "明天"
                    2 -> "其他日期"
                    3 -> "收集箱"
                    else -> ""
                }
            )
        )
        EditTodoViewsHelper.updateSaveState(
            saveButton,
            repeatTodo,
            parentTodo,
            temp,
            subTodos,
            aimView
        )
        setFunctionsVisible(type)
        // Keeps the reused timeline dialog's date in step with the current child begin time.
        repeatHelper.setDate(temp.beginForChild)
    }

    /**
     * Adds a reminder picked in the dialog. A duplicate, found by equality with an existing row,
     * is not added. The current list is still applied again, so the scope chosen in the dialog
     * takes effect. Otherwise the list is copied, extended with `time`, and written both to `temp`
     * and to the adapter.
     */
    fun addReminder(
        time: ReminderTime,
        alterAllFollowing: Boolean
    ) {
        if (reminderAdapter.currentList.any { it == time }) {
            showToast(R.string.reminder_existed)
            setReminders(reminderAdapter.currentList.toMutableList(), alterAllFollowing)
            return
        }
        val list = reminderAdapter.currentList.map { it.copy() } + time
        setReminders(list, alterAllFollowing)
        updateReminderList(list)
    }

    /**
     * Opens the reminder picker, checking in turn the feature gate, calendar permission (only when
     * calendar notices are on) and notification permission. If a check fails, the method returns
     * after any request, and the user must tap again once it is granted.
     */
    fun showReminderPicker(activity: FragmentActivity, todo: TodoBean) {
        UserEventReporter.reportEvent("editplan_remind_touch")
        UserEventReporter.reportMap("editplan_remind_touch")
        if (!FeatureGate.canUseReminder(this, true, true)) return
        if (!CalendarPermission.isGranted(this) && Preference.isCalendarNoticeEnabled()) {
            val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            permissionHelper.request(permissions) { result ->
                if (result.values.contains(false)) {
                    Toast.makeText(this, R.string.all_permission_needed, Toast.LENGTH_LONG).show()
                }
            }
            return
        }
        if (!NotificationPermission.isGranted(this)) {
            NotificationPermission.request(this, permissionHelper)
            return
        }
        val size = reminderAdapter.currentList.size
        // More than one reminder needs membership
        if (size >= 2 && FeatureGate.blockIfNotVip(activity, 16)) return
        if (size >= 5) {
            ToastUtils.showShort(R.string.full_reminder)
            return
        }
        ReminderPickerDialog.show(
            activity.supportFragmentManager,
            todo.beginTime * 1000,
            todo.id,
            temp.remind == 2,
            true
        ) { time, alterAllFollowing ->
            addReminder(time, alterAllFollowing)
        }
    }

    /**
     * Crown badges show only when `more` is false and the device config does not set that flag to
     * 0. If no config is loaded, both flags read as null, so non-VIP users still see the badges.
     */
    fun setMoreVisible(more: Boolean) {
        val vipSettings = Preference.getDeviceConfig()?.config
        binding.crownReminder.visibility =
            if (more || vipSettings?.vipReminder == 0) View.GONE else View.VISIBLE
        binding.crownRepeat.visibility =
            if (more || vipSettings?.vipRepeat == 0) View.GONE else View.VISIBLE
    }

    fun save() {
        if (parentTodo == null || repeatTodo == null) return
        // The repeat end date must not be earlier than the corrected start date
        val startTimeMillis = temp.beginForParent * 1000
        val params = CorrectStartTimeUseCase.Parameter(temp.rule, startTimeMillis)
        val correctedStartSeconds =
            getCorrectStartTimeOnRepeatRuleUseCase(params).getOrDefault(startTimeMillis) / 1000
        if (temp.end != 0L && temp.end <= correctedStartSeconds) {
            ToastUtils.showLong("重复事件结束日期不能早于开始日期")
            return
        }
        // Title and description are copied from the fields only here. The text watchers compare
        // against `temp` and do not write to it.
        temp.title = binding.title.text.toString()
        val desc = binding.description.text.toString()
        // A blank description is stored as null, the same value the description watcher compares
        // against.
        temp.description = if (desc.isBlank()) null else desc

        if (temp.beginForChild == 0L) {
            temp.rule = null
            temp.beginForParent = 0L
            EditTodoViewsHelper.updateSaveState(
                saveButton,
                repeatTodo,
                parentTodo,
                temp,
                subTodos,
                aimView
            )
        }
        binding.tvSave.isEnabled = false
        binding.tvSaveSingle.isEnabled = false

        if (temp.isRepeatSettingChanged(repeatTodo!!, parentTodo!!, subTodos) &&
            temp.isContentChanged(repeatTodo!!, subTodos)
        ) {
            TodoSaver.applyChanges(this, this, repeatTodo!!, temp, subTodos) { finish() }
            return
        }
        if (temp.isContentChanged(repeatTodo!!, subTodos)) {
            TodoSaver.applyChanges(this, this, repeatTodo!!, temp, subTodos)
        }
        TodoSaver.save(
            this,
            supportFragmentManager,
            this,
            repeatTodo!!,
            parentTodo!!,
            temp,
            subTodos,
            { finish() }
        ) {
            binding.tvSave.isEnabled = true
            binding.tvSaveSingle.isEnabled = true
        }
    }

    /**
     * Must match the button that initSaveViews shows: tvSave when a target exists, tvSaveSingle
     * when not.
     */
    val saveButton: AppCompatTextView
        get() = if (aimTarget == null) binding.tvSaveSingle else binding.tvSave

    val aimView: AppCompatTextView?
        get() = if (aimTarget != null) binding.tvAim else null

    /**
     * Tab index 3 hides the functions panel; every other index shows it.
     */
    fun setFunctionsVisible(position: Int) {
        binding.functions.visibility = if (position == 3) View.GONE else View.VISIBLE
    }

    /**
     * An index outside the list removes nothing, but the list is still applied again to `temp` and
     * the adapter.
     */
    fun removeReminderAt(index: Int) {
        val newData = reminderAdapter.currentList
            .map { it.copy() }
            .toMutableList()
        if (newData.size > index) newData.removeAt(index)
        setReminders(newData, temp.remind == 2)
        updateReminderList(newData)
    }

    /**
     * Shows the category label and icon. It looks up the category by id first, then falls back to
     * the target's title and icon, then to "none". The click handler opens a popup that can pick
     * either a category or a target.
     */
    fun initCategoryViews() {
        val categoryId = temp.categoryId
        if (categoryId != null) {
            val category = TodoRepository.findCategory(categoryId)
            if (category != null) {
                binding.category.text = category.name
                binding.categoryicon.loadIcon(category.url)
            } else if (aimTarget != null) {
                binding.category.text = aimTarget?.title
                // A fixed icon address is used when the target has no icon.
                binding.categoryicon.loadIcon(
                    aimTarget?.icon ?: "https://cdn.planner.example/attachment/2023/09/04/64f5a8d1b2fbb.png"
                )
            } else {
                binding.categoryicon.loadIcon(null)
                binding.category.setText(R.string.category_none)
            }
        } else {
            binding.categoryicon.loadIcon(null)
            binding.category.setText(R.string.category_none)
        }
        binding.category.setOnClickListener {
            UserEventReporter.reportEvent("editplan_group_touch")
            UserEventReporter.reportMap("editplan_group_touch")
            val popup = CategoryPopup(this)
            popup.setMode(1)
            // With no category stored, the default category is shown as selected.
            popup.setSelectedId(temp.categoryId ?: TodoCatBean.defaultCategory().id)
            popup.setFragmentManager(supportFragmentManager)
            popup.setTargetsEnabled(true)
            popup.setAddEnabled(true)
            popup.setOnCategorySelected { category ->
                temp.categoryId = if (TodoCatBean.defaultCategory().id == category.id) null else category.id
                EditTodoViewsHelper.updateSaveState(saveButton, repeatTodo, parentTodo, temp, subTodos, aimView)
                binding.category.text = category.name
                binding.categoryicon.loadIcon(category.url)
                Logger.i("_TL_ED_", "Select category ${category.name}.")
                popup.dismiss()
            }
            popup.setOnTargetSelected { target ->
                temp.categoryId = target.id
                EditTodoViewsHelper.updateSaveState(saveButton, repeatTodo, parentTodo, temp, subTodos, aimView)
                binding.category.text = target.title
                binding.categoryicon.loadIcon(target.icon)
                Logger.i("_TL_ED_", "Select target ${target.title}.")
                popup.dismiss()
            }
            popup.setOnDismissListener {
                binding.mask.animate().alpha(0f).setDuration(250L).start()
                // The mask is hidden after the same 250 ms the fade takes, so the fade can finish
                // first.
                mainHandler.postDelayed({ binding.mask.visibility = View.GONE }, 250L)
            }
            categoryPopup = popup
            popup.showAsDropDown(binding.header)
            binding.mask.visibility = View.VISIBLE
            binding.mask.animate().alpha(0.7f).setDuration(250L).start()
        }
    }

    @Deprecated("unused")
    fun setupViewsInAdd(saveTemp: TodoTempBean) {
        isAdding = false
        binding.containerEdit.visibility = View.GONE
        binding.insert.visibility = View.VISIBLE
        temp = saveTemp
        Logger.d("InanTest", "EditTodoActivity.setViewsInAdd()->$temp")
        ViewCompat.setTransitionName(binding.title, temp.id)
        initViews()
    }

    /**
     * Picks one of two save layouts from `aimTarget`: aim, save and insert buttons, or a single
     * save button. onResume calls it again, which replaces the click listeners.
     */
    fun initSaveViews() {
        if (aimTarget != null) {
            binding.tvAim.visible()
            binding.tvSave.visible()
            binding.tvSaveSingle.gone()
            binding.tvAim.setOnClickListenerDebounced {
                if (fromAimDetail) {
                    finish()
                } else {
                    // Only reached when a target exists, which is what the non-null assertion
                    // relies on.
                    AimDetailActivity.start(this, aimTarget!!.id)
                }
            }
            binding.tvSave.setOnClickListener {
                Logger.d("SyncTool", "tvSave click")
                save()
            }
        } else {
            binding.tvAim.gone()
            binding.tvSave.gone()
            binding.tvSaveSingle.visible()
            binding.tvSaveSingle.setOnClickListener {
                Logger.d("SyncTool", "tvSingleSave click")
                save()
            }
        }
        binding.insert.setOnClickListener {
            launch {
                viewModel.insert(temp)
            }
        }
    }

    fun initRepeatRv() {
        binding.repeatRv.addItemDecoration(
            SpaceItemDecoration(
                DisplayUtil.dp(5),
                orientation = RecyclerView.HORIZONTAL
            )
        )
        binding.repeatRv.adapter = reminderAdapter
        updateReminderList(temp.tips.map { it.copy() })
        binding.add.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            showReminderPicker(this, temp.toTodoBean())
        }
        binding.repeatTv.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            showReminderPicker(this, temp.toTodoBean())
        }
    }

    /**
     * Every close path, including saves, deletes and failed loads, ends with this exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.center_scale_out)
    }

    fun initFocusConcern() {
        if (parentTodo == null) return
        launch {
            val focusList = withContext(Dispatchers.IO) {
                TodoRepository.queryFocusList(parentTodo!!)
            }
            // The sum of record durations is divided by 60 with integer division; for example, 150
            // gives 2. If the query returns null, the text is cleared.
            binding.tvFocusDuration.text = focusList?.let { list ->
                getString(R.string.edit_todo_focus_duration, list.sumOf { it.duration } / 60)
            }
            binding.tvFocusCompTimes.text =
                getString(R.string.edit_todo_comp_focus_times, focusList?.size ?: 0)
            if (!focusList.isNullOrEmpty()) {
                binding.containerFocus.visible()
                binding.rvFocusRecord.addItemDecoration(SpaceItemDecoration(DisplayUtil.dp(10)))
                binding.rvFocusRecord.setHasFixedSize(true)
                binding.rvFocusRecord.adapter = focusRecordAdapter
                binding.labelFocusRecord.visibility = View.VISIBLE
                binding.rvFocusRecord.visibility = View.VISIBLE
                focusRecordAdapter.submitList(focusList.subList(0, Math.min(focusList.size, 6)))
                val layoutParams = binding.rvFocusRecord.layoutParams
                layoutParams.height = focusRecordAdapter.currentList.size * DisplayUtil.dp(20) +
                        focusRecordAdapter.currentList.size * DisplayUtil.dp(10)
                binding.rvFocusRecord.layoutParams = layoutParams
                // A zero-length rotation puts the arrow straight into its expanded position.
                binding.focusArrow.animate().rotation(90f).setDuration(0L).start()
            }
            binding.tvFocusOverLimit.visibility =
                if (!focusList.isNullOrEmpty() && focusList.size >= 6) View.VISIBLE else View.GONE
            binding.focusroot.setOnClickListenerDebounced {
                if (!focusList.isNullOrEmpty()) {
                    animateFocusHeight(binding)
                } else if (repeatTodo?.beginTime == DateTimeUtil.todayStartSeconds()) {
                    onFocusClick(binding.focusroot)
                } else if (repeatTodo?.beginTime == 0L) {
                    onFocusClick(binding.focusroot)
                }
            }
            // Focusing is only offered for today's or undated todos
            if (repeatTodo?.beginTime == DateTimeUtil.todayStartSeconds() || repeatTodo?.beginTime == 0L) {
                binding.tvGotoFocus.visibility = View.VISIBLE
                if (focusList.isNullOrEmpty()) {
                    binding.tvNoFocusData.visible()
                }
                binding.tvGotoFocus.setOnClickListener { onFocusClick(it) }
            }
        }
    }

    fun setupViewsInEdit() {
        isAdding = true
        binding.containerEdit.visibility = View.VISIBLE
        binding.insert.visibility = View.GONE
        temp = TodoTempBean()
        lifecycleScope.launch {
            val todoInto = intent.getParcelableExtra<TodoBean>(extraTodoKey)
            if (todoInto == null) {
                Toast.makeText(this@EditTodoActivity, R.string.old_todo_no_found, Toast.LENGTH_LONG).show()
                finish()
                return@launch
            }
            ViewCompat.setTransitionName(binding.title, todoInto.id)
            val todo = if (todoInto.pid == null) {
                todoInto
            } else {
                withContext(Dispatchers.IO) { TodoRepository.findParent(todoInto) }
            }
            if (todo == null) {
                Toast.makeText(this@EditTodoActivity, R.string.old_todo_no_found, Toast.LENGTH_LONG).show()
                finish()
                return@launch
            }
            subTodos.addAll(withContext(Dispatchers.IO) { TodoRepository.querySubTodos(todoInto) })
            aimTarget = withContext(Dispatchers.IO) { TodoRepository.findTarget(todo) }
            parentTodo = todo
            repeatTodo = todoInto
            temp.todoDate = todoInto.beginTime
            temp.beginForParent = todoInto.beginTime
            temp.isFinished = todoInto.finished
            temp.finishTime = todoInto.finishTime
            temp.isDelayed = todoInto.isDelayed()
            // The instance fields are set before fillFrom runs.
            temp.fillFrom(todo, subTodos, aimTarget)
            logTodo()
            initViews()
        }
    }

    /**
     * Shows the current time limit; tapping it opens the timeline dialog.
     */
    fun initLimitViews() {
        EditTodoViewsHelper.showLimit(binding.tvLimit, temp, Preference.is24HourFormat())
        binding.limitroot.setOnClickListenerDebounced {
            UserEventReporter.reportMap("editplan_timeline_touch")
            showRepeatPicker()
        }
    }

    /**
     * Toggles the focus container between its current height and the height saved in its tag, then
     * saves the current height in the tag. The tag starts empty, which counts as 0. So the first
     * tap collapses, for example 300 → 0 with the tag set to 300, and the next tap expands 0 →
     * 300.
     */
    fun animateFocusHeight(binding: ActivityEditTodoBinding) {
        if (focusAnimator?.isRunning == true) return
        binding.containerFocus.apply {
            val startHeight: Int = height
            val endHeight: Int = tag as? Int ?: 0
            tag = startHeight
            focusAnimator = ObjectAnimator.ofInt(
                HeightAnimViewWrapper(this),
                "animHeight",
                startHeight,
                endHeight
            )
            focusAnimator?.apply {
                duration = 500
                start()
            }
            // The arrow points at 0° while collapsing and at 90° while expanding.
            binding.focusArrow.animate().rotation(if (startHeight > endHeight) 0f else 90f)
                .setDuration(800).start()
        }
    }

    /**
     * Every value in the reused dialog is seeded again from `temp` before it is shown, so a
     * cancelled edit leaves nothing behind. Confirming goes through applyRepeatSettings.
     */
    fun showRepeatPicker() {
        val dialog = repeatHelper
        dialog.setDelayTime(temp.delay)
        dialog.setDelayType(temp.delayOperation)
        dialog.setDate(temp.beginForChild)
        dialog.setRepeatRule(temp.rule)
        dialog.setRangeStart(temp.rangeStart)
        dialog.setRangeEnd(temp.rangeEnd)
        dialog.setOnCancel { dialog.dismissSafely() }
        dialog.setOnConfirm { delayTime, delayType, start, end ->
            applyRepeatSettings(delayTime, delayType, start, end)
            dialog.dismissSafely()
        }
        // If the parent already has a repeatId, a tap on the tip only shows a toast. Otherwise it
        // switches the day tab to index 2.
        dialog.setOnTipClick {
            if (parentTodo?.repeatId.hasContent()) {
                Toast.makeText(this, R.string.repeat_todo_unchanged, Toast.LENGTH_LONG).show()
                return@setOnTipClick
            }
            val tab = binding.tabRoot.tab
            tab.selectTab(tab.getTabAt(2))
        }
        dialog.showSafely(supportFragmentManager)
    }

    fun initRepeatViews() {
        EditTodoViewsHelper.showRepeat(
            binding.repeat,
            temp.rule
        )
        binding.repeatroot.setOnClickListener { onRepeatClick() }
    }

    /**
     * Maps the stored RRULE prefix to a type code, for example "RRULE:FREQ=WEEKLY;…" gives "2",
     * and any unknown or null rule gives "0". On confirm it stores the rule and end date. The
     * delay is clamped for the new rule only when no range is set, and applyRepeatSettings then
     * rebuilds the reminders.
     */
    private fun onRepeatClick() {
        UserEventReporter.reportEvent("editplan_repeat_touch")
        UserEventReporter.reportMap("editplan_repeat_touch")
        SoundEffectManager.playClick()
        if (!FeatureGate.canUseRepeat(this, true, true)) return
        val dialog = repeatDialog
        val repeatRule = temp.rule
        val repeatType = when {
            repeatRule != null && repeatRule.startsWith("RRULE:FREQ=DAILY") -> "1"
            repeatRule != null && repeatRule.startsWith("RRULE:FREQ=WEEKLY") -> "2"
            repeatRule != null && repeatRule.startsWith("RRULE:FREQ=MONTHLY") -> "3"
            repeatRule != null && repeatRule.startsWith("RRULE:FREQ=YEARLY") -> "4"
            repeatRule != null && repeatRule.startsWith("RRULE:ebbinghaus") -> "5"
            repeatRule != null && repeatRule.startsWith("RRULE:holidays") -> "6"
            else -> "0"
        }
        // Members-only repeat types are not preselected for other users
        val vipRepeatTypes = Preference.getDeviceConfig()?.config?.vipRepeatTypes?.split(",")
        dialog.setRepeatRule(
            if (vipRepeatTypes != null && vipRepeatTypes.contains(repeatType) && !LoginManager.isVip()) {
                null
            } else {
                temp.rule
            }
        )
        dialog.setEndDate(temp.end)
        dialog.setStartTime(temp.beginForParent)
        dialog.setOnConfirm { rule, endDate ->
            temp.rule = rule
            temp.end = endDate
            EditTodoViewsHelper.updateSaveState(saveButton, repeatTodo, parentTodo, temp, subTodos, aimView)
            EditTodoViewsHelper.showRepeat(binding.repeat, temp.rule)
            val params = ClampDelayUseCase.Parameter(temp.rule, temp.delay)
            val delayTime = if (temp.rangeStart == 0L && temp.rangeEnd == 0L) {
                getCorrectDelayTimeUseCase(params).getOrDefault(temp.delay)
            } else {
                temp.delay
            }
            // When a rule is set and the delay operation is 2, the operation is reset to 0.
            val delayType = if (rule.hasContent() && temp.delayOperation == 2) 0 else temp.delayOperation
            applyRepeatSettings(delayTime, delayType, temp.rangeStart, temp.rangeEnd)
            dialog.dismissSafely()
        }
        dialog.showSafely(supportFragmentManager)
    }

    fun initSummaryComp() {
        val parent = parentTodo ?: return
        if (TextUtils.isEmpty(parent.pid) && TextUtils.isEmpty(parent.repeatId)) return
        launch {
            val completedCount: Int = withContext(Dispatchers.IO) {
                TodoRepository.countCompletedRepeats(parentTodo!!)
            }
            binding.containerRepeatComp.visibility = View.VISIBLE
            binding.tvRepeatCompCount.text = getString(R.string.repeat_comp_count, completedCount)
            binding.tvRepeatCompDetails.setOnClickListenerDebounced {
                RepeatAnalysis.open(this@EditTodoActivity, parentTodo!!)
            }
            if (!GuidePrefs.isRepeatGuideShown() && repeatTodo?.repeatId.hasContent()) {
                RepeatGuide.show(this@EditTodoActivity, binding)
            }
        }
    }

    /**
     * Each animator must produce Int values, because they are cast and written as the paired
     * view's height on every frame.
     */
    fun startHeightAnimators(vararg pairs: Pair<ValueAnimator, View>) {
        for ((animator, view) in pairs) {
            animator.addUpdateListener {
                view.updateLayoutParams { height = it.animatedValue as Int }
            }
            animator.start()
        }
    }

    /**
     * Handles back in order: ignored while backEnabled is false, then an open category popup is
     * closed, then unsaved changes prompt a dialog, and only after that does the screen close.
     */
    override fun onBackPressed() {
        if (!backEnabled) return
        val saveButton = this.saveButton
        val popup = categoryPopup
        if (popup != null && popup.isShowing) {
            popup.dismiss()
            return
        }

        // Ask before leaving with unsaved changes
        if (saveButton.visibility == View.VISIBLE && saveButton.isSelected) {
            val dialog = ConfirmDialog()
            dialog.title = getString(R.string.toast_message_save_edit_result)
            dialog.subtitle = getString(R.string.toast_no_save_edit_result)
            dialog.confirmText = getString(R.string.toast_ok_save_edit_result)
            // Confirm leaves without saving, while cancel triggers the save button.
            dialog.onConfirm = { super.onBackPressed() }
            dialog.onCancel = { saveButton.performClick() }
            dialog.showSafely(supportFragmentManager)
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserEventReporter.reportEvent("editplan_show")
        UserEventReporter.reportMap("editplan_show")
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onSharedElementEnd(
                sharedElementNames: List<String>,
                sharedElements: List<View>,
                sharedElementSnapshots: List<View>
            ) {
                // When the shared-element entry ends, the title's transition name is cleared, so
                // closing uses a slide to the bottom and not a shared-element return.
                ViewCompat.setTransitionName(binding.title, null)
                val exitTransition = TransitionSet()
                exitTransition.addTransition(Slide(Gravity.BOTTOM))
                window.returnTransition = exitTransition
            }
        })
        val extraTemp = intent.getParcelableExtra<Parcelable>("extra_temp") as? TodoTempBean
        fromAimDetail = intent.getBooleanExtra("extra_is_from_aim_detail_page", false)
        if (extraTemp == null) {
            setupViewsInEdit()
        } else {
            setupViewsInAdd(extraTemp)
        }
        binding.share.setOnClickListener { view ->
            val menu = MoreActionsPopup(this)
            menu.setDelayed(temp.isDelayed)
            menu.setOnItemClick { position -> handleFunctionMenu(position) }
            menu.showAsDropDown(view)
        }
        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            onBackPressed()
        }
        // Swallows clicks on the dim mask
        binding.mask.setOnClickListener { }
        // Crown badges follow later VIP changes, and the direct call sets their starting state.
        VipStateObserver.observe(this) { isVip -> setMoreVisible(isVip) }
        setMoreVisible(LoginManager.isVip())
        KeyboardAdjuster.attach(this, binding)
        binding.title.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                UserEventReporter.reportMap("editplan_content_touch")
            }
        }
        binding.description.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                UserEventReporter.reportMap("editplan_detail_touch")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            val todo = parentTodo ?: return@launch
            val updatedTodo = withContext(Dispatchers.IO) { TodoRepository.findTodo(todo) }
            val isNotExists = updatedTodo == null
            if (isNotExists) {
                finish()
                return@launch
            }
            if (aimTarget != null) {
                aimTarget = withContext(Dispatchers.IO) { TodoRepository.findTarget(updatedTodo!!) }
                initCategoryViews()
                initSaveViews()
            }
        }
    }

    fun initTimeViews() {
        EditTodoViewsHelper.showTime(binding.createtime, temp.createTime)
        EditTodoViewsHelper.showTime(binding.finishtime, temp.finishTime)
    }

    /**
     * The check toggle ignores taps within 1000 ms of the last one. The title watcher compares the
     * trimmed-to-null text with temp.title, so typing the original title back clears the changed
     * mark.
     */
    fun initTitleViews() {
        binding.check.setSingleClickListener(1000L) {
            temp.isFinished = !temp.isFinished
            refreshTodoView()
        }
        binding.title.setText(temp.title)
        binding.title.doAfterTextChanged { editable ->
            val text = editable.toString().let { if (it.isBlank()) null else it }
            EditTodoViewsHelper.setChanged(saveButton, text != temp.title, aimView)
        }
        binding.rvSub.itemAnimator = null
        binding.rvSub.addItemDecoration(SpaceItemDecoration(DisplayUtil.dp(2)))
        binding.rvSub.adapter = subTodoAdapter
        refreshTodoView(true)
    }

    /**
     * An empty list keeps the reminder row's space (INVISIBLE) and shows the add text in its
     * place.
     */
    fun updateReminderList(list: List<ReminderTime>) {
        binding.ctnReminder.visibility = if (list.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        binding.repeatTv.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
        reminderAdapter.submitList(list)
    }

    /**
     * Shows the quadrant. Choosing one in the popup stores it in `temp`, refreshes save state and
     * label, and closes the popup.
     */
    fun initTypeViews() {
        EditTodoViewsHelper.showQuadrant(binding.type, temp.type)
        binding.typeroot.setOnClickListener {
            UserEventReporter.reportEvent("editplan_quadrants_touch")
            UserEventReporter.reportMap("editplan_quadrants_touch")
            QuadrantPopup.show(this, binding.type, temp.type, onTypeCheckChanged = { popup, quadrant ->
                temp.type = quadrant
                EditTodoViewsHelper.updateSaveState(
                    saveButton,
                    repeatTodo,
                    parentTodo,
                    temp,
                    subTodos,
                    aimView
                )
                EditTodoViewsHelper.showQuadrant(binding.type, temp.type)
                popup.dismiss()
            })
        }
    }

    /**
     * While a focus session is running, the request is refused with a toast. Otherwise a local
     * broadcast carries the edited instance, and this screen closes.
     */
    fun onFocusClick(view: View) {
        if (FocusSession.isRunning()) {
            Toast.makeText(this, R.string.record_viewer, Toast.LENGTH_LONG).show()
            return
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("com.valmevik.todolist.action.ACTION_FOCUS_FROM_EDIT_TODO")
                .putExtra("EXTRA_TODO_FROM_EDIT", repeatTodo)
        )
        finish()
    }

    fun updateDoneState() {
        // With sub todos, the todo is done only when every sub todo is done
        temp.isFinished = if (temp.subPlans.isEmpty()) {
            temp.isFinished
        } else {
            temp.subPlans.all { it.finished }
        }
        refreshTodoView()
    }

    /**
     * Binds every section from `temp`. Repeat summary and focus are loaded only in the
     * setupViewsInEdit path; the other path hides them.
     */
    fun initViews() {
        initCategoryViews()
        EditTodoViewsHelper.setupDayTabs(
            this,
            temp,
            parentTodo,
            binding.tabRoot.tab,
            binding.tabRoot.interceptor,
            { position -> onDayChanged(position) },
            { position -> updateFunctionsVisibility(position) }
        )
        initTitleViews()
        binding.description.setText(temp.description)
        binding.description.doAfterTextChanged { editable ->
            val text = editable.toString().let { if (it.isBlank()) null else it }
            EditTodoViewsHelper.setChanged(saveButton, text != temp.description, aimView)
        }
        initTypeViews()
        initRepeatViews()
        initRepeatRv()
        initTimeViews()
        initSaveViews()
        initLimitViews()
        if (isAdding) {
            initSummaryComp()
            initFocusConcern()
        } else {
            binding.containerRepeatComp.visibility = View.GONE
            binding.containerFocus.visibility = View.GONE
            binding.focusroot.visibility = View.GONE
            binding.share.visibility = View.GONE
            binding.containerTime.visibility = View.GONE
        }
        // Runs last, so it overrides the hide above: the time container shows whenever a child
        // begin time is set.
        binding.containerTime.visibility = if (temp.beginForChild != 0L) View.VISIBLE else View.GONE
    }

    fun logTodo() {
        lifecycleScope.launch {
            val subTemplates = withContext(Dispatchers.IO) {
                parentTodo?.let { TodoRepository.querySubTodos(it) }
            } ?: emptyList()

            Logger.w("InanTest", "parent->${parentTodo?.toLogString()}")
            Logger.w("InanTest", "repeat->$repeatTodo")

            subTemplates.forEach {
                Logger.w("InanTest", "subTemplate->${it.toLogString()}")
            }

            subTodos.forEach {
                Logger.w("InanTest", "sub->${it.toLogString()}")
            }

            Logger.d(
                "InanAim",
                "EditTodoActivity init: cid=${parentTodo?.cid}, target=${aimTarget?.toLogText()}"
            )
        }
    }

    // Names under which the helper classes beside this activity (*Ref, PreDrawRunnable,
    // TodoToggleClickListener) reach it.
    var contentViewHeight: Int = 0
    var layoutOffset: Int = 0

    fun addReminderTime(time: ReminderTime, alterAllFollowing: Boolean) = addReminder(time, alterAllFollowing)

    fun removeReminderTime(position: Int) = removeReminderAt(position)

    fun onMenuOperation(position: Int) = handleFunctionMenu(position)

    fun onTabInit(position: Int) = onDayChanged(position)

    fun onTabSelected(position: Int) = updateFunctionsVisibility(position)

    fun refreshToggleAndIcon() = refreshTodoView()

    fun checkVipLimitingElements(isVip: Boolean) = setMoreVisible(isVip)

    /**
     * Reading the lazy property forces the ViewModel to be created.
     */
    fun initViewModel() {
        viewModel
    }
}
