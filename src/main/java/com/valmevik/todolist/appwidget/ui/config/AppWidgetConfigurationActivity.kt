/*
 * Lets the user edit the look and content options of one home-screen widget, then saves them to
 * the widget installer. onCreate reads the widget tag from the launching intent and finds the
 * matching WidgetResource. It loads the configuration from the installed widget with the given id,
 * or else from the saved per-tag preference. bindViews then wires each option panel, and initView
 * draws the preview. Every control writes straight into the shared config object and redraws ivBg
 * or ivPalette where the preview depends on it. Saving stamps today's start on the configuration,
 * adds or updates the installed entry, then closes the screen.
 */
package com.valmevik.todolist.appwidget.ui.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.activity.BaseActivity
import app.common.nonNullArgument
import app.common.nullableArgument
import com.valmevik.todolist.appwidget.install.AppWidgetInstalledInfo
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ActivityAppWidgetConfigurationBinding
import appwidget.ui.IconStyleAdapter
import app.prefs.WidgetResources
import appwidget.ui.TextColorAdapter
import java.util.Calendar
import kotlinx.coroutines.launch
import app.analytics2.EventTracker
import app.widget8.CalendarDialog
import app.util3.AppWidgetInstaller
import app.log.LogUtils
import app.prefs.WidgetConfigurationPref
import app.prefs.WidgetResource
import app.calendar.getStartOfDayMillis
import app.calendar.clearTime
import widget.ext.formatTime
import widget.ext.setOnClickListenerDebounced

