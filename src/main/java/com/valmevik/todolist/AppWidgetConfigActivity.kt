/*
 * Edits one home-screen widget's configuration and saves or installs it. onCreate takes the
 * installed info from the intent, uses its config as the mutable configuration, and shows only the
 * option rows whose keys appear in the widget resource's option list. Each control writes one
 * field of configuration and redraws the preview through refreshPreview. save and install both
 * check VIP access for the chosen style first. They then store the info through AppWidgetInstaller
 * (added once in add mode, updated afterwards) and the config under its tag in
 * WidgetConfigurationPref, and report an event. After that, save finishes the screen and install
 * requests pinning.
 */
package com.valmevik.todolist

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.IntentCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.LogUtils
import app.popup2.VipChecker
import app.prefs.WidgetConfigurationPref
import app.prefs.WidgetResource
import app.prefs.WidgetResources
import app.ui.ext.showToast
import app.util3.AppWidgetInstaller
import appwidget.ui.IconStyleAdapter
import appwidget.ui.TextColorAdapter
import appwidget.ui.VoicePacketAdapter
import appwidget.ui.WidgetStyleAdapter
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.appwidget.install.AppWidgetInstalledInfo
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ActivityAppWidgetConfigBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import widget.TagPreviewFactory
import widget.ext.setOnClickListenerDebounced

/**
 * 小部件配置页：编辑一个（已放置或待添加的）小部件的样式、背景色、透明度、文字颜色、分类等，
 * 保存到安装信息列表（AppWidgetInstaller）与小部件配置存储（WidgetConfigurationPref）。
 * Extras: "installedInfo" (AppWidgetInstalledInfo), "addMode" (true: a new entry is added on save).
 */
class AppWidgetConfigActivity : BaseActivity<ActivityAppWidgetConfigBinding>(ActivityBindingInflater) {

    /**
     * The entry being edited; its config is replaced by configuration on every save.
     */
    private lateinit var installedInfo: AppWidgetInstalledInfo

    /**
     * Looked up by the widget's tag; supplies the option keys (lit), colour previews, styles, text
     * colours and the per-style VIP flags (isShow).
     */
    private lateinit var widgetResource: WidgetResource

    /**
     * The configuration being edited; the preview actions read it when they run.
     */
    lateinit var configuration: WidgetConfiguration

    /**
     * True only until the first save has added the entry, so a second save or install updates it
     * instead of adding a duplicate.
     */
    private var addMode: Boolean = false

