/*
 * Configuration screen for one app widget: it builds or loads a WidgetConfiguration, lets the user
 * change its colors, style, alpha, display flags, category, begin date and per-slot countdown
 * plans while a preview updates, then saves through AppWidgetInstaller. onCreate resolves the tag
 * and config, then runs initSettingViews, initPreviewViews and initPlanChooser in that order. Plan
 * slots live in three parallel lists indexed by currentIndex, with one entry per slot. Saving
 * clears deleted plan ids, copies the slot lists into the config, checks the begin date for one
 * tag, stamps updateTime and adds or updates the installed info. One Calendar is shared as scratch
 * space by most date code.
 */
package com.valmevik.todolist.appwidget.ui.config

import com.valmevik.todolist.database.TodolistDatabase

import appwidget.ui.IconStyleAdapter
import app.prefs.WidgetResources
import appwidget.ui.TextColorAdapter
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
import appwidget.usecase.GetNearestChildPlanUseCase
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.ViewCleanup
import app.common.nonNullArgument
import app.common.nullableArgument
import com.valmevik.todolist.appwidget.install.AppWidgetInstalledInfo
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.database.bean.TodoBean
import dagger.hilt.android.AndroidEntryPoint
import com.valmevik.todolist.databinding.ActivityAppWidgetTimeConfigurationBinding
import app.calendar.clearTime
import app.calendar.getStartOfDayMillis
import widget.ext.formatTime
import app.util3.AppWidgetInstaller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import analysis.usecase.GetPlansByDateRangeUseCase
import app.prefs.WidgetConfigurationPref
import app.prefs.WidgetResource
import widget.ext.setOnClickListenerDebounced
import widget2.BinaryRetainedMarker
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt entry point whose binding is inflated by InflateBindingFunction; as a ViewCleanupListener
 * it is registered with ViewCleanup once its config is resolved in onCreate.
 */
