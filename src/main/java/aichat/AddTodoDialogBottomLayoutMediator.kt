package aichat

import androidx.activity.result.ActivityResultLauncher
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.calendar2.SystemCalendarHelper
import com.bumptech.glide.Glide
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.EditTodoActivity
import com.valmevik.todolist.collectionbox.SelectQuadrantPopup
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.database.bean.TodoTempBean
import com.valmevik.todolist.databinding.DialogAddTodoBinding
import com.valmevik.todolist.helpers.AddTodoViewsHelper
import com.valmevik.todolist.notice.data.ReminderTime
import com.valmevik.todolist.user.login.LoginManager
import app.ui.anim.showToast
import app.ui.anim.toVisibleOrGone
import widget.ext.findActivity
import com.lxj.xpopup.enums.PopupPosition
import widget.ext.hide
import ext.isRepeatRule
import widget.ext.setOnClickListenerDebounced
import widget.ext.show
import app.ui.NotificationPermissionHelper
import app.ui.UserEventReporter
import permission.PermissionRequester
import app.addtodo.popup.FetchPopupTipsController
import reminder.ReminderTimePref
import app.common.getOrDefault
import app.todo.subplan.SubPlanPresenter
import app.helpers.DateTimeUtil
import app.helpers.EditTodoViewsHelper
import to.TimelineFormatter
import androidx.core.app.ActivityOptionsCompat
import app.scheduling.ClampDelayUseCase
import app.popup2.VipChecker
import java.util.Calendar

/**
 * 管理添加待办对话框底部按钮的点击回调与各子面板的接线逻辑。
 * - 负责时限、提醒、类型、分类、重复、子计划等交互；
 * - 通过 [ActivityResultLauncher] 启动编辑页。
 */
