package com.valmevik.todolist.appwidget.ui.config

import com.valmevik.todolist.database.TodolistDatabase

import adapter.ColorAdapter
import adapter.StyleAdapter
import adapter.TextColorAdapter
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.activity.BaseActivity
import childplan.NearestChildPlanUseCase
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.ViewCleanup
import app.common.nonNullArgument
import app.common.nullableArgument
import com.valmevik.todolist.appwidget.install.AppWidgetInstalledInfo
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.database.bean.TodoBean
import dagger.hilt.android.AndroidEntryPoint
import databinding.AppWidgetTimeConfigBinding
import app.calendar.clearTime
import app.calendar.getStartOfDayMillis
import dateformat.DateFormatter
import installer.AppWidgetInstaller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import plans.PlansByDateRangeUseCase
import render.CountdownLayoutRenderer
import render.DrawableHelper
import resource.WidgetResource
import timeutil.millisToSeconds
import widget.ext.setOnClickListenerDebounced
import widget2.BinaryRetainedMarker
import java.util.Calendar
import javax.inject.Inject

@Deprecated("use AppWidgetConfigActivity")
@AndroidEntryPoint
class AppWidgetTimeConfigurationActivity :
    BaseActivity<AppWidgetTimeConfigBinding>(AppWidgetTimeConfigBinding::inflate),
    ViewCleanup.ViewCleanupListener {

    private val appWidgetId: Int? by nullableArgument()

    val addMode: Boolean by nonNullArgument(false)

    @Inject
    lateinit var getPlansByDateRangeUseCase: PlansByDateRangeUseCase

    @Inject
    lateinit var getNearestChildPlanUseCase: NearestChildPlanUseCase

    private lateinit var appWidgetTag: String
    private lateinit var config: WidgetConfiguration

    private lateinit var widgetResource: WidgetResource

    private lateinit var colorAdapter: ColorAdapter
    private lateinit var styleAdapter: StyleAdapter
    private lateinit var textColorAdapter: TextColorAdapter

    private val calendar: Calendar = Calendar.getInstance()

    private var currentIndex: Int = 0
    private var timestamps = mutableListOf<Long?>()
    private var checkIds = mutableListOf<String?>()
    private var checkTypes = mutableListOf<Int?>()

    private val Boolean.visibility: Int
        get() = if (this) View.VISIBLE else View.GONE

    override fun loadInitialData() {
        // Loads plans for the current slot's day, or for today while no slot timestamp exists.
        launch {
            refreshPlanList(getCurrentTimestamp())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All lateinit fields are assigned inside this coroutine, so code that reads them must not
        // run before it reaches this point.
        lifecycleScope.launch {
            appWidgetTag = intent.getStringExtra(APP_WIDGET_TAG_KEY).orEmpty()
            if (addMode) {
                config = WidgetConfiguration()
            } else {
                // Edit mode takes the tag from the installed record, overriding the intent extra.
                // A missing id or an unknown record closes the screen.
                val appWidgetInstalledInfo = appWidgetId?.let { AppWidgetInstaller.findById(it) }
                if (appWidgetInstalledInfo == null) {
                    finish()
                    return@launch
                }
                appWidgetTag = appWidgetInstalledInfo.tag
                config = appWidgetInstalledInfo.configuration ?: WidgetConfiguration()
            }
            widgetResource = WidgetResource.create(this@AppWidgetTimeConfigurationActivity, appWidgetTag)
            ViewCleanup.register(this@AppWidgetTimeConfigurationActivity)
            initSettingViews(widgetResource.configItems)
            initPreviewViews()
            initPlanChooser()
        }
    }

    /**
     * Builds one slot per plan position (planCount), so checkIds, checkTypes and timestamps stay
     * index-aligned with currentIndex. Ids missing from the saved config become null, and a type
     * is copied only when its slot has an id. Nothing clears the lists first, so this must run
     * only once.
     */
    private suspend fun loadTodoTimes() {
        for (i in 0 until widgetResource.planCount) {
            var kk: String? = null
            var tt: Int? = null
            if (config.checkIds.size > i) {
                kk = config.checkIds[i]
            }
            checkIds.add(kk)
            if (kk != null) {
                if (config.checkTypes.size > i) {
                    tt = config.checkTypes[i]
                }
            }
            checkTypes.add(tt)
            val todo = fetchTodoById(kk ?: "")
            timestamps.add(todo?.beginTime?.times(1000))
        }
        LogUtils.logDebugWithTag(
            "InanWidget",
            "id=$checkIds, type=$checkTypes"
        )
    }

    /**
     * 初始化各配置项
     */
    private fun initSettingViews(items: List<String>) {
        binding.bgLayout.visibility = items.contains("bg").visibility
        binding.textColorLayout.visibility = items.contains("select_text_colors").visibility
        colorAdapter = ColorAdapter(
            this,
            widgetResource.backgroundColors,
            config.backgroundIndex
        ) { applyColorBackground(it) }
        binding.colorList.layoutManager =
            LinearLayoutManager(this@AppWidgetTimeConfigurationActivity, RecyclerView.HORIZONTAL, false)
        binding.colorList.adapter = colorAdapter
        textColorAdapter =
            TextColorAdapter(
                config.textColorIndex
            ) { setFontStyleIndex(it) }
        binding.textColorList.layoutManager =
            LinearLayoutManager(this@AppWidgetTimeConfigurationActivity, RecyclerView.HORIZONTAL, false)
        binding.textColorList.adapter = textColorAdapter
        binding.textColorList.itemAnimator = null
        textColorAdapter.setColors(widgetResource.textColors)

        binding.styleLayout.visibility = items.contains("style").visibility
        styleAdapter = StyleAdapter(
            this,
            widgetResource.styles,
            config.styleIndex
        ) { setStyleIcon(it) }
        binding.styleList.layoutManager =
            LinearLayoutManager(this@AppWidgetTimeConfigurationActivity, RecyclerView.HORIZONTAL, false)
        binding.styleList.adapter = styleAdapter

        binding.alphaLayout.visibility = items.contains("alpha").visibility
        // The bar shows transparency, the inverse of alpha.
        binding.alphaBar.level = 1f - config.alpha
        binding.alphaBar.setLevelObserver { applyAlpha(it) }
        binding.datelessLayout.visibility = items.contains("dateless").visibility
        setNotDay(config.dateless)
        binding.notDay.setOnClickListenerDebounced { setNotDay(true) }
        binding.doPlan.setOnClickListenerDebounced { setNotDay(false) }
        binding.statusLayout.visibility = items.contains("status").visibility
        setShowState(config.showStatus)
        binding.notShow.setOnClickListenerDebounced { setShowState(false) }
        binding.doShow.setOnClickListenerDebounced { setShowState(true) }

        binding.categoryLayout.visibility = items.contains("category").visibility
        binding.categoryChooser.setSelectId(config.categoryId)
        binding.categoryChooser.setOnSelected { setSelectedTitle(it) }

        // Widgets without plan slots hide every plan-related section.
        if (widgetResource.planCount < 1) {
            binding.planLayout.visibility = View.GONE
            binding.planDateLayout.visibility = View.GONE
            binding.repeatLayout.visibility = View.GONE
            binding.indexLayout.visibility = View.GONE
        }
        binding.beginLayout.visibility = items.contains("select_begin").visibility
        binding.checkBegin.setOnClickListenerDebounced {
            calendar.timeInMillis = config.beginTime ?: System.currentTimeMillis()
            DatePickerDialog(
                this,
                { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    updateTimestamp(calendar.timeInMillis)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        // Shows the saved begin date, or today when none is saved, and writes it back into config.
        updateTimestamp(config.beginTime ?: System.currentTimeMillis())

        // The milk countdown never offers repeat modes. bindTodo keeps this hidden too.
        if (appWidgetTag == "tag_small_milk_countdown") {
            binding.repeatLayout.visibility = View.GONE
        }
    }

    /**
     * 初始化倒数计划选择管理器
     */
    private suspend fun initPlanChooser() {
        // Tags in the else branch of isPlainTag skip the plan chooser, so the three slot lists
        // stay empty and all index-based updates become no-ops.
        if (isPlainTag()) return
        loadTodoTimes()
        // The slot switcher appears only when there are at least two plan slots. The listeners
        // bind slots 0 and 1.
        binding.indexLayout.visibility = (widgetResource.planCount >= 2).visibility
        binding.index1.setOnClickListenerDebounced { setCurrentIndex(0) }
        binding.index2.setOnClickListenerDebounced { setCurrentIndex(1) }
        binding.checkDate.setOnClickListenerDebounced {
            calendar.timeInMillis = getCurrentTimestamp()
            DatePickerDialog(
                this,
                { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    val picked = calendar.timeInMillis
                    // The picked time is captured before launching, because the shared calendar
                    // may be changed before the coroutine runs.
                    launch { refreshPlanList(picked) }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        // An empty day opens the same date picker as the date row.
        binding.noPlan.setOnClickListenerDebounced { binding.checkDate.performClick() }
        binding.chooser.setMCategoryChooseListener { bindTodo(it) }
        binding.repeatLoop.setOnClickListenerDebounced { setRepeatMode(0) }
        binding.repeatDate.setOnClickListenerDebounced { setRepeatMode(1) }
        // Starts on the first slot, which loads that slot's day and plans.
        setCurrentIndex(0)
    }

    /**
     * 显示对应小组件的预览，并初始化底色、样式和保存按钮
     */
    private fun initPreviewViews() {
        when (appWidgetTag) {
            "tag_small_countdown" -> {
                binding.smallCountdownLayout.visibility = View.VISIBLE
            }
            "tag_small_milk_countdown" -> {
                binding.smallMilkCountdownLayout.visibility = View.VISIBLE
            }
            "tag_small_month_countdown" -> {
                binding.smallMonthCountdownLayout.visibility = View.VISIBLE
            }
            "tag_small_mood" -> {
                binding.smallMoodLayout.visibility = View.VISIBLE
            }
            "tag_middle_mood" -> {
                binding.middleMoodLayout.visibility = View.VISIBLE
            }
            "tag_small_clock" -> {
                binding.smallClockLayout.visibility = View.VISIBLE
            }
            "tag_middle_clock" -> {
                binding.middleClockLayout.visibility = View.VISIBLE
            }
            "tag_small_progress_drink" -> {
                binding.smallDrinkLayout.visibility = View.VISIBLE
            }
            else -> {
                // Tags without a dedicated preview show the generic middle layout, and only for
                // middle-sized widgets.
                if (widgetResource.sizeType == "middle") {
                    binding.middleLayout.visibility = View.VISIBLE
                }
            }
        }
        applyColorBackground(config.backgroundIndex)
        setStyleIcon(config.styleIndex)
        binding.back.setOnClickListenerDebounced { finish() }
        // In add mode a new installed widget is created. Otherwise the existing record is updated.
        binding.saveTv.text = if (!addMode) "保存" else "保存至我的组件"
        binding.saveTv.setOnClickListenerDebounced {
            launch { doSave(config) }
        }
    }

    /**
     * 设置透明度
     */
    private fun applyAlpha(per: Float) {
        // The bar reports a percentage: 30 gives alpha 0.7, 0 gives fully opaque.
        config.alpha = 1 - per / 100
        when {
            widgetResource.sizeType == "middle" -> {
                binding.middleBackground.alpha = config.alpha
            }
            appWidgetTag == "tag_small_countdown" -> {
                binding.smallCountdownBackground.alpha = config.alpha
            }
            appWidgetTag == "tag_small_milk_countdown" -> {
                binding.milkCountdownBackground.alpha = config.alpha
            }
        }
    }

    /**
     * 设置背景底色
     */
    private fun applyColorBackground(position: Int) {
        // position must index backgroundColors, or the color lookup throws.
        config.backgroundIndex = position
        val typeBackground =
            DrawableHelper.createColorDrawable(
                ResourcesCompat.getColor(resources, widgetResource.backgroundColors[position], null)
            )
        when {
            appWidgetTag == "tag_small_countdown" -> {
                binding.smallCountdownBackground.background = typeBackground
            }
            // The milk style uses its own background drawable, and its preview is re-rendered
            // because it depends on the background index.
            appWidgetTag == "tag_small_milk_countdown" -> {
                binding.milkCountdownBackground.background =
                    DrawableHelper.createMilkBackground(this, widgetResource, position)
                refreshCountdownData()
            }
            appWidgetTag == "tag_small_month_countdown" -> {
                binding.monthCountdownBackground.background = typeBackground
            }
            appWidgetTag == "tag_small_mood" -> {
                binding.smallMoodLayout.background = typeBackground
            }
            appWidgetTag == "tag_middle_mood" -> {
                binding.middleMoodLayout.background = typeBackground
            }
            appWidgetTag == "tag_small_clock" -> {
                binding.smallClockLayout.background = typeBackground
            }
            appWidgetTag == "tag_middle_clock" -> {
                binding.middleClockLayout.background = typeBackground
            }
            appWidgetTag == "tag_small_progress_drink" -> {
                binding.smallDrinkLayout.background = typeBackground
            }
            widgetResource.sizeType == "middle" -> {
                binding.middleBackground.background = typeBackground
            }
        }
    }

    /**
     * 获取当前计划所在日期的零点时间
     */
    private fun getCurrentTimestamp(): Long {
        // Falls back to today when the current slot is missing or has no plan date.
        return getDayStartMillis(timestamps.getOrNull(currentIndex))
    }

    /**
     * 更新开始日期
     */
    private fun updateTimestamp(timestamp: Long) {
        lifecycleScope.launch {
            config.beginTime = timestamp
            binding.beginDate.text = DateFormatter.format(timestamp, "yyyy年MM月dd日")
        }
    }

    private fun updateCurrentTimestamp(timestamp: Long) {
        try {
            // Slots past the list size are silently ignored. The lists are empty for tags that
            // skip the plan chooser.
            if (timestamps.size > currentIndex) {
                timestamps[currentIndex] = timestamp
            }
        } catch (exception: Exception) {

        }
    }

    private fun updateCurrentCheckId(todoBean: TodoBean) {
        try {
            if (checkIds.size > currentIndex) {
                checkIds[currentIndex] = todoBean.id
            }
        } catch (exception: Exception) {

        }
    }

    private fun updateCurrentCheckType(type: Int) {
        try {
            if (checkTypes.size > currentIndex) {
                checkTypes[currentIndex] = type
            }
        } catch (exception: Exception) {

        }
    }

    private fun setSelectedTitle(title: String) {
        config.categoryId = title
    }

    /**
     * 刷新计划列表
     */
    private suspend fun refreshPlanList(timestamp: Long) {
        calendar.timeInMillis = timestamp
        val selectedDate = calendar.getStartOfDayMillis()
        updateCurrentTimestamp(selectedDate)
        // Truncates to whole seconds and multiplies back. selectedDate is already a day start, so
        // the displayed date is unchanged.
        val countDate = millisToSeconds(selectedDate)
        binding.tvDate.text =
            DateFormatter.format(countDate * 1000, "yyyy年MM月dd日")
        val todoBeans = fetchTodoBeans(selectedDate)
        val hasPlans = todoBeans.isNotEmpty()
        binding.chooser.visibility =
            hasPlans.visibility
        binding.noPlan.visibility =
            (!hasPlans).visibility
        if (!hasPlans) {
            refreshCountdownData()
        } else {
            var currentTodo: TodoBean? = null
            var isHas = false
            for (bean in todoBeans) {
                if (bean.id == getCurrentTodo()?.id) {
                    isHas = true
                    break
                }
            }
            currentTodo = if (isHas) {
                getCurrentTodo()
            } else {
                todoBeans[0]
            }
            binding.chooser.setPlans(todoBeans.toMutableList(), currentTodo?.id ?: "", getCurrentTimestamp())
            currentTodo?.let { todo -> bindTodo(todo) }
        }
    }

    /**
     * 选择当前显示的计划
     */
    private fun setCurrentIndex(index: Int) {
        // currentIndex changes inside the coroutine, so reads made before it runs still see the
        // old slot.
        launch {
            currentIndex = index
            binding.index1.isSelected = currentIndex == 0
            binding.index2.isSelected = currentIndex == 1
            refreshPlanList(getCurrentTimestamp())
        }
    }

    /**
     * @param todoBean 选择计划
     */
    private fun bindTodo(todoBean: TodoBean) {
        updateCurrentCheckId(todoBean)
        binding.chooser.select(todoBean.id, todoBean.beginTime)
        val isHabit = todoBean.rule != null
        binding.repeatLayout.visibility =
            (appWidgetTag != "tag_small_milk_countdown" && isHabit).visibility
        setRepeatMode(getCurrentTodoType())
    }

    /**
     * 设置重复类型
     */
    private fun setRepeatMode(typeIndex: Int) {
        // Records the type for the current slot before re-rendering, since the preview reads
        // checkTypes.
        updateCurrentCheckType(typeIndex)
        binding.repeatLoop.isSelected = typeIndex == 0
        binding.repeatDate.isSelected = typeIndex == 1
        refreshCountdownData()
    }

    /**
     * 设置倒数天类型
     */
    private fun setNotDay(state: Boolean) {
        config.dateless = state
        binding.notDay.isSelected = state
        binding.doPlan.isSelected = !state
    }

    /**
     * 设置倒数目标状态
     */
    private fun setShowState(show: Boolean) {
        config.showStatus = show
        binding.notShow.isSelected = !show
        binding.doShow.isSelected = show
    }

    /**
     * 设置样式图标
     */
    private fun setStyleIcon(index: Int) {
        // Out-of-range indexes are ignored without updating config.styleIndex.
        if (widgetResource.styleIcons.size <= index) return
        val drawableRes = widgetResource.styleIcons[index]
        when {
            widgetResource.sizeType == "middle" -> {
                binding.middleStyleImage.setImageResource(drawableRes)
            }
            widgetResource.sizeType == "small" -> {
                binding.smallStyleImage.setImageResource(drawableRes)
            }
        }
        config.styleIndex = index
    }

    private fun setFontStyleIndex(index: Int) {
        config.textColorIndex = index
        refreshCountdownData()
    }

    /**
     * 保存前在后台清除已不存在的计划
     */
    private suspend fun syncPlans() {
        withContext(Dispatchers.IO) {
            for (index in checkIds.indices) {
                val id = checkIds[index] ?: continue
                if (TodolistDatabase.getTodoById(id) == null) {
                    checkIds[index] = null
                }
            }
        }
    }

    /**
     * 配置保存
     */
    private suspend fun doSave(widgetConfiguration: WidgetConfiguration) {
        // Runs before the lists are copied into the configuration, so plans deleted since they
        // were chosen are saved as null ids.
        syncPlans()
        widgetConfiguration.checkIds = checkIds
        widgetConfiguration.checkTypes = checkTypes
        // This check comes after checkIds and checkTypes are set on the configuration. On
        // rejection the in-memory config already holds them, but nothing is persisted and the
        // screen stays open.
        if (appWidgetTag == "tag_small_milk_countdown") {
            if (isBeginAfterPlan(config.beginTime)) {
                return
            }
        }
        // Reuses the shared calendar, overwriting whatever a date picker left in it. saveDate is
        // today's midnight, not the chosen begin date.
        val beginCalendar = calendar.apply {
            timeInMillis = System.currentTimeMillis()
            clearTime()
        }
        widgetConfiguration.saveDate = beginCalendar.timeInMillis
        if (addMode) {
            // A new record is built from the tag and this configuration, and the screen closes.
            val appWidgetInstalledInfo =
                AppWidgetInstalledInfo(appWidgetTag, widgetConfiguration)
            AppWidgetInstaller.add(appWidgetInstalledInfo)
            finish()
        } else {
            // The non-null assertion holds because edit mode finishes in onCreate when the id is
            // null or unknown.
            AppWidgetInstaller.findById(
                appWidgetId!!
            )?.let { appWidgetInstalledInfo ->
                appWidgetInstalledInfo.configuration = widgetConfiguration
                AppWidgetInstaller.update(
                    appWidgetInstalledInfo.tag,
                    appWidgetInstalledInfo
                )
            }
            finish()
        }
    }

    /**
     * 检查开始日期不能晚于最近计划的倒数日期
     */
    private suspend fun isBeginAfterPlan(checkTimestamp: Long?): Boolean {
        val nearestPlan =
            withContext(Dispatchers.IO) { getNearestChildPlanUseCase() }
        // A null begin time counts as 0 and no nearest plan counts as valid, so saving is blocked
        // only when the begin time is later than the plan date (plan seconds × 1000).
        return if (nearestPlan == null || (checkTimestamp ?: 0L) <= nearestPlan.date
                .times(1000)
        ) {
            false
        } else {
            ToastUtils.showLong(
                "开始日期不能大于计划倒数日期"
            )
            true
        }
    }

    /**
     * 获取指定日期（为空时取今天）的零点时间
     */
    private fun getDayStartMillis(timestamp: Long?): Long {
        // The calendar is shared, so it is reset here. A null timestamp yields today's midnight.
        calendar.timeInMillis = System.currentTimeMillis()
        var result: Long = calendar.getStartOfDayMillis()
        timestamp?.let {
            calendar.timeInMillis = it
            result = calendar.getStartOfDayMillis()
        }
        return result
    }

    /**
     * 渲染特殊样式的预览，无特殊样式的标签返回 true
     */
    private fun isPlainTag(): Boolean {
        // Renders the fixed preview for tags with a special layout and returns false so the plan
        // chooser is set up. Every other tag returns true.
        return when (appWidgetTag) {
            "tag_small_month_countdown" -> {
                CountdownLayoutRenderer.renderMonthCountdown(
                    binding.tvMonthYear,
                    binding.tvMonthDay,
                    binding.tvMonthWeek,
                    binding.monthCalendar
                )
                false
            }
            "tag_middle_clock" -> {
                CountdownLayoutRenderer.renderClock(
                    binding.tvGoodLuckMiddleHour,
                    binding.tvGoodLuckMiddleMinute,
                    binding.tvGoodLuckMiddleDate
                )
                false
            }
            "tag_small_clock" -> {
                CountdownLayoutRenderer.renderClock(
                    binding.tvGoodLuckSmallHour
                )
                false
            }
            "tag_middle_mood" -> {
                CountdownLayoutRenderer.renderMood(
                    middleWeekView = binding.tvMiddleMoodWeek,
                    dateView = binding.tvMiddleMoodDate,
                )
                false
            }
            "tag_small_mood" -> {
                CountdownLayoutRenderer.renderMood(
                    binding.tvSmallMoodDay,
                    binding.smallMoodWeek,
                    dateView = binding.tvSmallMoodDate,
                )
                false
            }
            "tag_small_progress_drink" -> {
                // Nothing is rendered for this tag, but it still proceeds to the plan chooser.
                false
            }
            else -> {
                true
            }
        }
    }

    private suspend fun getCurrentTodo(): TodoBean? {
        return fetchTodoById(checkIds.getOrNull(currentIndex) ?: "")
    }

    private fun getCurrentTodoType(): Int {
        // A slot with no stored type defaults to 1, the date-based repeat mode. 0 is the loop
        // mode.
        return checkTypes.getOrNull(currentIndex) ?: 1
    }

    private suspend fun fetchTodoById(id: String): TodoBean? {
        return withContext(Dispatchers.IO) { TodolistDatabase.getTodoById(id) }
    }

    private suspend fun fetchTodoBeans(date: Long): List<TodoBean> {
        return withContext(Dispatchers.IO) { getPlansByDateRangeUseCase(date) }
    }

    private fun refreshCountdownData() {
        LogUtils.logDebugWithTag(
            "InanWidget",
            "refreshCountdownData()->checkTypes=$checkTypes, checkIds=$checkIds"
        )
        binding.countdownPreview.post {
            launch {
                CountdownLayoutRenderer.renderCountdown(
                    binding.countdownPreview,
                    appWidgetTag,
                    config,
                    getCurrentTodo()
                )
            }
        }
    }

    /**
     * Unregisters before the base teardown, matching the registration in onCreate.
     */
    override fun onDestroy() {
        ViewCleanup.unregister(this)
        super.onDestroy()
    }

    companion object {
        const val APP_WIDGET_TAG_KEY = "app_widget_tag"
        const val APP_WIDGET_ID_KEY = "appWidgetId"
        const val ADD_MODE_KEY = "addMode"

        fun startWithTransition(
            activity: Activity,
            view: View,
            @BinaryRetainedMarker tag: String,
            sharedElementName: String,
            appWidgetId: Int? = null,
            addMode: Boolean = false
        ) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                view,
                sharedElementName
            )
            val intent = Intent(activity, AppWidgetTimeConfigurationActivity::class.java)
            intent.putExtra(APP_WIDGET_TAG_KEY, tag)
            intent.putExtra(APP_WIDGET_ID_KEY, appWidgetId)
            intent.putExtra(ADD_MODE_KEY, addMode)
            activity.startActivity(intent, options.toBundle())
        }

        fun start(
            context: Context,
            @BinaryRetainedMarker tag: String,
            appWidgetId: Int? = null,
            addMode: Boolean = false
        ) {
            val intent = Intent(context, AppWidgetTimeConfigurationActivity::class.java)
            intent.putExtra(APP_WIDGET_TAG_KEY, tag)
            intent.putExtra(APP_WIDGET_ID_KEY, appWidgetId)
            intent.putExtra(ADD_MODE_KEY, addMode)
            context.startActivity(intent)
        }
    }
}
