/*
 * Runs the screen for creating or editing an aim (a Target) and its mileposts, turning clicks,
 * text input, date pickers, the sticker dialog and list gestures into intents for
 * AimCreateViewModel, and rendering each emitted state back through bindTarget. Every edit goes
 * through updateTarget, which copies the current target and mileposts, mutates the copies and
 * sends them as one UpdateParam intent, so the state objects held by the view model are not
 * mutated here. Several flows are collected while the activity is STARTED: state drives the form
 * and action bar, saveResult navigates or finishes, event shows toasts, and buff and title write
 * text back into the edit fields. Times live in the target as seconds and are multiplied by 1000
 * for dialogs and Calendar; an endTime of -1 means unset and a fixed ceiling value means forever.
 * Drag reordering is only recorded while the finger moves and is committed as a single Swap intent
 * when the drag goes idle.
 */
package com.valmevik.todolist.aim.ui.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import aim.calendar.AimCalendarDialog
import aim.calendar.AimStickerDialog
import aim.calendar.ConfirmDialog
import com.valmevik.todolist.aim.ui.detail.AimDetailActivity
import com.valmevik.todolist.aim.ui.template.AimTemplateListActivity
import com.valmevik.todolist.activity.BaseActivity
import app.calendar.clearTime
import app.calendar.formatCurrent
import app.calendar.getWeekdayName
import app.config.ToastMessage
import app.ext.setImmersiveStatusBar
import app.ext.dismissSafely
import app.ext.dpToPx
import app.ext.showDialogSafely
import app.helper.ActivityStack
import app.log.LogUtils
import app.di3.KeyboardHeightPopup
import app.ui.SoundEffectManager
import app.ui.ext.gone
import app.ui.ext.visible
import app.helpers.DateTimeUtil
import widget.ext.StringUtils
import widget.ext.setOnClickListenerDebounced
import app.ui.anim.setPagerFlingScale
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TargetMilepost
import com.valmevik.todolist.databinding.ActivityAimCreateBinding
import dialog.LoadingDialogFragment
import dialog.ToastDialog
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import view.SpacingItemDecoration
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@AndroidEntryPoint
class AimCreateActivity : Hilt_AimCreateActivity<ActivityAimCreateBinding>(ActivityAimCreateBinding::inflate) {

    /**
     * Scoped to this activity, so the same view model and its state outlive configuration changes.
     */
    private val viewModel by viewModels<AimCreateViewModel>()

    /**
     * First callback appends a milepost by title through the deprecated path; the second opens the
     * edit sheet for the tapped milepost and its adapter position.
     */
    private val adapter = MilepostAdapter(
        { title -> addMilepostByTitle(title) },
        { milepost, position -> showEditMilepostDialog(milepost, position) }
    )

    /**
     * Overwritten on every onItemMove callback, so when the drag goes idle it holds the drag's
     * source position and the last target position reported.
     */
    private var pendingMove: Pair<Int, Int>? = null

    /**
     * Loading dialog currently shown, or null; showDialog creates one only when this is null.
     */
    private var dialog: LoadingDialogFragment? = null

    /**
     * Created in onCreate with a no-op callback; being lateinit, it must not be read before
     * onCreate runs.
     */
    private lateinit var keyboardHeightPopup: KeyboardHeightPopup

