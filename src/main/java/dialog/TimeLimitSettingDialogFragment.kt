/*
 * A dialog fragment that asks for a delay in days and one of three modes, and passes the confirmed
 * pair to onEnsured. onCreate resets a shared AppState flag. onViewCreated then registers a
 * keyboard listener, caps the header height, and runs initCalendar, initSelectors and
 * bindEditListeners in that order before wiring the close, cancel and confirm buttons. The day
 * count is kept in step both ways: typed values move the calendar selection, and calendar changes
 * write the count back to the field, clamped to limitDays. The injected use cases are read in
 * initCalendar, so Hilt must have injected them before the view is created.
 */
package dialog

import app.ui.ext.showLongToast
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.IntDef
import app.calendar.copyCalendar
import app.calendar.formatCurrent
import app.calendar.getYear
import app.calendar.setYear
import app.common.getOrDefault
import app.di3.KeyboardHeightPopup
import app.ext.dismissSafely
import app.log.LogUtils
import app.scheduling.CorrectStartTimeUseCase
import app.scheduling.DelayLimitOnRepeatPlanUseCase
import app.ui.AppState
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.DialogFragmentTimeLimitSettingLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import view.getClickInterval
import view.getLastClickTime
import view.setClickInterval
import view.setLastClickTime
import widget.ext.isNotNullOrEmpty

/**
 * 时间限制设置对话框
 * 提供三种状态选择:
 * - 不做任何操作
 * - 因事放弃
 * - 延期
 *
 * @param startTimeMillis 初始时间(毫秒)
 * @param maxDays 初始选中天数
 * @param selectedMode 初始选中模式
 * @param todo 任务对象,用于获取重复规则
 * @param onEnsured 确认回调(days, mode)
 */