@Suppress("DEPRECATION")
@Deprecated("use AppWidgetConfigActivity")
internal class AppWidgetConfigurationActivity :
    BaseActivity<ActivityAppWidgetConfigurationBinding>(ActivityAppWidgetConfigurationBinding::inflate) {

    /**
     * Id of the installed widget being edited. When it is null the configuration comes from the
     * per-tag preference. Saving outside add mode needs it non-null, because doSave dereferences
     * it with !!.
     */
    private val appWidgetId: Int? by nullableArgument()

    /**
     * When true, saving creates a new installed entry instead of updating the one found by
     * appWidgetId, and the save button gets its add-mode label.
     */
    private val addMode: Boolean by nonNullArgument(false)

    /**
     * Scratch calendar shared by doSave and resolveDateMillis. Each use first overwrites
     * timeInMillis, so no value carries over between calls.
     */
    private val calendar: Calendar = Calendar.getInstance()

    private lateinit var colorAdapter: IconStyleAdapter
    private lateinit var styleAdapter: IconStyleAdapter
    private lateinit var textColorAdapter: TextColorAdapter

    /**
     * These three are assigned at the start of onCreate's coroutine. If the tag extra is missing,
     * that coroutine returns early, they stay unset and no view is bound.
     */
    private lateinit var appWidgetTag: String
    private lateinit var widgetResource: WidgetResource
    private lateinit var config: WidgetConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception during setup is logged and swallowed, which leaves the screen unbound
        // rather than crashing.
        lifecycleScope.launch {
            runCatching {
                appWidgetTag = intent?.getStringExtra(TAG_EXTRA) ?: return@launch
                widgetResource = WidgetResources.findByTag(appWidgetTag)
                // An installed widget's stored config takes priority. The tag's saved preference
                // is the fallback when there is no id or no installed entry for it.
                config =
                    appWidgetId?.let { AppWidgetInstaller.getInstalledInfoByAppWidgetId(it) }?.config
                        ?: WidgetConfigurationPref.loadConfiguration(appWidgetTag)
                LogUtils.logDebugWithTag("OldWidget", "AppWidgetConfiguration.onCreate()->tag=$appWidgetTag")
                LogUtils.logInfoWithTag("_TL_AWG_", "Tag: $appWidgetTag")
                LogUtils.logInfoWithTag("_TL_AWG_", "Widget resource: $widgetResource")
                LogUtils.logInfoWithTag("_TL_AWG_", "Widget resource options: ${widgetResource.lit}")
                LogUtils.logInfoWithTag("_TL_AWG_", "Config: $config")
                // Must follow the assignments above, because the adapters and controls are seeded
                // from config and widgetResource. initView comes after so that its preview drawing
                // uses the wired views.
                bindViews(widgetResource.lit)
                initView()
            }.onFailure { error ->
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", error)
            }
        }
    }

    private fun bindViews(options: List<String>) {
        with(binding) {
            // Each option panel is shown only when its key, such as "bg" here, appears in the
            // resource's option list.
            containerBgColor.visibility = visibilityOf("bg" in options)
            colorAdapter = IconStyleAdapter(this@AppWidgetConfigurationActivity, widgetResource.colors, config.colorIndex) { index ->
                onBackgroundColorChanged(index)
            }
            rvBgColor.layoutManager = LinearLayoutManager(this@AppWidgetConfigurationActivity, RecyclerView.HORIZONTAL, false)
            rvBgColor.adapter = colorAdapter

            containerStyle.visibility = visibilityOf("style" in options)
            // The picker lists the first component of each style pair, while updateStyleImage
            // shows the second component as the preview image.
            styleAdapter = IconStyleAdapter(this@AppWidgetConfigurationActivity, widgetResource.styles.map { it.first }, config.styleIndex) { index ->
                onStyleResourceChanged(index)
            }

            textColorAdapter = TextColorAdapter(config.textColorIndex) { index ->
                onTextColorChanged(index)
            }
            rvTextColor.layoutManager = LinearLayoutManager(this@AppWidgetConfigurationActivity, RecyclerView.HORIZONTAL, false)
            rvTextColor.adapter = textColorAdapter
            // Removes the default item animations for the text colour list.
            rvTextColor.itemAnimator = null
            textColorAdapter.setColors(widgetResource.textColors)

            rvStyle.layoutManager = LinearLayoutManager(this@AppWidgetConfigurationActivity, RecyclerView.HORIZONTAL, false)
            rvStyle.adapter = styleAdapter

            containerAlpha.visibility = visibilityOf("alpha" in options)

            barAlpha.applyLevel(1f - config.alpha, false)
            barAlpha.setLevelObserver { level ->
                onAlphaChanged(level)
            }

            containerDateless.visibility = visibilityOf("dateless" in options)
            // notDay and doPlan form a two-way toggle through setDateShown, so exactly one of them
            // is selected. notShow and doShow below work the same way through setStatusShown.
            setDateShown(config.showDateless)
            notDay.setOnClickListenerDebounced {
                setDateShown(true)
            }
            doPlan.setOnClickListenerDebounced {
                setDateShown(false)
            }

            containerHidden.visibility = visibilityOf("status" in options)
            setStatusShown(config.showFinished)
            notShow.setOnClickListenerDebounced {
                setStatusShown(false)
            }
            doShow.setOnClickListenerDebounced {
                setStatusShown(true)
            }

            containerCategory.visibility = visibilityOf("category" in options)
            categoryChooser.setSelectId(config.category)
            categoryChooser.onSelected = { onCategoryChanged(it) }

            containerDate.visibility = visibilityOf("date" in options)
            // A missing date shows today. A stored date is shown from the start of its day.
            setDate(resolveDateMillis(config.date))
            checkDate.setOnClickListenerDebounced {
                // The dialog's callback ignores its second argument and writes the picked date
                // into config through setDate. The dialog then scrolls to the currently stored
                // date.
                val dialog = CalendarDialog(this@AppWidgetConfigurationActivity, true) { dateMillis, _ ->
                    setDate(dateMillis)
                }
                dialog.show()
                dialog.scrollToDate(resolveDateMillis(config.date))
            }

            containerTextColor.visibility = visibilityOf("select_text_colors" in options)
        }
    }

    private fun initView() {
        LogUtils.logDebugWithTag("InanWidget", "Tag=$appWidgetTag, config=$config")

        // For the line chart tag, the style change re-applies the background afterwards, so the
        // final preview matches both indices.
        onBackgroundColorChanged(config.colorIndex)
        onStyleResourceChanged(config.styleIndex)
        binding.back.setOnClickListenerDebounced {
            EventTracker.trackEvent("widget_config_back")
            onBackPressed()
        }
        binding.saveTv.text = if (!addMode) "保存" else "保存至我的组件"
        // The activity finishes only after doSave returns, so it stays open while the installer is
        // updated.
        binding.saveTv.setOnClickListenerDebounced {
            lifecycleScope.launch {
                EventTracker.trackEvent("widget_config_save")
                doSave(config)
                finish()
            }
        }
    }

    private fun onAlphaChanged(value: Float) {
        // The level is inverted into opacity. A level of 30 gives alpha 1 - 0.3 = 0.7, and a level
        // of 100 makes the preview fully transparent.
        config.alpha = 1 - value / 100
        binding.ivBg.alpha = config.alpha
    }

    private fun onBackgroundColorChanged(index: Int) {
        binding.ivBg.applyBackground(index)
    }

    /**
     * Stores the index in config before drawing. An index outside widgetResource.colors throws
     * from the list lookup.
     */
    private fun ImageView.applyBackground(backgroundIndex: Int) {
        config.colorIndex = backgroundIndex
        // Resolves the colour resource at backgroundIndex with no theme; it is used for the plain
        // fill.
        val backgroundColor = ResourcesCompat.getColor(
            this@AppWidgetConfigurationActivity.resources, widgetResource.colors[backgroundIndex], null
        )
        // The line chart widget draws a chart background for the first style only
        val drawable = when (appWidgetTag) {
            "tag_small_week_plan_line_chart" -> {
                if (config.styleIndex == 0) {
                    DrawableHelper.createChartBackground(this@AppWidgetConfigurationActivity, widgetResource, backgroundIndex)
                } else {
                    DrawableHelper.solidBackground(backgroundColor)
                }
            }

            else -> {
                DrawableHelper.solidBackground(backgroundColor)
            }
        }
        background = drawable
    }

    private fun onStyleResourceChanged(index: Int) {
        updateStyleImage(index)
    }

    private fun updateStyleImage(styleIndex: Int) {
        config.styleIndex = styleIndex
        val drawable = widgetResource.styles[styleIndex].second
        binding.ivPalette.setImageResource(drawable)
        // The line chart background depends on the style index, so a style change must redraw the
        // background with the current colour.
        if (appWidgetTag == "tag_small_week_plan_line_chart") {
            onBackgroundColorChanged(config.colorIndex)
        }
    }

    private suspend fun doSave(configuration: WidgetConfiguration) {
        // updateTime is set to the start of the current day, not to the exact moment of saving.
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.clearTime()
        configuration.updateTime = calendar.timeInMillis
        if (addMode) {
            LogUtils.logDebugWithTag("InanInstall", "AppWidgetConfigurationActivity.doSave: config=$configuration")
            val info = AppWidgetInstalledInfo(appWidgetTag, configuration)
            AppWidgetInstaller.addInstalledInfo(info)
        } else {
            // Edit mode requires an id. If no installed entry matches it, nothing is written and
            // the screen still closes.
            val id = appWidgetId!!
            AppWidgetInstaller.getInstalledInfoByAppWidgetId(id)?.also {
                it.config = configuration
                AppWidgetInstaller.updateInstalledInfo(it.id, it)
            }
        }
    }

    private fun onCategoryChanged(category: String?) {
        config.category = category
    }

    private fun setDate(dateMillis: Long) {
        config.date = dateMillis
        // The millis are truncated to whole seconds before formatting, e.g. 1234567 becomes
        // 1234000. The pattern shows year, month and day.
        val date = formatTime(
            dateMillis / 1000L * 1000L,
            "yyyy年MM月dd日"
        )
        binding.tvCheckDate.text = date
    }

    private fun setDateShown(shown: Boolean) {
        config.showDateless = shown
        with(binding) {
            notDay.isSelected = shown
            doPlan.isSelected = !shown
        }
    }

    private fun setStatusShown(shown: Boolean) {
        config.showFinished = shown
        with(binding) {
            notShow.isSelected = !shown
            doShow.isSelected = shown
        }
    }

    private fun onTextColorChanged(index: Int) {
        config.textColorIndex = index
    }

    /**
     * Always computes today's start first. A non-null date replaces it with the start of that
     * date's day, so either branch returns a day start.
     */
    private fun resolveDateMillis(date: Long?): Long {
        calendar.timeInMillis = System.currentTimeMillis()
        return calendar.getStartOfDayMillis().run {
            if (date != null) {
                calendar.timeInMillis = date
                calendar.getStartOfDayMillis()
            } else {
                this
            }
        }
    }

    /**
     * GONE removes hidden panels from the layout instead of leaving blank space.
     */
    private fun visibilityOf(state: Boolean) = if (state) View.VISIBLE else View.GONE

    companion object {

        const val TAG_EXTRA = "app_widget_tag"

        const val APP_WIDGET_ID_EXTRA = "appWidgetId"

        const val ADD_MODE_EXTRA = "addMode"

        /**
         * Puts the same extras as start, but opens with a shared-element transition from view
         * using the transition name below.
         */
        fun startWithTransition(
            activity: Activity,
            view: View,
            tag: String,
            appWidgetId: Int? = null,
            addMode: Boolean = false
        ) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                view,
                "test"
            )
            val intent = Intent(activity, AppWidgetConfigurationActivity::class.java)
            intent.putExtra(TAG_EXTRA, tag)
            intent.putExtra(APP_WIDGET_ID_EXTRA, appWidgetId)
            intent.putExtra(ADD_MODE_EXTRA, addMode)
            activity.startActivity(intent, options.toBundle())
        }

        fun start(
            context: Context,
            tag: String,
            appWidgetId: Int? = null,
            addMode: Boolean = false
        ) {
            val intent = Intent(context, AppWidgetConfigurationActivity::class.java)
            intent.putExtra(TAG_EXTRA, tag)
            intent.putExtra(APP_WIDGET_ID_EXTRA, appWidgetId)
            intent.putExtra(ADD_MODE_EXTRA, addMode)
            context.startActivity(intent)
        }
    }
}