    @Suppress("NestedLambdaShadowedImplicitParameter")
    private fun setupListeners() {
        binding.back.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            onBackPressed()
        }
        with(binding.recyclerview) {
            setSwipeMenuCreator { _, rightMenu, position ->
                if (this@AimCreateActivity.adapter.currentList[position].milepost.id != "empty") {
                    rightMenu.addMenuItem(
                        SwipeMenuItem(this@AimCreateActivity).setImage(R.drawable.selector_common_item_bg)
                            .setWidth(50.dpToPx()).setWeight(1)
                    )
                }
            }
            // Closes the swipe menu first, then asks for confirmation; removeMilepost runs only on
            // OK, using the position captured when the menu item was clicked.
            setOnItemMenuClickListener { menuBridge, position ->
                menuBridge.closeMenu()
                //回调删除
                ToastDialog().apply {
                    title = "是否确认删除里程碑"
                    onOkAction = {
                        removeMilepost(position)
                    }
                }.showDialogSafely(supportFragmentManager)
            }
            //长按拖动
            isLongPressDragEnabled = true
            setOnItemMoveListener(object : OnItemMoveListener {
                // Returning true accepts the move for the drag library, but the list data is not
                // changed here; only the positions are stored. Either holder being null rejects
                // the move.
                override fun onItemMove(srcHolder: RecyclerView.ViewHolder?, targetHolder: RecyclerView.ViewHolder?): Boolean {
                    return if (srcHolder != null) {
                        val srcPosition = srcHolder.absoluteAdapterPosition
                        if (targetHolder != null) {
                            val targetPosition = targetHolder.absoluteAdapterPosition
                            pendingMove = Pair(srcPosition, targetPosition)
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }

                // Swipe-to-dismiss does nothing; deletion only happens through the swipe menu.
                override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder?) {
                }
            })
            setOnItemStateChangedListener { _, actionState ->
                LogUtils.logInfoWithTag("InanAim", "AimCreate actionState=$actionState")
                when (actionState) {
                    // Drag start turns on the fling-scale effect for the list; idle turns it off
                    // again after any pending move is committed.
                    ItemTouchHelper.ACTION_STATE_DRAG -> {
                        binding.recyclerview.setPagerFlingScale(true)
                    }
                    ItemTouchHelper.ACTION_STATE_IDLE -> {
                        pendingMove?.let {
                            // A drop at the start position sends nothing. Example: dragging item 0
                            // over item 2 leaves pendingMove (0, 2), so Swap(0, 2) is sent and the
                            // re-emitted state resubmits the list in the new order.
                            if (it.first != it.second) {
                                viewModel.sendIntent(AimCreateViewModel.Intent2.Swap(it.first, it.second))
                                pendingMove = null
                            }
                        }
                        binding.recyclerview.setPagerFlingScale(false)
                    }
                }
            }
            adapter = this@AimCreateActivity.adapter
            addItemDecoration(SpacingItemDecoration(10.dpToPx(), true))
        }

        binding.iconMask.setOnClickListenerDebounced {
            // The dialog is seeded with the current icon; the chosen icon is written into a copied
            // target via updateTarget.
            AimStickerDialog.show(supportFragmentManager, viewModel.state.value.target.icon) { icon ->
                updateTarget { target, _ ->
                    target.icon = icon
                }
            }
        }
        binding.titleEdit.addTextChangedListener {
            val s = it?.toString() ?: ""
            // Sent on every keystroke; the hint shows the length, so typing "abc" formats 3 into
            // label_target_title_hint.
            viewModel.updateTitleParam(s)
            binding.titleHint.text = getString(R.string.label_target_title_hint, s.length)
        }
        binding.buffEdit.addTextChangedListener {
            // Null or empty text is sent as an empty string.
            viewModel.updateBuffParam(it?.toString().takeIf { text -> text.isNullOrEmpty().not() } ?: "")
        }
        binding.buffRandom.setOnClickListenerDebounced {
            viewModel.sendIntent(AimCreateViewModel.Intent2.Generate)
        }
        binding.timeBeginMask.setOnClickListenerDebounced {
            // beginTime is in seconds; 0 means unset, so 0 * 1000 becomes null and the dialog gets
            // no preselected date.
            AimCalendarDialog.show(supportFragmentManager, viewModel.state.value.target.beginTime.times(1000).let { time ->
                if (time == 0L) {
                    null
                } else {
                    time
                }
            }) { begin ->
                updateTarget { target, _ ->
                    // 1. 归一到当日 00:00（本地时区），单位：秒
                    val cal = Calendar.getInstance()
                    // Example: a pick at 15:30 local time is cleared to 00:00 of that day and then
                    // divided by 1000 to store seconds.
                    cal.timeInMillis = begin
                    cal.clearTime()
                    val beginSeconds = cal.timeInMillis.div(1000)
                    target.beginTime = beginSeconds

                    // 2. 若已设置结束时间且不晚于开始时间，重置结束时间
                    val st = target.endTime
                    // An endTime of 0 is skipped by this check; otherwise an end on or before the
                    // new begin is reset to -1, which bindTarget shows as unset.
                    if (st != 0L && target.beginTime >= st) {
                        target.endTime = -1
                    }
                }
            }
        }
        binding.timeEndMask.setOnClickListenerDebounced {
            val st = viewModel.state.value.target
            // An end date can only be picked after a begin date exists.
            if (st.beginTime == 0L) {
                //先选择开始时间
                ToastUtils.showShort(R.string.label_calendar_dialog_end_time_invalid_hint)
                return@setOnClickListenerDebounced
            }
            // An unset endTime of -1 becomes -1000 ms and is passed as null; the begin time in
            // milliseconds is passed as the third argument.
            AimCalendarDialog.show(supportFragmentManager, st.endTime.times(1000).let { time ->
                if (time == -1000L) {
                    null
                } else {
                    time
                }
            }, st.beginTime.times(1000)) { end ->
                updateTarget { target, _ ->
                    // 1. 归一到当日 00:00（本地时区），单位：秒；超出上限时记为永久
                    val endSeconds = if (end < 4828176000000L) {
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = end
                        cal.clearTime()
                        cal.timeInMillis.div(1000)
                    } else {
                        4828176000L
                    }
                    target.endTime = endSeconds
                }
            }
        }
        //清除截止日期
        binding.timeClear.setOnClickListenerDebounced {
            // Resets begin to the start of today and end to unset; the next bindTarget hides
            // timeClear because endTime is -1.
            updateTarget { target, _ ->
                target.beginTime = DateTimeUtil.todayStartSeconds()
                target.endTime = -1
            }
        }
        binding.confirm.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            // Save is handled by the view model; navigation after it comes from the saveResult
            // collector, while the template list activity is finished from the activity stack
            // right away.
            viewModel.sendIntent(AimCreateViewModel.Intent2.Save)
            ActivityStack.finishByClass(AimTemplateListActivity::class.java)
        }
        binding.addMilepost.setOnClickListenerDebounced {
            // A new milepost sheet gets the next number (count + 1), true for the new-item flag,
            // the begin time in milliseconds and a blank milepost bound to the target id; its
            // delete callback does nothing and its result goes through addMilepostItem.
            MilepostEditBottomSheet.show(
                supportFragmentManager,
                viewModel.state.value.mileposts.size + 1,
                true,
                viewModel.state.value.target.beginTime.times(1000),
                TargetMilepost.create(viewModel.state.value.target.id, ""),
                { }
            ) { milepost ->
                addMilepostItem(milepost)
            }
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            // state exposes .value, so each restart at STARTED re-delivers the current value and
            // the form is re-bound after the screen returns to the foreground.
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                LogUtils.logVerboseWithTag("InanAim", "AimCreateActivity targetUiState: $it")
                // Runs for every state, including Initial, before the action bar is chosen.
                bindTarget(it.target, it.mileposts)
                when (it) {
                    is AimCreateViewModel.State.EditData -> {
                        // EditData shows the edit title and a Save button; AddData shows the new
                        // title and a Finish button; both keep confirm enabled.
                        updateActionBar(true, true)
                    }

                    is AimCreateViewModel.State.AddData -> {
                        updateActionBar(false, true)
                    }

                    AimCreateViewModel.State.Initial -> {
                        //Do Nothing.
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.saveResult.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                LogUtils.logVerboseWithTag("InanAim", "AimCreateActivity addUiState: $it")
                when (it) {
                    AimCreateViewModel.SaveResult.Idle, AimCreateViewModel.SaveResult.Empty -> {
                        //Do Nothing.
                    }

                    is AimCreateViewModel.SaveResult.AddResult -> {
                        // Only a successful add opens the detail page for the new target id and
                        // closes this screen; a failed result leaves it open.
                        if (it.success) {
                            AimDetailActivity.start(this@AimCreateActivity, it.targetId)
                            withContext(Dispatchers.IO) {
                            }
                            finish()
                        }
                    }

                    is AimCreateViewModel.SaveResult.UpdateResult -> {
                        if (it.success) {
                            // The global change and refresh notifications are sent only when the
                            // update result asks for them.
                            if (it.notifyDataChanged) {
                                TodoCallback.notifyChange()
                                TodoCallback.notifyRefresh()
                            }
                            finish()
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.event.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is AimCreateViewModel.Event.Toast -> {
                        ToastUtils.showShort(it.text)
                        // A toast also dismisses any loading dialog and clears the field so a
                        // later showDialog can create a new one.
                        if (dialog != null) {
                            hideDialog()
                            dialog = null
                        }
                    }

                }
            }
        }
        lifecycleScope.launch {
            viewModel.buff.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                // Null or empty values are ignored; setText here fires the buffEdit watcher, which
                // sends the same text back through updateBuffParam. The cursor moves to the end
                // only when the field has focus.
                if (!it.isNullOrEmpty()) {
                    binding.buffEdit.setText(it)
                    if (StringUtils.isNotEmpty(it)) {
                        binding.buffEdit.setText(it)
                    }
                    if (binding.buffEdit.hasFocus() && StringUtils.isNotEmpty(it)) {
                        binding.buffEdit.setSelection(it.length)
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.title.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                // Same handling as buff: setText fires the title watcher, which updates the title
                // parameter and the length hint again.
                if (!it.isNullOrEmpty()) {
                    binding.titleEdit.setText(it)
                    if (StringUtils.isNotEmpty(it)) {
                        binding.titleEdit.setText(it)
                    }
                    if (binding.titleEdit.hasFocus() && StringUtils.isNotEmpty(it)) {
                        binding.titleEdit.setSelection(it.length)
                    }
                }
            }
        }
    }

    private fun showDialog() {
        // Guarded so at most one loading dialog is created while the field holds one.
        if (dialog == null) {
            dialog = LoadingDialogFragment().apply {
                showDialogSafely(supportFragmentManager)
            }
        }
    }

    /**
     * Only dismisses; the field stays set until a caller resets it to null.
     */
    private fun hideDialog() = dialog?.dismissSafely()

    private fun showEditMilepostDialog(milepost: TargetMilepost, position: Int) {
        // The sheet is numbered position + 1 and opened with false for the new-item flag; its
        // delete callback removes the item at the original position, and a saved result replaces
        // the item at that position in a copied list.
        MilepostEditBottomSheet.show(
            supportFragmentManager,
            position + 1,
            false,
            viewModel.state.value.target.beginTime.times(1000),
            milepost,
            { curMilepost -> removeMilepost(position) }
        ) { curMilepost ->
            updateTarget { _, mileposts ->
                mileposts[position] = curMilepost
            }
        }
    }

    private fun updateTarget(
        predicate: (target: Target, mileposts: MutableList<TargetMilepost>) -> Boolean = { _, _ -> true },
        postAction: (target: Target, mileposts: MutableList<TargetMilepost>) -> Unit,
    ) {
        val target = viewModel.state.value.target.let { dbTarget ->
            dbTarget.copy()
        }
        val mileposts = viewModel.state.value.mileposts.map { milepost ->
            milepost.copy()
        }.toMutableList()
        if (predicate(target, mileposts)) {
            postAction(target, mileposts)
            viewModel.sendIntent(AimCreateViewModel.Intent2.UpdateParam(target, mileposts))
        }
    }

    override fun onBackPressed() {
        // The discard prompt appears only when confirm is enabled and the view model reports
        // unsaved changes; otherwise back works normally.
        if (binding.confirm.isEnabled && viewModel.isDirty()) {
            val dialog = ConfirmDialog().apply {
                subtitle = this@AimCreateActivity.getString(R.string.label_common_e_return_label)
                confirmText = this@AimCreateActivity.getString(R.string.label_common_e_return_ok)
                cancelText = this@AimCreateActivity.getString(R.string.label_common_e_return_cancel)
                onCancel = {
                    dismissSafely()
                }
                // Confirm closes the dialog and then calls the superclass back handling, which
                // leaves without the dirty check.
                onConfirm = {
                    dismissSafely()
                    super.onBackPressed()
                }
            }
            dialog.showDialogSafely(supportFragmentManager)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImmersiveStatusBar()
        keyboardHeightPopup = KeyboardHeightPopup(this) { _, _ ->
        }
        // Listeners, including the text watchers, are installed before the collectors start
        // writing text into the fields.
        setupListeners()
        observeData()
    }

    @Deprecated("")
    fun addMilepostByTitle(title: String) {
        if (viewModel.isMilepostFull()) {
            return ToastUtils.showShort(R.string.text_aim_milepost_over_limit)
        }
        updateTarget { dbTarget, mileposts ->
            mileposts.add(TargetMilepost(targetId = dbTarget.id, title = title, sort = mileposts.size))
        }
    }

    /**
     * Same limit check as addMilepostByTitle; the milepost from the sheet is copied with sort set
     * to the current count.
     */
    fun addMilepostItem(milepost: TargetMilepost) {
        if (viewModel.isMilepostFull()) {
            return ToastUtils.showShort(R.string.text_aim_milepost_over_limit)
        }
        updateTarget { _, mileposts ->
            mileposts.add(milepost.copy(sort = mileposts.size))
        }
    }

    fun updateActionBar(isEditing: Boolean, enabled: Boolean) {
        // Disabled buttons are drawn at 50% alpha as well as being non-clickable.
        binding.actionBarTitle.setText(if (isEditing) R.string.label_target_edit else R.string.label_target_new)
        binding.confirm.visible()
        binding.confirm.setText(if (isEditing) R.string.label_common_save else R.string.label_common_finish)
        binding.confirm.alpha = if (enabled) 1f else 0.5f
        binding.confirm.isEnabled = enabled
    }

    fun removeMilepost(position: Int) {
        // Removes by index from the copied list; the sort values of the remaining mileposts are
        // not renumbered here.
        updateTarget { _, mileposts ->
            mileposts.removeAt(position)
        }
    }

    fun bindTarget(dbTarget: Target, dbMileposts: List<TargetMilepost>) {
        //更新Icon
        val icon = dbTarget.icon
        val iconView = binding.icon
        val iconTextView = binding.iconText
        // Both branches show the image view and hide the text view; an empty icon loads the
        // default drawable instead of a URL.
        if (StringUtils.isNotEmpty(icon)) {
            iconView.visible()
            iconTextView.gone()
            Glide.with(this).load(icon).into(binding.icon)
        } else {
            iconView.visible()
            iconTextView.gone()
            Glide.with(this).load(R.drawable.img_aim_create_default_icon).into(binding.icon)
        }
        val beginTime = dbTarget.beginTime
        val endTime = dbTarget.endTime
        // The range row shows the hint and hides the clear button while either begin or end is
        // unset.
        if (beginTime == 0L || endTime == -1L) {
            binding.timeClear.gone()
            binding.timeRangeHint.visible()
            binding.timeRange.text = ""
        } else {
            binding.timeClear.visible()
            binding.timeRangeHint.gone()
            val beginTimeText = Calendar.getInstance().also {
                it.timeInMillis = beginTime.times(1000)
                it.clearTime()
            }.formatCurrent("yyyy/MM/dd")
            // Ends at or above the ceiling in seconds are shown with the forever label instead of
            // a date.
            val endTimeText = if (endTime < 4828176000L) {
                Calendar.getInstance().also {
                    it.timeInMillis = endTime.times(1000)
                    it.clearTime()
                }.formatCurrent("yyyy/MM/dd")
            } else {
                getString(R.string.label_target_forever)
            }
            binding.timeRange.text = "$beginTimeText-${if (endTime != -1L) endTimeText else ""}"
        }
        // Begin and today are both cleared to local midnight before comparing, so equal values
        // mean the same day and a difference of exactly one day in milliseconds means tomorrow or
        // yesterday.
        if (beginTime != 0L) {
            val todayCalendar = Calendar.getInstance().also {
                it.timeInMillis = System.currentTimeMillis()
                it.clearTime()
            }
            val beginCalendar = Calendar.getInstance().also {
                it.timeInMillis = beginTime.times(1000)
                it.clearTime()
            }
            binding.timeBeginDate.text = beginCalendar.formatCurrent("yyyy/MM/dd") + " 周${beginCalendar.getWeekdayName()}"
            // The blankj span is begin minus today in whole days, so a begin five days ahead gives
            // 5 and one five days back gives -5.
            val daySpan = TimeUtils.getTimeSpan(beginCalendar.timeInMillis, todayCalendar.timeInMillis, TimeConstants.DAY)
            binding.timeBeginDesc.text = when {
                todayCalendar.timeInMillis.compareTo(beginCalendar.timeInMillis) == 0 -> {
                    //当天
                    getString(R.string.label_today)
                }
                todayCalendar.timeInMillis + TimeUnit.DAYS.toMillis(1) == beginCalendar.timeInMillis -> {
                    //明天
                    getString(R.string.label_after_today)
                }
                todayCalendar.timeInMillis - TimeUnit.DAYS.toMillis(1) == beginCalendar.timeInMillis -> {
                    //昨天
                    getString(R.string.label_before_today)
                }
                // Spans of 2 or more use the "after today" label and -2 or less the "before today"
                // label with the absolute value; anything else falls through to a plain date.
                daySpan >= 2 -> {
                    getString(R.string.label_daten_after_today, daySpan)
                }
                daySpan <= -2 -> {
                    getString(R.string.label_daten_before_today, abs(daySpan))
                }
                else -> {
                    //日期
                    beginCalendar.formatCurrent("yyyy-MM-dd")
                }
            }
        } else {
            binding.timeBeginDate.text = getString(R.string.label_target_date_unset)
            binding.timeBeginDesc.text = ""
        }
        if (endTime != -1L) {
            // The calendar here is set from endTime; the description is the whole number of days
            // from begin to end, so ends 30 days apart give 30.
            if (endTime < 4828176000L) {
                val todayCalendar = Calendar.getInstance().also {
                    it.timeInMillis = endTime.times(1000)
                    it.clearTime()
                }
                binding.timeEndDate.text = todayCalendar.formatCurrent("yyyy/MM/dd") + " 周${todayCalendar.getWeekdayName()}"
                binding.timeEndDesc.text = TimeUnit.SECONDS.toDays(endTime - beginTime).let {
                    getString(R.string.label_torespe_duration, it)
                }
            } else {
                // The ceiling value shows the forever label and an infinity sign instead of a day
                // count.
                binding.timeEndDate.text = getString(R.string.label_target_forever)
                binding.timeEndDesc.text = "∞"
            }
        } else {
            binding.timeEndDate.text = getString(R.string.label_target_date_unset)
            binding.timeEndDesc.text = ""
        }
        // The list is rebuilt on every bind, pairing each milepost with the target's begin time
        // and its index.
        adapter.submitList(dbMileposts.mapIndexed { index, milepost ->
            MilepostAdapter.MilepostWithIndex(milepost, dbTarget.beginTime, index)
        })
    }

    companion object {

        /**
         * A null target is put as the edit extra; the jump-to-detail flag defaults to true.
         */
        fun start(context: Context, target: Target? = null, jumpToDetailPage: Boolean = true) {
            val intent = Intent(context, AimCreateActivity::class.java).apply {
                putExtra("key_edit_target", target)
                putExtra("key_jump_to_detail_page", jumpToDetailPage)
            }
            context.startActivity(intent)
        }

        /**
         * Always puts true for the jump-to-detail flag, with the template under its own key.
         */
        fun startFromTemplate(context: Context, template: GetTargetTemplateResponse.TargetTemplate? = null) {
            val intent = Intent(context, AimCreateActivity::class.java).apply {
                putExtra("key_target_template", template)
                putExtra("key_jump_to_detail_page", true)
            }
            context.startActivity(intent)
        }
    }
}