@AndroidEntryPoint
class TimeLimitSettingDialogFragment @JvmOverloads constructor(
    var startTimeMillis: Long = System.currentTimeMillis(),
    val maxDays: Int = 0,
    @SelectorMode private var selectedMode: Int = MODE_NO_OPERATION,
    val todo: TodoBean? = null,
    val onEnsured: (days: Int, mode: Int) -> Unit = { _, _ -> },
) : TimeLimitSettingHiltFragment<DialogFragmentTimeLimitSettingLayoutBinding>(
    DialogFragmentTimeLimitSettingLayoutBinding::inflate
) {
    @Retention()
    @IntDef(MODE_NO_OPERATION, MODE_ABANDONED, MODE_DEFERRED)
    annotation class SelectorMode

    /** One of MODE_NO_OPERATION, MODE_ABANDONED, MODE_DEFERRED. */
    @Retention(AnnotationRetention.SOURCE)
    annotation class DelayOperation

    // Each constant equals its position in selectorTypes, viewSelectors and textSelectors, so
    // selectMode and the confirm button use a mode value directly as a list index.
    companion object {
        const val MODE_NO_OPERATION = 0  // 不做任何操作
        const val MODE_ABANDONED = 1     // 因事放弃
        const val MODE_DEFERRED = 2      // 延期
    }

    // 注入用例

    @Inject
    lateinit var getDelayLimitOnRepeatPlanUseCase: DelayLimitOnRepeatPlanUseCase

    @Inject
    lateinit var getCorrectStartTimeOnRepeatRuleUseCase: CorrectStartTimeUseCase

    // 选择器UI组件
    private val viewSelectors: MutableList<android.view.View> = mutableListOf()
    // Filled in the same order as selectorTypes by initSelectors, which appends without clearing,
    // so index i in either list stands for mode i.
    private val textSelectors: MutableList<TextView> = mutableListOf()

    // 模式类型列表
    private val selectorTypes = listOf(
        MODE_NO_OPERATION,
        MODE_ABANDONED,
        MODE_DEFERRED
    )

    // 最大允许天数(重复计划限制)
    private var limitDays = -1

    // 弹窗消失时的回调
    var onDismissCallback: () -> Unit = {}

    /**
     * 初始化日历组件
     * 1. 获取重复计划限制天数
     * 2. 修正开始时间
     * 3. 设置可选范围(开始时间到1年后)
     * 4. 滚动到开始时间
     * 5. 设置初始选中天数
     */
    private fun initCalendar() {
        // 获取重复计划限制,默认-1(无限制)
        limitDays = getDelayLimitOnRepeatPlanUseCase(todo?.rule).getOrDefault(-1)
        // 按重复规则修正开始时间
        startTimeMillis = getCorrectStartTimeOnRepeatRuleUseCase(
            CorrectStartTimeUseCase.Parameter(
                rule = todo?.rule,
                startTime = startTimeMillis
            )
        ).getOrDefault(startTimeMillis)
        // Holds the start time after the repeat-rule correction, not the constructor value, and is
        // the lower bound of the clickable range.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTimeMillis
        // Logs the corrected start time.
        LogUtils.logDebugWithTag("InanMood", calendar.formatCurrent("yyyy.MM.dd HH:mm:ss").toString())
        // 设置日历可选范围(开始时间到1年后)
        binding.calendarView.setClickableRange(
            calendar,
            calendar.copyCalendar().apply {
                // The upper bound is the start moved forward by one calendar year.
                setYear(getYear() + 1)
            }
        )
        // 滚动到开始时间
        binding.calendarView.scrollToTimeMillis(startTimeMillis)
        // 设置初始选中天数(至少1天)
        val days = maxOf(maxDays, 1)
        // maxOf makes the default maxDays of 0, or any negative value, select 1 day and show "1"
        // in the field.
        binding.calendarView.selectMonthOffset(days)
        binding.ed.setText(days.toString())

        // 日历范围变化监听
        binding.calendarView.onRangeChanged = ::onRangeChanged
    }

    /**
     * 绑定输入框监听
     * - 回车键确认输入
     * - 获得焦点时将光标移到末尾
     */
    private fun bindEditListeners() {
        // 回车键或点击完成按钮确认输入
        binding.ed.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_NULL || id == EditorInfo.IME_ACTION_DONE)
                // Only IME_NULL and IME_ACTION_DONE confirm the input.
                confirmInput()  // 确认并退出键盘
            // Returns true for every action, so the listener consumes every editor action.
            true
        }
        // 获得焦点时将光标移到末尾
        binding.ed.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                // Falls back to 0 when the text is null.
                binding.ed.setSelection(binding.ed.text?.length ?: 0)  // 光标移到末尾
        }
    }

    /**
     * 确认输入并修正超出范围的天数
     * 1. 获取输入的天数
     * 2. 限制最大365天
     * 3. 确保至少1天
     * 4. 更新日历显示
     */
    private fun confirmInput() {
        // An empty field only shows a toast, but the focus and keyboard steps below still run.
        if (binding.ed.text.isNotNullOrEmpty()) {
            // 限制最大365天(1年)
            val days = minOf(binding.ed.text.toString().toInt(), 365)
            // For example, "500" selects 365 days, while "0" or a negative value shows the
            // minimum-day toast and leaves the calendar as it was. limitDays is not applied here.
            if (days > 0)
                binding.calendarView.selectMonthOffset(days)  // 更新日历选中
            else
                ToastUtils.showShort(R.string.delay_limit_min_1_day)  // 提示至少1天
        } else
            ToastUtils.showShort(R.string.please_input_delay_days)  // 提示输入天数

        // 清除焦点并隐藏键盘
        binding.containerTitle.requestFocus()
        // 获取输入法管理器
        val imm = requireContext().getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // 隐藏键盘
        imm.hideSoftInputFromWindow(
            binding.ed.windowToken,
            0
        )
    }

    /**
     * 显示超出范围提示
     * @param days 允许的最大天数
     */
    private fun showExceededToast(days: Int) =
        ToastUtils.showShort(R.string.one_time_task_sub_task_delay_limit_30_days_most)

    /**
     * 初始化三个选择器
     *
     * 功能:
     * 1. 创建选择器对象列表
     * 2. 设置点击防抖
     * 3. 点击事件处理
     * 4. 初始选择
     */
    fun initSelectors() {
        // 创建选择器对象列表
        viewSelectors.addAll(listOf(
            binding.viewSelectorNoOperation,
            binding.viewSelectorAbandoned,
            binding.viewSelectorDeferred
        ))
        // The labels get the same handler as their containers, so tapping either one selects the
        // same mode.
        textSelectors.addAll(listOf(
            binding.tvSelectorNoOperation,
            binding.tvSelectorAbandoned,
            binding.tvSelectorDeferred
        ))

        // Selector 容器点击事件
        viewSelectors.forEachIndexed { index, view ->
            view.setClickInterval(0L)  // 禁用防抖
            // With an interval of 0, a click is skipped only when it lands in the same millisecond
            // as the last accepted click.
            view.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - view.getLastClickTime() > view.getClickInterval()) {
                    selectMode(index)  // 选中对应模式
                    // The time is stored only after an accepted click.
                    view.setLastClickTime(currentTimeMillis)
                }
            }
        }

        // TextView 点击事件
        textSelectors.forEachIndexed { index, tv ->
            tv.setClickInterval(0L)
            tv.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - tv.getLastClickTime() > tv.getClickInterval()) {
                    selectMode(index)
                    tv.setLastClickTime(currentTimeMillis)
                }
            }
        }

        // 默认选中传入的模式
        selectMode(selectedMode)
    }

    /**
     * 键盘可见性变化回调
     * 键盘隐藏时自动确认输入
     */
    private fun onKeyBoardVisibilityChanged(isShow: Boolean, height: Int) {
        // Hiding the keyboard confirms whatever is in the field, so a value typed without pressing
        // done still reaches the calendar.
        if (!isShow) confirmInput()
    }

    /**
     * 选中指定模式
     * @param index 模式索引
     */
    private fun selectMode(@SelectorMode index: Int) {
        // 延期模式需要检查重复计划限制
        if (index == 2 && todo?.rule.isNotNullOrEmpty()) {
            showLongToast("重复计划不可用")
            return
        }
        // Read by the confirm button through selectorTypes.
        selectedMode = index
        // Only the container views get isSelected. The text labels are left unchanged.
        viewSelectors.forEachIndexed { i, v ->
            v.isSelected = index == i  // 更新选中状态
        }
    }

    /**
     * 日历范围变化回调
     * 检查是否超出重复计划限制
     */
    private fun onRangeChanged(days: Int) {
        // The field shows one more than the reported value. With limitDays 30, a report of 35
        // writes "31", moves the calendar back to offset 30 and shows the toast. A report of 10
        // writes "11". A limitDays of -1 skips the check.
        if (limitDays != -1 && days >= limitDays) {
            binding.ed.setText((limitDays + 1).toString())
            binding.calendarView.selectMonthOffset(limitDays, false)
            showExceededToast(limitDays)
        } else
            binding.ed.setText((days + 1).toString())
    }

    /**
     * 为View列表绑定点击事件(带防抖)
     * @param list View列表
     */
    private fun bindClickListeners(vararg list: android.view.View) {
        // Every view passed here closes the dialog when clicked.
        list.forEach {
            // 1. 设置点击防抖
            it.setClickInterval(0L)
            // 2. 设置点击事件
            it.setOnClickListener { _ ->
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - it.getLastClickTime() > it.getClickInterval()) {
                    dismissSafely()  // 安全关闭弹窗
                    it.setLastClickTime(currentTimeMillis)
                }
            }
        }
    }

    // The order matters: initCalendar sets limitDays and the initial field text, which the
    // selectors and the confirm button then rely on.
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 注册键盘弹出监听
        requireDialog().window?.let { window ->
            window.decorView?.let {
                // Hides keyboard changes through onKeyBoardVisibilityChanged. It is given the view
                // lifecycle owner, and no reference to it is kept here.
                KeyboardHeightPopup(
                    requireActivity(),
                    viewLifecycleOwner,
                    ::onKeyBoardVisibilityChanged,
                    it
                )
            }
        }

        // 限制头部高度
        binding.containerHeader.maxHeight = (requireContext().resources
            .displayMetrics
            .heightPixels * 0.75F).toInt()

        // 初始化组件
        initCalendar()
        // Selects the mode passed to the constructor, subject to the deferral check in selectMode.
        initSelectors()
        // Added after initCalendar has set the field text.
        bindEditListeners()

        // 绑定关闭按钮
        binding.run {
            // The close and cancel controls only dismiss the dialog; onEnsured is not called.
            bindClickListeners(viewClose, tvCancel)
            // 绑定确认按钮
            tvEnsure.setClickInterval(0L)
            tvEnsure.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - tvEnsure.getLastClickTime() > tvEnsure.getClickInterval()) {
                    // 检查输入是否为空
                    if (binding.ed.text.isNullOrEmpty())
                        ToastUtils.showShort(R.string.please_input_delay_days)
                    else {
                        // The value must be positive; it is capped at 365 and, for a repeat
                        // plan, at the repeat-plan delay limit as shown in the field.
                        val days = minOf(binding.ed.text.toString().toInt(), 365).let {
                            // For example, a field value of 40 with limitDays 30 gives min(40,
                            // 365) = 40, then min(40, 31) = 31, which matches the field's
                            // limitDays + 1 display. Without a limit, only the 365 cap applies.
                            if (limitDays != -1) minOf(it, limitDays + 1) else it
                        }
                        // A zero or negative value only shows the toast. Otherwise onEnsured gets
                        // the days and the mode, which is found by using selectedMode as an index
                        // into selectorTypes.
                        if (days <= 0)
                            ToastUtils.showShort(R.string.delay_limit_min_1_day)  // 提示至少1天
                        else {
                            // 回调确认结果
                            onEnsured(days, selectorTypes[selectedMode])
                            // Runs after onEnsured, so the callback sees the dialog still showing.
                            dismissSafely()  // 关闭弹窗
                        }
                    }
                    // The click time is stored even when a toast was shown instead of confirming.
                    tvEnsure.setLastClickTime(currentTimeMillis)
                }
            }
        }
    }

    // Asks the base fragment for full-height layout.
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onDismiss(dialog: android.content.DialogInterface) {
        // onDismissCallback runs on every dismissal, including the one after confirming.
        super.onDismiss(dialog)
        // 回调弹窗消失事件
        onDismissCallback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the shared calendar-expanded flag to false each time the fragment is created.
        super.onCreate(savedInstanceState)
        // 重置日历展开状态
        AppState.isCalendarExpanded = false
    }
}