class AddTodoDialogBottomLayoutMediator(
    val root: TodoAddDialog,
    val imm: InputMethodManager,
    val bean: TodoTempBean,
    val activityLauncher: ActivityResultLauncher<Intent>? = null,

    val selectQuadrantDialog: FourQuadrantPresenter,
    val selectTimeDialog: TimeSelectPresenter,
    val selectRepeatDialog: RepeatPresenter,
    val selectCategoryDialog: CategoryChoosePanel,
    val selectSubPlanDialog: SubPlanPresenter,
    val selectReminderDialog: ReminderPresenter,
    val selectLimitedTimeDialog: LimitedTimePresenter,
    val typeTextView: TextView,
    clockRoot: LinearLayout,
    val clockTextView: TextView,
    val clockAction: ImageView,
    val repeatTextView: TextView,
    val category: FrameLayout,

    val categorytext: TextView,
    val categoryicon: ImageView,
    val editText: EditText,
    val subPlanTv: TextView,
    val subPlanRedDotTv: TextView,

    val timeLimitTv: TextView,
    val binding: DialogAddTodoBinding,
    val permissionRequester: PermissionRequester,
    val popupController: FetchPopupTipsController,
    val isEdit: Boolean = false
) : View.OnClickListener {

    /**
     * 暴露当前待办的子计划数据。
     *
     * @return 底层选择器维护的子计划内容列表。
     */
    val subPlans: List<String>
        get() {
            // Reads straight from the sub-plan panel, so this is the panel's live list, not
            // bean.subPlans; openEditTodo copies it into the bean.
            return selectSubPlanDialog.subPlans
        }

    /**
     * 标记当前待办的分类是否已由用户手动修改。
     */
    private var categoryChanged: Boolean = false

    /**
     * Both category selection callbacks set this true; only setCategoryChanged clears it.
     */
    fun isCategoryChanged(): Boolean {
        return categoryChanged
    }

    fun setCategoryChanged(changed: Boolean) {
        categoryChanged = changed
    }

    private var isCalendarAuth: Boolean = false

    /**
     * Updated by setKeyboardShown; togglePanel hides the keyboard only while this is true.
     */
    private var keyboardShown: Boolean = false

    /**
     * Fetched once per mediator and used by the repeat ensure callback to clamp the delay against
     * the newly chosen rule.
     */
    private val clampDelayUseCase = App.appComponent().clampDelayUseCase()

    /**
     * Seeds the quadrant panel and type icon from the bean before any listener is installed, so
     * the first open shows the saved type.
     */
    init {
        AddTodoViewsHelper.setTipIcon(this.typeTextView, this.bean.type)
        this.selectQuadrantDialog.type = this.bean.type
        // A checked quadrant is written to the bean, reported to popupController, drawn on the
        // type icon, and the input is refocused.
        this.selectQuadrantDialog.onTypeChecked = { type: Int ->
            this.bean.type = type
            this.popupController.onQuadrantChanged(type)
            AddTodoViewsHelper.setTipIcon(this.typeTextView, type)
            focusEditTextDelayed()
        }

        // In edit mode the clock view starts highlighted when remind is 1 or 2; other values leave
        // it in its default state.
        if (this.isEdit) {
            this.clockTextView.isSelected = this.bean.remind == 1 || this.bean.remind == 2
        }
        // Cancel turns reminding off entirely: tipRepeat and remind go to 0 and the clock view is
        // redrawn unselected.
        this.selectTimeDialog.onCancelClicked = {
            this.selectTimeDialog.tipRepeat = 0
            this.bean.remind = 0
            AddTodoViewsHelper.bindTempItem(this.clockTextView, this.clockAction, this.bean)
            this.clockTextView.isSelected = false
        }
        // remindNum 1 maps to remind 2 and any other value to 1, so after ensure remind is never
        // 0. For example, remindNum 3 gives remind 1.
        this.selectTimeDialog.onEnsureClicked = { time: Long, remindNum: Int ->
            this.bean.remind = if (remindNum == 1) 2 else 1
            AddTodoViewsHelper.bindTempItem(this.clockTextView, this.clockAction, this.bean)
            this.clockTextView.isSelected = true
        }

        this.selectRepeatDialog.rule = this.bean.rule
        this.selectRepeatDialog.start = this.bean.beginForChild
        if (this.isEdit) {
            this.selectRepeatDialog.end = this.bean.end
        }
        // Cancel copies rule and end back from the bean, discarding whatever was changed in the
        // panel but not confirmed.
        this.selectRepeatDialog.onCancelClicked = {
            this.selectRepeatDialog.rule = this.bean.rule
            this.selectRepeatDialog.end = this.bean.end
            this.focusEditTextDelayed()
        }
        if (this.isEdit) {
            this.repeatTextView.isSelected = isRepeatRule(this.bean.rule)
        }
        // Ensure commits rule and end, then re-derives every value that depends on the rule: delay
        // operation, time-limit panel, clamped delay, reminders, repeat text and popup tips.
        this.selectRepeatDialog.onEnsureClicked = { rule: String?, end: Long ->
            this.bean.rule = rule
            this.bean.end = end
            this.focusEditTextDelayed()
            this.repeatTextView.isSelected = isRepeatRule(this.bean.rule)
            if (this.bean.delayOperation == 2) {
                // A delayOperation of 2 does not survive a newly confirmed rule; it is reset to 0
                // before being pushed to the time-limit panel, and a null rule reaches that panel
                // as an empty string.
                this.bean.delayOperation = 0
            }
            this.selectLimitedTimeDialog.operation = this.bean.delayOperation
            this.selectLimitedTimeDialog.rule = this.bean.rule ?: ""
            if (this.bean.rangeStart == 0L && this.bean.rangeEnd == 0L) {
                // The delay is clamped only when no date range is set; if the use case fails,
                // getOrDefault keeps the current delay. applyTimeLimit then rewrites the bean and
                // the reminder list with the result.
                this.bean.delay = this.clampDelayUseCase(
                    ClampDelayUseCase.Parameter(
                        this.bean.rule,
                        this.bean.delay
                    )
                ).getOrDefault(this.bean.delay)
            }
            this.applyTimeLimit(
                this.bean.delay,
                this.bean.delayOperation,
                this.bean.rangeStart,
                this.bean.rangeEnd
            )

            EditTodoViewsHelper.setRepeatText(
                this.repeatTextView,
                rule
            )
            this.refreshPopupVisibility()
        }

        this.selectReminderDialog.todoBean = this.bean.toTodoBean()
        this.selectReminderDialog.onCancelClicked = {
            this.selectReminderDialog.todoBean = this.bean.toTodoBean()
            this.focusEditTextDelayed()
        }
        // Confirmed reminders replace the bean's tip list through applyReminders before the input
        // is refocused.
        this.selectReminderDialog.onEnsureClicked = { times: List<ReminderTime>, remind: Int ->
            this.applyReminders(times, remind)
            this.focusEditTextDelayed()
        }
        // Seeds all time-limit panel fields from the bean so the panel opens on the saved values.
        this.selectLimitedTimeDialog.days = this.bean.delay
        this.selectLimitedTimeDialog.operation = this.bean.delayOperation
        this.selectLimitedTimeDialog.beginTime = this.bean.beginForChild
        this.selectLimitedTimeDialog.rangeStart = this.bean.rangeStart
        this.selectLimitedTimeDialog.rangeEnd = this.bean.rangeEnd
        this.selectLimitedTimeDialog.rule = this.bean.rule
        // Re-applied at start only when both range ends are set, so the automatic range-start
        // reminder and the timeline are rebuilt for an existing range.
        if (this.bean.rangeStart != 0L && this.bean.rangeEnd != 0L) {
            this.applyTimeLimit(
                this.bean.delay, this.bean.delayOperation, this.bean.rangeStart,
                this.bean.rangeEnd
            )
        }
        // Cancel restores days, operation and range from the bean; rule and begin time are left as
        // they are.
        this.selectLimitedTimeDialog.onCancelClicked = {
            this.selectLimitedTimeDialog.days = this.bean.delay
            this.selectLimitedTimeDialog.operation = this.bean.delayOperation
            this.selectLimitedTimeDialog.rangeStart = this.bean.rangeStart
            this.selectLimitedTimeDialog.rangeEnd = this.bean.rangeEnd
            this.focusEditTextDelayed()
            this.refreshPopupVisibility()
        }
        // Ensure hands all four values to applyTimeLimit, which also updates reminders and the
        // timeline.
        this.selectLimitedTimeDialog.onEnsureClicked = { days: Int, operation: Int, time1: Long, time2: Long ->
            this.applyTimeLimit(days, operation, time1, time2)
            this.focusEditTextDelayed()
            this.refreshPopupVisibility()
        }

        // The cast requires root's context to be an AppCompatActivity; the category panel uses its
        // support fragment manager.
        this.selectCategoryDialog.fragmentManager = (
            (this.root.context as AppCompatActivity).getSupportFragmentManager()
        )
        // Choosing the default category stores a null categoryId, any other category its id. The
        // badge then shows either the category image or the first character of its name.
        this.selectCategoryDialog.onTodoBeanSelected = { selectedTodo: TodoCatBean ->
            this.categoryChanged = true
            this.bean.categoryId = if (selectedTodo.id == TodoCatBean.defaultCategory().id) null else selectedTodo.id
            val url: String? = selectedTodo.url
            if (url != null && !url.isBlank()) {
                // A non-blank url swaps the text badge for an image loaded with Glide.
                this.categorytext.visibility = View.GONE
                this.categoryicon.visibility = View.VISIBLE
                Glide.with(this.categoryicon).load(url)
                    .into(this.categoryicon)
            } else {
                this.categoryicon.visibility = View.GONE
                this.categorytext.visibility = View.VISIBLE
                // Takes only the first character of the category name as the badge text.
                this.categorytext.text = selectedTodo.name.substring(0 until 1)
            }
            this.focusEditTextDelayed(this.editText)
        }
        // A target's id goes into categoryId as-is; a target without a non-blank icon shows the
        // bundled default category drawable rather than a text badge.
        this.selectCategoryDialog.onTargetBeanSelected = { target: Target ->
            this.categoryChanged = true
            this.bean.categoryId = target.id
            val icon: String? = target.icon
            if (icon != null && !icon.isBlank()) {
                this.categorytext.visibility = View.GONE
                this.categoryicon.visibility = View.VISIBLE
                Glide.with(this.categoryicon)
                    .load(icon).into(this.categoryicon)
            } else {
                this.categoryicon.visibility = View.VISIBLE
                this.categorytext.visibility = View.GONE
                Glide.with(this.categoryicon)
                    .load(R.drawable.category_ic_default).into(this.categoryicon)
            }
            this.focusEditTextDelayed(this.editText)
        }
        // Sub-plan list changes update the sub-plan label and red-dot count through
        // onSubPlanDataChanged.
        this.bindSubPlanCallback()

        // All six views share this listener; onClick tells them apart by view id, so their layout
        // ids must match the branches there.
        this.typeTextView.setOnClickListener(this)
        clockRoot.setOnClickListener(this)
        this.repeatTextView.setOnClickListener(this)
        this.category.setOnClickListener(this)
        this.subPlanTv.setOnClickListener(this)
        this.timeLimitTv.setOnClickListener(this)
        // In edit mode the time-limit view starts highlighted only when both range ends are
        // nonzero.
        if (this.isEdit) {
            this.timeLimitTv.isSelected =
                this.bean.rangeStart != 0L && this.bean.rangeEnd != 0L
        }
        // Since null != 0 is true, a missing device config counts as a VIP-only feature. For
        // example, deviceConfig null with a non-VIP user shows the crown.
        this.binding.repeatCrown.visibility =
            if (Preference.deviceConfig?.config?.vipRepeat != 0 && !LoginManager.isVip()
            ) View.VISIBLE else View.GONE


        this.binding.clockCrown.visibility =
            if (Preference.deviceConfig?.config?.vipReminder != 0 && !LoginManager.isVip()
            ) View.VISIBLE else View.GONE

        // Loads the saved title and puts the cursor at its end; a null title places it at 0.
        this.binding.edittext.setText(this.bean.title)
        this.binding.edittext.setSelection(this.bean.title?.length ?: 0)

        // 空实现，仅消费点击事件
        this.binding.tabTimelineContent.setOnClickListener { doNothing(it) }
        // Clearing resets the panel and bean to the neutral time limit (1 day, operation 0, no
        // range). applyTimeLimit also removes the stored automatic reminder from the tip list.
        this.binding.tabTimelineClear.setOnClickListenerDebounced {
            this@AddTodoDialogBottomLayoutMediator.selectLimitedTimeDialog.days = 1
            this@AddTodoDialogBottomLayoutMediator.selectLimitedTimeDialog.operation = 0
            this@AddTodoDialogBottomLayoutMediator.selectLimitedTimeDialog.rangeStart = 0L
            this@AddTodoDialogBottomLayoutMediator.selectLimitedTimeDialog.rangeEnd = 0L
            this@AddTodoDialogBottomLayoutMediator.applyTimeLimit(1, 0, 0, 0)
        }
        // Draws the timeline strip once for the seeded values; applyTimeLimit redraws it after
        // each change.
        this.updateTimeline()
    }

    /**
     * The strip appears when a full range is set or delay exceeds 1, unless the tab at index 3 is
     * selected. For example, delay 3 with no range shows text formatted from beginForChild and 3
     * days.
     */
    fun updateTimeline() {
        if (this.bean.rangeStart != 0L && this.bean.rangeEnd != 0L ||
            this.bean.delay > 1
        ) {
            val currentTab = this.binding.tabRoot.tab.getTabAt(3)
            if (currentTab != null && currentTab.isSelected) {
                this.binding.tabTimeline.hide()
                return
            }
            Calendar.getInstance()
            this.binding.tabTimeline.show()
            this.binding.tabTimelineText.text = TimelineFormatter.format(
                this.binding.root.context,
                this.bean.beginForChild, this.bean.delay,
                this.bean.rangeStart, this.bean.rangeEnd
            )
        } else {
            this.binding.tabTimeline.hide()
        }
    }

    /**
     * 切换指定的底部面板，弹出前隐藏输入法并关闭其他面板。
     *
     * @param baseOverlay 要切换的面板。
     */
    private fun togglePanel(baseOverlay: AbstractTodoAddDialog<*>) {
        // Focus is cleared and the sub-plan panel hidden first, whichever panel is being toggled.
        this.editText.clearFocus()
        this.selectSubPlanDialog.editText.clearFocus()
        this.selectSubPlanDialog.hide()
        // If the requested panel already reports collapsed, this call closes it and returns focus
        // to the input, making the same button a toggle.
        if (baseOverlay.collapsed) {
            baseOverlay.hide()
            this.focusEditTextDelayed()
            return
        }
        if (this.keyboardShown) {
            this.hideKeyboard()
        }
        this.dismissAllDialogs()
        // The target panel is shown 250 ms later, after the keyboard is hidden and the other
        // panels are dismissed.
        this.root.postDelayed(DelayedDismissRunnable(baseOverlay), 250L)
    }

    /**
     * 关闭所有面板后延迟聚焦输入框并弹出输入法。
     *
     * @param editText 需要聚焦的输入框控件。
     */
    fun focusEditTextDelayed(editText: EditText = this.editText) {
        // Panels are dismissed immediately; focus and the soft keyboard follow 250 ms later on the
        // given input, the title field by default.
        this.dismissAllDialogs()
        editText.postDelayed(FocusEditTextRunnable(editText, this), 250L)
    }

    /**
     * 在切换到新浮层前关闭已打开的分类、四象限、重复等列表选择器，避免堆叠。
     */
    fun dismissAllDialogs() {
        // Covers five panels: category, quadrant, repeat, reminder and time limit. The sub-plan
        // panel is handled by togglePanel and toggleSubPlanInput instead.
        if (this.selectCategoryDialog.collapsed) {
            this.selectCategoryDialog.hide()
        }
        if (this.selectQuadrantDialog.collapsed) {
            this.selectQuadrantDialog.hide()
        }
        if (this.selectRepeatDialog.collapsed) {
            this.selectRepeatDialog.hide()
        }
        if (this.selectReminderDialog.collapsed) {
            this.selectReminderDialog.hide()
        }
        if (this.selectLimitedTimeDialog.collapsed) {
            this.selectLimitedTimeDialog.hide()
        }
    }

    /**
     * 主动隐藏软键盘。
     */
    fun hideKeyboard() {
        this.editText.clearFocus()
        this.selectSubPlanDialog.editText.clearFocus()
        // Uses the dialog root's window token, so it works whichever of the two inputs had focus.
        this.imm.hideSoftInputFromWindow(this.root.windowToken, 0)
    }

    /**
     * 关闭重复选择面板，并延迟弹出输入法回到输入框。
     */
    fun showKeyboardAfterRepeat() {
        // Does nothing unless the repeat panel reports collapsed; otherwise it hides it and
        // refocuses the title field with the cursor at the end.
        if (this.selectRepeatDialog.collapsed) {
            this.selectRepeatDialog.hide()
            this.editText.postDelayed(
                {
                    this.editText.requestFocus()
                    this.editText.setSelection(this.editText.getText().length)
                    this.imm.showSoftInput(this.editText, 0)
                }, 250
            )
        }
    }

    /**
     * 安装子计划更新回调。
     */
    private fun bindSubPlanCallback() {
        // The two callback arguments are forwarded, but onSubPlanDataChanged reads the panel's
        // list itself.
        this.selectSubPlanDialog.setCallback { a: Int, b: Int -> this.onSubPlanDataChanged(a, b) }
    }


    /**
     * 处理编辑页返回的结果。
     *
     * @param activityResult 编辑页返回的结果，其中包含临时待办对象。
     */
    fun onEditTodoResult(activityResult: ActivityResult) {
        // Only a RESULT_OK result is read, under the same "extra_temp" key that openEditTodo
        // writes.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activityResult.data?.getParcelableExtra<TodoTempBean>("extra_temp")
        }
    }

    /**
     * 请求系统日历权限后的回调，依据授权结果指引或继续执行动作。
     *
     * @param result 系统权限请求结果映射。
     */
    private fun onCalendarPermissionResult(result: Map<String, Boolean>) {
        // Any denied permission ends here with a toast. When no rationale should be shown, the
        // app's system settings page is opened first.
        if (result.values.contains(false)) {
            val activity = root.context.findActivity() ?: return

            if (!activity.shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_CALENDAR)) {
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                        Uri.parse(
                            "package:" + activity.packageName
                        )
                    )
                )
            }
            activity.showToast(R.string.request_calendar)
            return
        }
        // The reminder panel opens only when every requested calendar permission was granted.
        onCalendarPermissionGranted()
    }

    /**
     * 权限通过后的回调，打开提醒设置面板。
     */
    fun onCalendarPermissionGranted() {
        openReminderDialog()
    }


    /**
     * 将最新的提醒列表与提醒状态同步到临时待办。
     *
     * @param notices    提醒列表。
     * @param remindAuto 提醒状态，非 0 表示已开启提醒。
     */
    private fun applyReminders(notices: List<ReminderTime>, remindAuto: Int) {
        // The bean's tips are replaced wholesale, and the reminder panel gets a new snapshot so it
        // shows the same list.
        this.bean.tips.clear()
        this.bean.tips.addAll(notices)
        this.bean.remind = remindAuto
        this.selectReminderDialog.todoBean = this.bean.toTodoBean()

        // Any nonzero remind value highlights the clock view.
        this.clockTextView.isSelected = remindAuto != 0
    }

    /**
     * 应用时限配置，并在设置了时间区间时替换自动添加的提醒。
     *
     * @param days 用户选择的持续天数。
     * @param operation 到期后的处理方式。
     * @param start 开始时间戳（Unix 秒）。
     * @param end 结束时间戳（Unix 秒）。
     */
    fun applyTimeLimit(days: Int, operation: Int, start: Long, end: Long) {
        // These fields are written first, so both the highlight below and updateTimeline read the
        // new values.
        this.bean.delay = days
        this.bean.delayOperation = operation
        this.bean.rangeStart = start
        this.bean.rangeEnd = end

        // Highlighted when any non-default value is set. For example, days 1, operation 0 and no
        // range leaves it unselected; days 2 selects it.
        this.timeLimitTv.isSelected =
            days > 1 || operation != 0 || (start != 0L && end != 0L)

        // The previously stored automatic reminder is rebuilt as a ReminderTime so the filter
        // below can drop tips equal to it.
        val existingAuto =
            ReminderTimePref.getAutoReminder(this.bean.id)?.let { ReminderTime(0, 0, it) }
        // The new automatic reminder fires at the range start's time of day, in milliseconds from
        // the start of that day. For example, a start at 09:30 gives 34,200 s × 1000 = 34,200,000
        // ms.
        val newAuto = ReminderTime(0, 0, (start - DateTimeUtil.startOfDayEpochSeconds(start * 1000)) * 1000)

        val cleaned = this.bean.tips.filter { it != existingAuto }
        // With a full range, the automatic reminder is appended and stored under the bean id; a
        // remind of 0 becomes 1, and any other value is kept.
        if (start != 0L && end != 0L) {
            val withAuto = cleaned + newAuto
            ReminderTimePref.setAutoReminder(this.bean.id, newAuto.time)
            this.applyReminders(
                withAuto,
                if (bean.remind != 0) bean.remind else 1
            )
        } else {
            // Without a range, remind is kept only while other tips remain; an empty list sets it
            // to 0.
            val reminderNum = if (cleaned.isNotEmpty()) this.bean.remind else 0
            this.applyReminders(cleaned, reminderNum)
        }
        this.updateTimeline()
    }


    /**
     * Each branch matches a view id; the clock, repeat and category branches return early when
     * their checks fail.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_edit -> {
                this.openEditTodo()
            }

            R.id.clockroot -> {
                UserEventReporter.reportEvent("newplan_remind_touch")
                UserEventReporter.reportMap("newplan_remind_touch")
                val activity = root.context as? FragmentActivity ?: return
                // In calendar-notice mode without app notices, rules starting with the ebbinghaus
                // or holidays prefixes cannot get reminders, and a toast explains why.
                if (Preference.isCalendarNoticeEnabled && !Preference.isAppNotice) {
                    if (this.bean.rule?.startsWith("RRULE:ebbinghaus") == true) {
                        activity.showToast(R.string.ebbinghaus_unsupported_reminder)
                        return
                    }
                    if (this.bean.rule?.startsWith("RRULE:holidays") == true) {
                        activity.showToast(R.string.holiday_unsupported_reminder)
                        return
                    }
                }
                // VIP gate for reminders; a false result stops here.
                if (!VipChecker.checkVipFeatureFlag1(activity, true)) {
                    return
                }

                // Calendar permissions are requested only when calendar notices are enabled;
                // onCalendarPermissionResult opens the panel once both are granted.
                if (!SystemCalendarHelper.hasCalendarPermission(this.root.context) &&
                    Preference.isCalendarNoticeEnabled
                ) {
                    this.permissionRequester.requestPermissions(
                        arrayOf(
                            android.Manifest.permission.READ_CALENDAR,
                            android.Manifest.permission.WRITE_CALENDAR
                        )
                    ) {
                        this.onCalendarPermissionResult(it)
                    }
                    return
                }

                // Without notification permission a request is started and the click ends; the
                // panel opens on a later tap.
                if (!NotificationPermissionHelper.isNotificationEnabled(activity)) {
                    NotificationPermissionHelper.requestPermission(
                        activity,
                        this.permissionRequester
                    )
                    return
                }
                this.openReminderDialog()
            }

            R.id.type -> {
                UserEventReporter.reportEvent("newplan_quadrants_touch")
                UserEventReporter.reportMap("newplan_quadrants_touch")
                this.openQuadrantPopup()
            }

            R.id.repeat -> {
                UserEventReporter.reportEvent("newplan_repeat_touch")
                UserEventReporter.reportMap("newplan_repeat_touch")
                // A missing FragmentActivity or a failed VIP check for repeat rules stops the
                // repeat panel from opening.
                val activity = root.context as? FragmentActivity
                if (activity == null || !VipChecker.checkVipFeatureFlag2(activity, true)) {
                    return
                }
                this.openRepeatDialog()
            }

            R.id.category -> {
                UserEventReporter.reportEvent("newplan_group_touch")
                // Category changes can be locked by the dialog; the click is then ignored after
                // being reported.
                if (!this.root.canChangeCategory) {
                    return
                }
                this.openCategoryDialog()
            }

            R.id.tv_sub_plan -> {
                UserEventReporter.reportEvent("newplan_subplan_touch")
                UserEventReporter.reportMap("newplan_subplan_touch")
                this.toggleSubPlanInput()
            }

            R.id.tvTimeLimit -> {
                UserEventReporter.reportMap("newplan_timeline_touch")
                this.openTimeLimitDialog()
            }

            else -> {}
        }
    }

    /**
     * Any keyboard visibility change also closes open panels, so they do not stack with the
     * keyboard.
     */
    fun setKeyboardShown(keyboardShown: Boolean) {
        this.keyboardShown = keyboardShown
        this.dismissAllDialogs()
    }

    /**
     * Both parameters are ignored. The label highlight and red dot follow whether the panel's list
     * is non-empty, and the dot shows its size.
     */
    private fun onSubPlanDataChanged(size: Int, isDirty: Int) {
        val s = this.selectSubPlanDialog.subPlans
        this.binding.tvSubPlan.isSelected = s.isNotEmpty()
        this.binding.tvSubPlanRedDot.visibility = s.isNotEmpty().toVisibleOrGone()
        this.binding.tvSubPlanRedDot.text = s.size.toString()
    }

    /**
     * Tells popupController whether a repeat rule exists and whether a non-default time limit is
     * set (delay above 1 or a nonzero operation).
     */
    fun refreshPopupVisibility() {
        this.popupController.onSettingChanged(
            isRepeatRule(this.bean.rule),
            this.bean.delay > 1 || this.bean.delayOperation != 0
        )
    }

    /**
     * 切换子计划输入区。
     */
    fun toggleSubPlanInput() {
        // When the sub-plan panel reports collapsed, it is hidden and focus returns to the title;
        // otherwise it is shown and its own input is focused.
        if (this.selectSubPlanDialog.collapsed) {
            this.selectSubPlanDialog.hide()
            this.focusEditTextDelayed(this.editText)
            return
        }
        this.selectSubPlanDialog.show()
        this.focusEditTextDelayed(this.selectSubPlanDialog.editText)
    }

    /**
     * 打开分类选择对话框，确保输入面板在切换层级前正确收起。
     */
    fun openCategoryDialog() {
        this.togglePanel(this.selectCategoryDialog)
    }



    /**
     * 打开提醒设置面板。
     */
    fun openReminderDialog() {
        this.togglePanel(this.selectReminderDialog)
    }

    /**
     * 启动编辑页，并把当前的临时待办快照传递给编辑页面。
     */
    fun openEditTodo() {
        val activity = root.context as? Activity
        if (null != activity) {

            // 将编辑过的子任务保存到临时对象中
            this.bean.subPlans.addAll(subPlans.map { TodoBean(bean.toTodoBean(), it) })

            var i: Intent =
                Intent(activity, EditTodoActivity::class.java).putExtra("extra_temp", this.bean)

            // Uses the title field as the shared element for the transition, with the bean id as
            // its transition name.
            val bundle =
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, this.editText, this.bean.id)
            this.activityLauncher?.launch(i, bundle)

            // The dialog closes with code -999 500 ms after the launch call; this runs even if
            // activityLauncher is null.
            this.root.postDelayed({ this.root.close(-999) }, 500)
        }
    }

    fun openRepeatDialog() {
        this.togglePanel(this.selectRepeatDialog)
    }

    fun openTimeLimitDialog() {
        this.togglePanel(this.selectLimitedTimeDialog)
    }

    /**
     * The popup is positioned above the type view; a selection updates the bean, icon and
     * popupController like the quadrant panel does, but does not refocus the input.
     */
    fun openQuadrantPopup() {
        SelectQuadrantPopup.show(
            this.typeTextView.context,
            this.typeTextView, this.bean.type,
            {
                popupPosition(PopupPosition.Top)
            },
            { popup: SelectQuadrantPopup, type: Int ->
                this.bean.type = type
                AddTodoViewsHelper.setTipIcon(this.typeTextView, type)
                this.popupController.onQuadrantChanged(type)
                popup.dismiss()
            }
        )
    }


    /**
     * Shows the panel it holds; togglePanel posts it with a 250 ms delay.
     */
    private class DelayedDismissRunnable(private val baseOverlay: AbstractTodoAddDialog<*>) :
        Runnable {
        override fun run() {
            this.baseOverlay.show()
        }
    }

    /**
     * Focuses the given input, moves the cursor to the end and asks the mediator's
     * InputMethodManager to show the keyboard.
     */
    private class FocusEditTextRunnable(
        private val editText: EditText,
        private val self: AddTodoDialogBottomLayoutMediator
    ) : Runnable {
        override fun run() {
            this.editText.requestFocus()
            this.editText.setSelection(this.editText.getText().length)
            self.imm.showSoftInput(this.editText, 0)
        }
    }

    companion object {
        private fun doNothing(v: View?) {
        }
    }
}