@Deprecated("use AppWidgetConfigActivity")
@AndroidEntryPoint
class AppWidgetTimeConfigurationActivity :
    Hilt_AppWidgetTimeConfigurationActivity<ActivityAppWidgetTimeConfigurationBinding>(InflateBindingFunction),
    ViewCleanup.ViewCleanupListener {

    /**
     * Only used in edit mode: a null id, or an id with no installed info, makes onCreate finish
     * the screen.
     */
    internal val appWidgetId: Int? by nullableArgument()

    /**
     * When true, the screen starts from the tag's default configuration and saving adds a new
     * installed entry instead of updating one.
     */
    val addMode: Boolean by nonNullArgument(false)

    @Inject
    lateinit var getPlansByDateRangeUseCase: GetPlansByDateRangeUseCase

    @Inject
    lateinit var getNearestChildPlanUseCase: GetNearestChildPlanUseCase

    /**
     * Both are set inside the onCreate coroutine; in edit mode the tag comes from the stored info,
     * replacing the intent extra.
     */
    internal lateinit var appWidgetTag: String
    internal lateinit var config: WidgetConfiguration

    /**
     * Supplies the color, text color and style lists, the slot count (type), the sizeType and the
     * setting keys (lit) that decide which sections are visible.
     */
    internal lateinit var widgetResource: WidgetResource

    private lateinit var colorAdapter: IconStyleAdapter
    private lateinit var styleAdapter: IconStyleAdapter
    private lateinit var textColorAdapter: TextColorAdapter

    /**
     * Shared scratch calendar: the date pickers, getDayStartMillis, refreshPlanList and doSave all
     * overwrite it, so its value is only valid right after it is set.
     */
    internal val calendar: Calendar = Calendar.getInstance()

    /**
     * Active plan slot; the index buttons set it to 0 or 1.
     */
    internal var currentIndex: Int = 0
    /**
     * Parallel per-slot lists, each with widgetResource.type entries after loadTodoTimes; they
     * stay empty for tags where isPlainTag is false, so every slot update is then skipped.
     */
    private var timestamps = mutableListOf<Long?>()
    internal var checkIds = mutableListOf<String?>()
    internal var checkTypes = mutableListOf<Int?>()

    /**
     * Maps false to GONE rather than INVISIBLE, so hidden sections take no space.
     */
    private val Boolean.visibility: Int
        get() = if (this) View.VISIBLE else View.GONE

    /**
     * With no slot timestamp yet, getCurrentTimestamp falls back to today's start, so this lists
     * today's plans.
     */
    override fun loadInitialData() {
        launch {
            refreshPlanList(getCurrentTimestamp())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs in a coroutine because initPlanChooser suspends for database reads; the order
        // matters, since the preview and plan chooser use adapters, config and widgetResource set
        // up earlier.
        lifecycleScope.launch {
            // A missing extra becomes an empty string, not null.
            appWidgetTag = intent.getStringExtra(APP_WIDGET_TAG_KEY).orEmpty()
            if (addMode) {
                config = WidgetConfigurationPref.defaultConfiguration(appWidgetTag)
            } else {
                // A null id skips the lookup and leads to the same finish-and-return path as a
                // missing entry, leaving the remaining lateinit fields unset.
                val appWidgetInstalledInfo = appWidgetId?.let { AppWidgetInstaller.getInstalledInfoByAppWidgetId(it) }
                if (appWidgetInstalledInfo == null) {
                    finish()
                    return@launch
                }
                appWidgetTag = appWidgetInstalledInfo.tag
                config = appWidgetInstalledInfo.config
            }
            widgetResource = WidgetResources.findByTag(appWidgetTag)
            ViewCleanup.register(this@AppWidgetTimeConfigurationActivity)
            initSettingViews(widgetResource.lit)
            initPreviewViews()
            initPlanChooser()
        }
    }

    /**
     * Appends one entry per slot to each list rather than replacing them, so it relies on running
     * once on empty lists. Example: type 2, planIds ["a"], planTypes [1] gives checkIds [a, null],
     * checkTypes [1, null] and timestamps [a's begin in ms, null].
     */
    private suspend fun loadTodoTimes() {
        for (i in 0 until widgetResource.type) {
            var planId: String? = null
            var planType: Int? = null
            if (config.planIds.size > i) {
                // An empty stored id counts as no plan for that slot.
                planId = config.planIds[i].ifEmpty { null }
            }
            checkIds.add(planId)
            if (planId != null) {
                // A type is read only when the slot has a plan id; otherwise it stays null.
                if (config.planTypes.size > i) {
                    planType = config.planTypes[i]
                }
            }
            checkTypes.add(planType)
            val todo = fetchTodoById(planId ?: "")
            // beginTime is multiplied by 1000 here and in isBeginAfterPlan, so it is treated as
            // seconds while the slot lists hold milliseconds.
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
    internal fun initSettingViews(items: List<String>) {
        // Each section is shown only when its key appears in the resource's setting list.
        binding.containerBgColor.visibility = items.contains("bg").visibility
        binding.containerTextColor.visibility = items.contains("select_text_colors").visibility
        // Preselects the saved color; a pick writes the index to config and repaints the preview
        // background.
        colorAdapter = IconStyleAdapter(
            this,
            widgetResource.colors,
            config.colorIndex
        ) { applyColorBackground(it) }
        binding.rvBgColor.layoutManager =
            LinearLayoutManager(this@AppWidgetTimeConfigurationActivity, RecyclerView.HORIZONTAL, false)
        binding.rvBgColor.adapter = colorAdapter
        // A text color pick goes through setFontStyleIndex, which stores it and re-renders the
        // countdown preview.
        textColorAdapter =
            TextColorAdapter(
                config.textColorIndex
            ) { setFontStyleIndex(it) }
        binding.rvTextColor.layoutManager =
            LinearLayoutManager(this@AppWidgetTimeConfigurationActivity, RecyclerView.HORIZONTAL, false)
        binding.rvTextColor.adapter = textColorAdapter
        // Clearing the animator makes selection changes redraw without the default change
        // animation.
        binding.rvTextColor.itemAnimator = null
        textColorAdapter.setColors(widgetResource.textColors)

        binding.containerStyle.visibility = items.contains("style").visibility
        // The adapter shows the first element of each style pair; setStyleIcon uses the second as
        // the preview drawable.
        styleAdapter = IconStyleAdapter(
            this,
            widgetResource.styles.map { it.first },
            config.styleIndex
        ) { setStyleIcon(it) }
        binding.rvStyle.layoutManager =
            LinearLayoutManager(this@AppWidgetTimeConfigurationActivity, RecyclerView.HORIZONTAL, false)
        binding.rvStyle.adapter = styleAdapter

        binding.containerAlpha.visibility = items.contains("alpha").visibility
        // The bar shows transparency, 1 - alpha, and onAlphaChanged maps its level back with 1 -
        // per / 100, so a reported level of 20 gives alpha 0.8.
        binding.barAlpha.applyLevel(1f - config.alpha, false)
        binding.barAlpha.setLevelObserver { onAlphaChanged(it) }
        binding.containerDateless.visibility = items.contains("dateless").visibility
        // Applies the saved choices before the click listeners are attached.
        setNotDay(config.showDateless)
        binding.notDay.setOnClickListenerDebounced { setNotDay(true) }
        binding.doPlan.setOnClickListenerDebounced { setNotDay(false) }
        binding.containerHidden.visibility = items.contains("status").visibility
        setShowState(config.showFinished)
        binding.notShow.setOnClickListenerDebounced { setShowState(false) }
        binding.doShow.setOnClickListenerDebounced { setShowState(true) }

        binding.containerCategory.visibility = items.contains("category").visibility
        binding.categoryChooser.setSelectId(config.category)
        binding.categoryChooser.onSelected = { onCategoryChanged(it) }

        // A resource with no plan slots hides every plan-related section, whatever its setting
        // list says.
        if (widgetResource.type < 1) {
            binding.containerPlan.visibility = View.GONE
            binding.containerDate.visibility = View.GONE
            binding.containerPlanType.visibility = View.GONE
            binding.containerIndex.visibility = View.GONE
        }
        binding.containerBegin.visibility = items.contains("select_begin").visibility
        // The picker is seeded with the saved begin time or now; calendar.set(year, month, day)
        // changes only the date fields, so the chosen begin keeps the seed's time of day.
        binding.checkBegin.setOnClickListenerDebounced {
            calendar.timeInMillis = config.begin ?: System.currentTimeMillis()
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
        // When config.begin is null this stores the current time in it, so a new configuration
        // saves today as its begin even if the user never picks a date.
        updateTimestamp(config.begin ?: System.currentTimeMillis())

        // The plan type row is also kept hidden for this tag in bindTodo.
        if (appWidgetTag == "tag_small_milk_countdown") {
            binding.containerPlanType.visibility = View.GONE
        }
    }

    /**
     * 初始化倒数计划选择管理器
     */
    internal suspend fun initPlanChooser() {
        // Tags with a special layout in isPlainTag skip the plan chooser, so the three slot lists
        // stay empty and all index-based updates become no-ops.
        if (!isPlainTag()) return
        // Slots must be filled before setCurrentIndex reads them at the end of this method.
        loadTodoTimes()
        // The slot switcher only appears when the widget has two or more slots.
        binding.containerIndex.visibility = (widgetResource.type >= 2).visibility
        binding.index1.setOnClickListenerDebounced { setCurrentIndex(0) }
        binding.index2.setOnClickListenerDebounced { setCurrentIndex(1) }
        // The picker opens on the day of the active slot, or today if the slot has none.
        binding.checkDate.setOnClickListenerDebounced {
            calendar.timeInMillis = getCurrentTimestamp()
            DatePickerDialog(
                this,
                { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    // The picked time is copied before launching, because the shared calendar may
                    // be overwritten before the coroutine runs.
                    val picked = calendar.timeInMillis
                    launch { refreshPlanList(picked) }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        // Tapping the empty-list placeholder opens the same date picker.
        binding.noPlan.setOnClickListenerDebounced { binding.checkDate.performClick() }
        binding.chooser.mCategoryChooseListener = TodoSelectionListener(this)
        // Repeat type values stored in checkTypes: 0 for repeatLoop, 1 for repeatDate.
        binding.repeatLoop.setOnClickListenerDebounced { setRepeatMode(0) }
        binding.repeatDate.setOnClickListenerDebounced { setRepeatMode(1) }
        // Selects the first slot and loads that slot's day's plans.
        setCurrentIndex(0)
    }

    /**
     * 显示对应小组件的预览，并初始化底色、样式和保存按钮
     */
    internal fun initPreviewViews() {
        // Only the first matching tag's preview is shown; other tags show the middle preview when
        // sizeType is "middle", and no preview container otherwise.
        when (appWidgetTag) {
            "tag_small_countdown" -> {
                binding.containerSmall.visibility = View.VISIBLE
            }
            "tag_small_milk_countdown" -> {
                binding.containerMilk.visibility = View.VISIBLE
            }
            "tag_small_month_countdown" -> {
                binding.containerMonthCountdown.visibility = View.VISIBLE
            }
            "tag_small_mood" -> {
                binding.containerMoodSmall.visibility = View.VISIBLE
            }
            "tag_middle_mood" -> {
                binding.containerMoodMiddle.visibility = View.VISIBLE
            }
            "tag_small_clock" -> {
                binding.containerGoodLuckSmall.visibility = View.VISIBLE
            }
            "tag_middle_clock" -> {
                binding.containerGoodLuckMiddle.visibility = View.VISIBLE
            }
            "tag_small_progress_drink" -> {
                binding.containerDuckDrink.visibility = View.VISIBLE
            }
            else -> {
                if (widgetResource.sizeType == "middle") {
                    binding.containerMiddle.visibility = View.VISIBLE
                }
            }
        }
        // Paints the preview from the saved indexes; both calls also write those indexes back to
        // config.
        applyColorBackground(config.colorIndex)
        setStyleIcon(config.styleIndex)
        binding.back.setOnClickListenerDebounced { finish() }
        binding.saveTv.text = if (!addMode) "保存" else "保存至我的组件"
        binding.saveTv.setOnClickListenerDebounced {
            // doSave writes into this same config object before storing it.
            launch { doSave(config) }
        }
    }

    /**
     * 设置透明度
     */
    fun onAlphaChanged(per: Float) {
        config.alpha = 1 - per / 100
        // Only the first matching branch applies; the other tags keep the new alpha in config
        // without changing the preview.
        when {
            widgetResource.sizeType == "middle" -> {
                binding.ivBg.alpha = config.alpha
            }
            appWidgetTag == "tag_small_countdown" -> {
                binding.styleTypeBg.alpha = config.alpha
            }
            appWidgetTag == "tag_small_milk_countdown" -> {
                binding.milkStyleTypeBg.alpha = config.alpha
            }
        }
    }

    /**
     * 设置背景底色
     */
    private fun applyColorBackground(position: Int) {
        // position must be a valid index into widgetResource.colors, or the color lookup below
        // fails.
        config.colorIndex = position
        val typeBackground =
            DrawableHelper.createColorDrawable(
                ResourcesCompat.getColor(resources, widgetResource.colors[position], null)
            )
        when {
            appWidgetTag == "tag_small_countdown" -> {
                binding.styleTypeBg.background = typeBackground
            }
            appWidgetTag == "tag_small_milk_countdown" -> {
                // This tag builds its own background from the resource and position, then
                // re-renders the countdown text on top of it.
                binding.milkStyleTypeBg.background =
                    DrawableHelper.createMilkBackground(this, widgetResource, position)
                refreshCountdownData()
            }
            appWidgetTag == "tag_small_month_countdown" -> {
                binding.ivSmallMonthCountdownBg.background = typeBackground
            }
            appWidgetTag == "tag_small_mood" -> {
                binding.containerMoodSmall.background = typeBackground
            }
            appWidgetTag == "tag_middle_mood" -> {
                binding.containerMoodMiddle.background = typeBackground
            }
            appWidgetTag == "tag_small_clock" -> {
                binding.containerGoodLuckSmall.background = typeBackground
            }
            appWidgetTag == "tag_middle_clock" -> {
                binding.containerGoodLuckMiddle.background = typeBackground
            }
            appWidgetTag == "tag_small_progress_drink" -> {
                binding.containerDuckDrink.background = typeBackground
            }
            // The sizeType check comes after all tag checks, so the middle mood and middle clock
            // tags keep painting their own containers.
            widgetResource.sizeType == "middle" -> {
                binding.ivBg.background = typeBackground
            }
        }
    }

    /**
     * 获取当前计划所在日期的零点时间
     */
    internal fun getCurrentTimestamp(): Long {
        // Example: a slot holding 3 pm on some day yields that day's midnight; a missing or null
        // slot yields today's midnight.
        return getDayStartMillis(timestamps.getOrNull(currentIndex))
    }

    /**
     * 更新开始日期
     */
    internal fun updateTimestamp(timestamp: Long) {
        // Stores the full timestamp, not the start of its day, and updates the label on the main
        // thread.
        lifecycleScope.launch {
            config.begin = timestamp
            binding.tvCheckBegin.text = formatTime(timestamp, "yyyy年MM月dd日")
        }
    }

    /**
     * Writes only when the active slot exists, so with empty slot lists this does nothing.
     */
    private fun updateCurrentTimestamp(timestamp: Long) {
        try {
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

    /**
     * A null title is stored as is, clearing the category.
     */
    fun onCategoryChanged(title: String?) {
        config.category = title
    }

    /**
     * 刷新计划列表
     */
    internal suspend fun refreshPlanList(timestamp: Long) {
        // The chosen day is normalized to midnight and stored in the active slot before anything
        // is shown, so getCurrentTimestamp returns that day from here on.
        calendar.timeInMillis = timestamp
        val selectedDate = calendar.getStartOfDayMillis()
        updateCurrentTimestamp(selectedDate)
        // Dividing by 1000 and multiplying back drops any sub-second part before formatting.
        val countDate = selectedDate / 1000L
        binding.tvCheckDate.text =
            formatTime(countDate * 1000, "yyyy年MM月dd日")
        val todoBeans = fetchTodoBeans(selectedDate)
        val hasPlans = todoBeans.isNotEmpty()
        binding.chooser.visibility =
            hasPlans.visibility
        binding.noPlan.visibility =
            (!hasPlans).visibility
        if (!hasPlans) {
            // With no plans that day, the preview is still re-rendered from the slot's stored
            // plan.
            refreshCountdownData()
        } else {
            var currentTodo: TodoBean? = null
            var isHas = false
            // Keeps the slot's current plan if it occurs on that day, else falls back to the first
            // plan; e.g. current id "b" with day plans [a, b] keeps b, with [a, c] picks a.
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
            binding.chooser.bindBeans(todoBeans.toMutableList(), currentTodo?.id ?: "", getCurrentTimestamp())
            // bindTodo writes the chosen plan's id into the active slot.
            currentTodo?.let { todo -> bindTodo(todo) }
        }
    }

    /**
     * 选择当前显示的计划
     */
    fun setCurrentIndex(index: Int) {
        // Runs in a coroutine because refreshPlanList suspends; only indexes 0 and 1 have a
        // highlighted button.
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
    fun bindTodo(todoBean: TodoBean) {
        // The id is stored in the slot first so the later preview refresh renders this plan.
        updateCurrentCheckId(todoBean)
        binding.chooser.setCheckState(todoBean.id, todoBean.beginTime)
        // A plan with a rule counts as a habit, and only habits show the repeat type row.
        val isHabit = todoBean.rule != null
        binding.containerPlanType.visibility =
            (appWidgetTag != "tag_small_milk_countdown" && isHabit).visibility
        // Restores the slot's stored type, or 1 (repeatDate) when it has none; the stored type is
        // kept even when switching to a non-habit plan.
        setRepeatMode(getCurrentTodoType())
    }

    /**
     * 设置重复类型
     */
    fun setRepeatMode(typeIndex: Int) {
        // Stores the type in the active slot, highlights the matching button and re-renders the
        // preview.
        updateCurrentCheckType(typeIndex)
        binding.repeatLoop.isSelected = typeIndex == 0
        binding.repeatDate.isSelected = typeIndex == 1
        refreshCountdownData()
    }

    /**
     * 设置倒数天类型
     */
    fun setNotDay(state: Boolean) {
        // true selects notDay and false selects doPlan; the two buttons are always opposite.
        config.showDateless = state
        binding.notDay.isSelected = state
        binding.doPlan.isSelected = !state
    }

    /**
     * 设置倒数目标状态
     */
    fun setShowState(show: Boolean) {
        config.showFinished = show
        binding.notShow.isSelected = !show
        binding.doShow.isSelected = show
    }

    /**
     * 设置样式图标
     */
    internal fun setStyleIcon(index: Int) {
        // An out-of-range index is ignored, leaving both the preview and config.styleIndex
        // unchanged.
        if (widgetResource.styles.size <= index) return
        val drawableRes = widgetResource.styles[index].second
        // Only "middle" and "small" size types have a preview image to update; any other size only
        // stores the index.
        when {
            widgetResource.sizeType == "middle" -> {
                binding.ivStyle.setImageResource(drawableRes)
            }
            widgetResource.sizeType == "small" -> {
                binding.styleTypeImg.setImageResource(drawableRes)
            }
        }
        config.styleIndex = index
    }

    /**
     * Stores the text color index, then redraws the countdown preview with it.
     */
    private fun setFontStyleIndex(index: Int) {
        config.textColorIndex = index
        refreshCountdownData()
    }

    /**
     * 保存前在后台清除已不存在的计划
     */
    private suspend fun syncPlans() {
        // Runs on the IO dispatcher; a slot whose plan no longer exists is set to null, which
        // doSave then stores as an empty id.
        withContext(Dispatchers.IO) {
            for (index in checkIds.indices) {
                // Empty slots are skipped without a database lookup.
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
    internal suspend fun doSave(widgetConfiguration: WidgetConfiguration) {
        // Runs first so deleted plans are never written into planIds.
        syncPlans()
        widgetConfiguration.planIds = checkIds.map { it.orEmpty() }
        widgetConfiguration.planTypes = checkTypes
        // For this tag an invalid begin date stops the save before any installer call or finish,
        // but planIds and planTypes have already been written into the config object.
        if (appWidgetTag == "tag_small_milk_countdown") {
            if (isBeginAfterPlan(config.begin)) {
                return
            }
        }
        // Reuses the shared calendar to get today's midnight as the update time.
        val beginCalendar = calendar.apply {
            timeInMillis = System.currentTimeMillis()
            clearTime()
        }
        widgetConfiguration.updateTime = beginCalendar.timeInMillis
        // Add mode stores a new entry; edit mode replaces the config of the existing entry if it
        // is still installed. Both paths then close the screen.
        if (addMode) {
            val appWidgetInstalledInfo =
                AppWidgetInstalledInfo(appWidgetTag, widgetConfiguration)
            AppWidgetInstaller.addInstalledInfo(appWidgetInstalledInfo)
            finish()
        } else {
            AppWidgetInstaller.getInstalledInfoByAppWidgetId(
                appWidgetId!!
            )?.let { appWidgetInstalledInfo ->
                appWidgetInstalledInfo.config = widgetConfiguration
                AppWidgetInstaller.updateInstalledInfo(
                    appWidgetInstalledInfo.id,
                    appWidgetInstalledInfo
                )
            }
            finish()
        }
    }

    /**
     * 检查开始日期不能晚于最近计划的倒数日期
     */
    internal suspend fun isBeginAfterPlan(checkTimestamp: Long?): Boolean {
        // The plan to compare against is loaded on the IO dispatcher.
        val nearestPlan =
            withContext(Dispatchers.IO) { loadCheckBeginInvalidPlan() }
        // Returns false when there is no plan or when begin is not later than the plan's begin in
        // ms; a null begin counts as 0 and always passes. Example: plan beginTime 1,700,000,000 s
        // is 1,700,000,000,000 ms, so a begin of 1,700,000,100,000 ms shows the toast and returns
        // true.
        return if (nearestPlan == null || (checkTimestamp ?: 0L) <= nearestPlan.beginTime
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
        // Starts with today's midnight and replaces it only when a timestamp is given.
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
        // chooser is skipped. Every other tag returns true.
        return when (appWidgetTag) {
            "tag_small_month_countdown" -> {
                // Fills the month countdown preview's date, day and progress views.
                CountdownLayoutRenderer.renderMonthCountdown(
                    binding.tvSmallMonthCountdownDate,
                    binding.tvSmallMonthCountdownDay,
                    binding.tvSmallMonthCountdownProgress,
                    binding.ivSmallMonthCountdownProgress
                )
                false
            }
            "tag_middle_clock" -> {
                CountdownLayoutRenderer.renderClock(
                    binding.tvGoodLuckMiddleHour,
                    binding.tvGoodLuckMiddleTime,
                    binding.tvGoodLuckMiddleWeek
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
                    middleWeekView = binding.tvMoodMiddleWeek,
                    dateView = binding.tvMoodMiddleDate,
                )
                false
            }
            "tag_small_mood" -> {
                CountdownLayoutRenderer.renderMood(
                    binding.tvMoodSmallWeek,
                    dateView = binding.tvMoodSmallDate,
                )
                false
            }
            "tag_small_progress_drink" -> {
                // Nothing is rendered for this tag, but it still skips the plan chooser.
                false
            }
            else -> {
                true
            }
        }
    }

    internal suspend fun getCurrentTodo(): TodoBean? {
        // A slot with no id is looked up with an empty string.
        return fetchTodoById(checkIds.getOrNull(currentIndex) ?: "")
    }

    private fun getCurrentTodoType(): Int {
        // Defaults to 1, the same value repeatDate stores.
        return checkTypes.getOrNull(currentIndex) ?: 1
    }

    /**
     * Every lookup goes through the IO dispatcher, so callers must be suspend functions.
     */
    private suspend fun fetchTodoById(id: String): TodoBean? {
        return withContext(Dispatchers.IO) { TodolistDatabase.getTodoById(id) }
    }

    internal suspend fun fetchTodoBeans(date: Long): List<TodoBean> {
        return withContext(Dispatchers.IO) { findPlanByOneDayRangeCoroutine(date) }
    }

    internal fun refreshCountdownData() {
        LogUtils.logDebugWithTag(
            "InanWidget",
            "refreshCountdownData()->checkTypes=$checkTypes, checkIds=$checkIds"
        )
        // post defers the work until the countdown root has processed its queued layout; the
        // coroutine then loads the active slot's plan and renders the preview with the current
        // config.
        binding.containerCountdownRoot.post {
            launch {
                CountdownLayoutRenderer.renderCountdown(
                    binding,
                    appWidgetTag,
                    config,
                    getCurrentTodo()
                )
            }
        }
    }

    companion object {
        /**
         * Intent extra keys; APP_WIDGET_ID_KEY and ADD_MODE_KEY have the same text as the
         * appWidgetId and addMode property names.
         */
        const val APP_WIDGET_TAG_KEY = "app_widget_tag"
        const val APP_WIDGET_ID_KEY = "appWidgetId"
        const val ADD_MODE_KEY = "addMode"

        /**
         * Same extras as start, plus a shared-element transition from view under
         * sharedElementName.
         */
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
            // The options bundle carries the scene transition into the new activity.
            activity.startActivity(intent, options.toBundle())
        }

        fun start(
            context: Context,
            @BinaryRetainedMarker tag: String,
            appWidgetId: Int? = null,
            addMode: Boolean = false
        ) {
            // Plain start without a transition; an omitted appWidgetId together with addMode false
            // makes onCreate finish the screen.
            val intent = Intent(context, AppWidgetTimeConfigurationActivity::class.java)
            intent.putExtra(APP_WIDGET_TAG_KEY, tag)
            intent.putExtra(APP_WIDGET_ID_KEY, appWidgetId)
            intent.putExtra(ADD_MODE_KEY, addMode)
            context.startActivity(intent)
        }
    }
}