    /**
     * Reads installedInfo, so it may be used only after onCreate has set that field.
     */
    private val tag: String get() = installedInfo.tag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the installed info there is nothing to configure.
        val info = IntentCompat.getParcelableExtra(intent, EXTRA_INSTALLED_INFO, AppWidgetInstalledInfo::class.java)
        if (info == null) {
            finish()
            return
        }
        installedInfo = info
        // configuration and info.config are the same object, so every edit below also changes the
        // installed info before it is saved.
        configuration = info.config
        addMode = intent.getBooleanExtra(EXTRA_ADD_MODE, false)
        widgetResource = WidgetResources.findByTag(info.tag)
        LogUtils.logInfoWithTag("_TL_AWG_", "AppWidgetConfigActivity: tag=$tag, addMode=$addMode, config=$configuration")
        // Controls are wired first, synchronously; the preview is initialised in the coroutine
        // below, and initOtherViews starts only after initialize returns.
        initViews(widgetResource.lit)
        lifecycleScope.launch {
            // The VIP mask (TagPreviewFactory) covers the preview of a VIP style for non-VIP users.
            binding.appwidgetConfigView.initialize(tag, configuration, miniCardService = TagPreviewFactory)
            initOtherViews()
        }
    }

    /**
     * Every listener is set whatever the options; an option key missing from the list only hides
     * its row.
     */
    private fun initViews(options: List<String>) = with(binding) {
        back.setOnClickListenerDebounced { onBackPressedDispatcher.onBackPressed() }
        // Exactly one of the add and save buttons is visible, by addMode; both save and then
        // finish.
        addTv.visibility = visibilityOf(addMode)
        addTv.setOnClickListenerDebounced { save(finishAfter = true) }
        saveTv.visibility = visibilityOf(!addMode)
        saveTv.setOnClickListenerDebounced { save(finishAfter = true) }
        installTv.setOnClickListenerDebounced { install() }

        containerBgColor.visibility = visibilityOf("bg" in options)
        rvBgColor.layoutManager = LinearLayoutManager(this@AppWidgetConfigActivity, RecyclerView.HORIZONTAL, false)
        // Each adapter receives the current index from configuration and a callback object holding
        // this activity.
        rvBgColor.adapter = IconStyleAdapter(
            this@AppWidgetConfigActivity, widgetResource.colorPreviews, configuration.colorIndex, BackgroundColorChangedRef(this@AppWidgetConfigActivity)
        )

        containerStyle.visibility = visibilityOf("style" in options)
        rvStyle.layoutManager = LinearLayoutManager(this@AppWidgetConfigActivity, RecyclerView.HORIZONTAL, false)
        rvStyle.adapter = WidgetStyleAdapter(
            this@AppWidgetConfigActivity,
            widgetResource.styles.map { WidgetStyleAdapter.Item(it.first, it.second) },
            configuration.styleIndex,
            StyleResourceChangedRef(this@AppWidgetConfigActivity)
        )

        containerTextColor.visibility = visibilityOf("select_text_colors" in options)
        rvTextColor.layoutManager = LinearLayoutManager(this@AppWidgetConfigActivity, RecyclerView.HORIZONTAL, false)
        rvTextColor.itemAnimator = null
        rvTextColor.adapter = TextColorAdapter(configuration.textColorIndex, TextColorChangedRef(this@AppWidgetConfigActivity)).also {
            it.setColors(widgetResource.textColors)
        }

        containerAlpha.visibility = visibilityOf("alpha" in options)
        // The bar shows transparency, the inverse of the stored alpha.
        barAlpha.applyLevel(1f - configuration.alpha, false)
        // The observer's level goes through onAlphaChanged, which turns transparency back into
        // alpha.
        barAlpha.setLevelObserver(AlphaChangedRef(this@AppWidgetConfigActivity))

        containerDateless.visibility = visibilityOf("dateless" in options)
        notDay.setOnClickListenerDebounced { setDateless(true) }
        doPlan.setOnClickListenerDebounced { setDateless(false) }
        // The two buttons act as a pair: exactly one is selected, mirroring showDateless;
        // setDateless keeps them in step.
        notDay.isSelected = configuration.showDateless
        doPlan.isSelected = !configuration.showDateless

        containerHidden.visibility = visibilityOf("status" in options)
        notShow.setOnClickListenerDebounced { setFinishedShown(false) }
        doShow.setOnClickListenerDebounced { setFinishedShown(true) }
        // Inverted pair: notShow is selected when finished plans are hidden.
        notShow.isSelected = !configuration.showFinished
        doShow.isSelected = configuration.showFinished

        containerCategory.visibility = visibilityOf("category" in options)
        categoryChooser.setSelectId(configuration.category)
        categoryChooser.onSelected = CategoryChangedRef(this@AppWidgetConfigActivity)

        containerDate.visibility = visibilityOf("date" in options)
        checkDate.setOnClickListenerDebounced { showDateDialog() }

        containerSound.visibility = visibilityOf("enable_nock_sound" in options)
        switcherSound.isSelected = configuration.enableSound
        // Each tap flips enableSound and mirrors the new value in the switch's selected state.
        switcherSound.setOnClickListenerDebounced {
            configuration.enableSound = !configuration.enableSound
            switcherSound.isSelected = configuration.enableSound
            refreshPreview()
        }

        containerVoicePacket.visibility = visibilityOf("select_voice_packet" in options)
        rvVoicePacket.layoutManager = LinearLayoutManager(this@AppWidgetConfigActivity, RecyclerView.HORIZONTAL, false)
        rvVoicePacket.adapter = VoicePacketAdapter(
            this@AppWidgetConfigActivity, configuration.voicePacketPosition, VoicePacketSelectedRef(this@AppWidgetConfigActivity)
        )

        optionMotto.visibility = visibilityOf("motto" in options)
        mottoEditor.doAfterTextChanged {
            // An emptied or null editable gives a null or empty motto; the counter then shows 0.
            configuration.motto = it?.toString()
            mottoIndicator.text = "${it?.length ?: 0}"
            refreshPreview()
        }
    }

    /**
     * The text, mood and date parts of the preview follow the stored configuration once the preview
     * exists.
     */
    private fun initOtherViews() {
        // Three independent coroutines, one per action object given this activity; none waits for
        // the others.
        lifecycleScope.launch(block = InitOtherViewsOneAction(this))
        lifecycleScope.launch(block = InitOtherViewsTwoAction(this))
        lifecycleScope.launch(block = InitOtherViewsThreeAction(this))
    }

    suspend fun updateTextPreview(configuration: WidgetConfiguration) {
        // setText is skipped when the text already matches, since it would fire the
        // doAfterTextChanged listener and redraw the preview once more.
        if (binding.mottoEditor.text?.toString() != configuration.motto) binding.mottoEditor.setText(configuration.motto)
        binding.appwidgetConfigView.onConfigurationChanged(configuration)
    }

    suspend fun updateMoodPreview(configuration: WidgetConfiguration) {
        binding.appwidgetConfigView.onConfigurationChanged(configuration)
    }

    suspend fun updateDatePreview(configuration: WidgetConfiguration) {
        // A null date or begin leaves its label empty.
        binding.tvCheckDate.text = configuration.date?.let { formatDate(it) }.orEmpty()
        binding.tvCheckBegin.text = configuration.begin?.let { formatDate(it) }.orEmpty()
        binding.appwidgetConfigView.onConfigurationChanged(configuration)
    }

    /**
     * Stores date as the configuration's date, then redraws the date labels and the preview.
     */
    suspend fun updateConcernDate(date: Long) {
        configuration.date = date
        updateDatePreview(configuration)
    }

    private fun showDateDialog() {
        val calendar = Calendar.getInstance()
        // The dialog opens on the stored date, or on today when none is set.
        configuration.date?.let { calendar.timeInMillis = it }
        DatePickerDialog(this, { _, year, month, day ->
            val selected = Calendar.getInstance().apply {
                // clear() drops the current time of day, so selected is local midnight of the
                // picked day; DatePickerDialog's month is zero-based, as Calendar.set expects.
                clear()
                set(year, month, day)
            }.timeInMillis
            lifecycleScope.launch(block = CalendarDateSelectedAction(this, selected))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * 背景颜色改变
     */
    fun onBackgroundColorChanged(color: Int) {
        configuration.colorIndex = color
        refreshPreview()
    }

    /**
     * 样式资源改变
     */
    fun onStyleResourceChanged(resource: Int) {
        configuration.styleIndex = resource
        refreshPreview()
    }

    /**
     * 文本颜色改变
     */
    fun onTextColorChanged(color: Int) {
        configuration.textColorIndex = color
        refreshPreview()
    }

    /**
     * 透明度改变: the bar level (0..100) is transparency, so a level of 30 gives alpha 0.7.
     */
    fun onAlphaChanged(alpha: Float) {
        // alpha is a Float, so the division keeps fractions: level 0 gives 1 (opaque) and 100
        // gives 0.
        configuration.alpha = 1 - alpha / 100
        refreshPreview()
    }

    /**
     * 标签更换
     */
    fun onCategoryChanged(categoryTag: String) {
        configuration.category = categoryTag
        refreshPreview()
    }

    /**
     * 语音包选择
     */
    fun onVoicePacketSelected(resource: Int) {
        configuration.voicePacketPosition = resource
        refreshPreview()
    }

    private fun setDateless(shown: Boolean) {
        configuration.showDateless = shown
        binding.notDay.isSelected = shown
        binding.doPlan.isSelected = !shown
        refreshPreview()
    }

    private fun setFinishedShown(shown: Boolean) {
        configuration.showFinished = shown
        binding.notShow.isSelected = !shown
        binding.doShow.isSelected = shown
        refreshPreview()
    }

    /**
     * Every change launches its own coroutine, and each one draws configuration as it stands when
     * it runs.
     */
    private fun refreshPreview() {
        lifecycleScope.launch {
            binding.appwidgetConfigView.onConfigurationChanged(configuration)
        }
    }

    /**
     * A VIP style can be saved or installed only by a VIP user; true when the VIP popup was shown
     * instead.
     */
    private fun blockedByVip(): Boolean {
        // isShow is indexed by style; an out-of-range styleIndex falls back to the first flag, and
        // an empty list means no VIP is needed. With flags [false, true], style 1 needs VIP and
        // style 5 uses flag 0, false.
        val needVip = widgetResource.isShow.getOrElse(configuration.styleIndex) { widgetResource.isShow.getOrElse(0) { false } }
        // The VIP checker is asked only for a VIP style; its true result stops the save or
        // install.
        return needVip && VipChecker.checkVipAccessForActivity(this, 11)
    }

    private suspend fun saveConfiguration() {
        // Each save stamps the configuration with the current time.
        configuration.updateTime = System.currentTimeMillis()
        installedInfo.config = configuration
        if (addMode) {
            AppWidgetInstaller.addInstalledInfo(installedInfo)
            // The entry exists now; later saves update it.
            addMode = false
        } else {
            AppWidgetInstaller.updateInstalledInfo(installedInfo.id, installedInfo)
        }
        // The configuration is also stored under the widget's tag, apart from the installed-info
        // list.
        WidgetConfigurationPref.saveConfiguration(tag, configuration)
    }

    private fun save(finishAfter: Boolean) {
        // When blocked, nothing is saved or reported, and the screen stays open.
        if (blockedByVip()) return
        lifecycleScope.launch {
            saveConfiguration()
            // The report runs in its own coroutine, so finishing below does not wait for it.
            lifecycleScope.launch(
                block = ReportEventAction(tag, this@AppWidgetConfigActivity, "widget_config_save", configuration.styleIndex, installedInfo.id)
            )
            if (finishAfter) finish()
        }
    }

    private fun install() {
        if (blockedByVip()) return
        lifecycleScope.launch {
            // The configuration is saved before the pin request, so the stored entry already holds
            // the chosen settings.
            saveConfiguration()
            lifecycleScope.launch(
                block = ReportEventAction(tag, this@AppWidgetConfigActivity, "widget_config_install", configuration.styleIndex, installedInfo.id)
            )
            val requested = AppWidgetInstaller.installAppWidgetOnApplication(
                installedInfo, ExecuteRef(this@AppWidgetConfigActivity), InstalledResultRef(this@AppWidgetConfigActivity)
            )
            // No pin request could be made: the tips tell the user to add the widget by hand.
            binding.containerTips.visibility = visibilityOf(!requested)
        }
    }

    /**
     * 复用已有小部件时安装结束
     */
    fun onExecute() {
        // Only logs; the screen stays open.
        LogUtils.logInfoWithTag("InanInstall", "AppWidgetConfigActivity.onExecute: tag=$tag")
    }

    /**
     * 安装结果回调
     */
    fun onInstalledResult(success: Boolean) {
        LogUtils.logInfoWithTag("InanInstall", "AppWidgetConfigActivity.onInstalledResult: success=$success")
        // On failure the screen stays open so the user can retry or follow the tips.
        if (success) finish()
    }

    /**
     * A new formatter per call, year, month and day with Chinese unit characters, in the default
     * locale.
     */
    private fun formatDate(millis: Long): String =
        SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(millis)

    /**
     * GONE rather than INVISIBLE, so hidden option rows take no space in the layout.
     */
    private fun visibilityOf(state: Boolean) = if (state) View.VISIBLE else View.GONE

    companion object {

        const val EXTRA_INSTALLED_INFO = "installedInfo"

        const val EXTRA_ADD_MODE = "addMode"

        /**
         * Opens the screen for [info]; with a [view] inside an activity it scales up from that view.
         */
        fun start(context: Context, view: View?, info: AppWidgetInstalledInfo, addMode: Boolean = false) {
            val intent = Intent(context, AppWidgetConfigActivity::class.java)
            intent.putExtra(EXTRA_INSTALLED_INFO, info)
            intent.putExtra(EXTRA_ADD_MODE, addMode)
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The animation is used only when there is a view inside an activity; otherwise
            // options stay null and the default transition plays.
            val options = if (view != null && context is Activity) {
                // Scales up from the view's full bounds, starting at its top-left corner.
                ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.width, view.height).toBundle()
            } else null
            context.startActivity(intent, options)
        }
    }
}
