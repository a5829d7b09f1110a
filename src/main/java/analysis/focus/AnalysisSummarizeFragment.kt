/*
 * Shows a day's plan and focus statistics as text, two pie charts, two bar charts and a legend
 * grid, and builds share images from them. A day tab or the calendar dialog calls selectDay(index,
 * date) to mark the tab and store selectedDate, then selectDay(date) asks the view model for that
 * day. observeData combines the view model's summaryFlow and uiStateFlow; once both hold data,
 * either renderSummary fills sample values or the update methods draw the real ones. Change, login
 * and logout callbacks request the stored day again. createSharePoster swaps in filtered chart
 * labels, draws the app bar and the whole scroll content into one bitmap, and then restores the
 * labels. It depends on the barLabels, legendItems and pieEntries fields to carry the original
 * labels between those steps.
 */
package analysis.focus

import widget.ext.intDpToPx
import analysis.share.AnalysisShareHelper
import analysis.summarize.viewmodel.AnalysisSummarizeViewModel
import analysis.summarize.viewmodel.SavedStateViewModel
import analysis.ui.adapter.FocusPieLegendAdapter
import analysis.ui.adapter.GridSpacingItemDecoration
import api.TodoNetHelper
import app.analysis.chart.ChartLabels
import app.analysis.chart.ChartStyler
import app.calendar.clearTime
import app.calendar.formatCurrent
import app.calendar.getHourOfDay
import app.common.FragmentViewBindingProperty
import app.common.observeWithLifecycle
import app.currency.LoginCallback
import app.currency.TodoUserCallback
import app.ext.captureBitmap
import app.ext.submitAndAwait
import app.log.LogUtils
import app.time.TimeUtils
import app.ui.ClickUtils
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.widget8.CalendarDialog
import challenge.applyPlaceholderSpans
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.isFinishedBean
import com.valmevik.todolist.databinding.FragmentAnalysisSummarizeLayoutBinding
import com.valmevik.todolist.user.centro.SettingActivity
import com.valmevik.todolist.user.login.LoginManager
import focus.FocusWithCategory
import focus.PlanWithCategory
import dagger.hilt.android.AndroidEntryPoint
import widget.ext.StringUtils
import widget.ext.setOnClickListenerDebounced
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.appbar.AppBarLayout
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers itself for plan changes and login events in onViewCreated and removes both listeners
 * in onDestroyView, so these callbacks only arrive while a view exists.
 */
@AndroidEntryPoint
class AnalysisSummarizeFragment : ContextFragmentE(R.layout.fragment_analysis_summarize_layout), 
    AsyncImageSource, TodoCallback.ChangeListener, LoginCallback {

    /**
     * Scoped to this fragment. It supplies summaryFlow, uiStateFlow and dateRangeFlow, and
     * selectDay requests go to it.
     */
    val summaryViewModel: AnalysisSummarizeViewModel by viewModels()
    /**
     * Owned by the parent fragment, so it is shared with anything else that uses the same owner.
     * requireParentFragment throws if this fragment has no parent. Here it is only read for
     * showSettingsFlow in onLoginClick.
     */
    val planViewModel: SavedStateViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Binds through requireView, so any access before onViewCreated, or after the view is gone,
     * throws instead of returning a stale binding.
     */
    val binding: FragmentAnalysisSummarizeLayoutBinding by FragmentViewBindingProperty { f: AnalysisSummarizeFragment -> FragmentAnalysisSummarizeLayoutBinding.bind(f.requireView()) }

    /**
     * One adapter instance serves every view this fragment creates. filterSensitiveWord and
     * updateCharts swap its list around poster drawing.
     */
    private val focusLegendAdapter = FocusPieLegendAdapter()
    /**
     * Scratch calendar that todayStart, yesterdayStart, startOfDay, selectDay and
     * updateHourlyChart each overwrite. No method may rely on its time after calling another of
     * these.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Filled in setupViews in the order yesterday, today, other, so positions 0, 1 and 2 match the
     * index that selectDay(index, date) receives.
     */
    private val dayTabs = mutableListOf<TextView>()
    /**
     * Start of the selected day in milliseconds, as set by selectDay(index, date). It stays 0
     * until the first tab is selected. refreshData and onLogin re-request this value.
     */
    private var selectedDate: Long = 0L

    /**
     * Transform of the login header saved while the poster is drawn. onAppBarOffset always sets
     * scaleX and scaleY to the same value, so a single saved scale restores both.
     */
    private var savedAlpha = 1f
    private var savedScale = 1f
    private var savedTranslationY = 0f
    /**
     * Category labels for the horizontal bar chart, indexed by x position. barLabelFormatter reads
     * this list at format time, so replacing it changes the axis without a new formatter.
     */
    private var barLabels: List<String> = emptyList()
    /**
     * Unfiltered legend rows and pie entries, saved by filterSensitiveWord so that updateCharts
     * can put them back after the poster is drawn.
     */
    private var legendItems: List<FocusPieLegendAdapter.FocusPieLegendData> = emptyList()
    private var pieEntries: List<PieEntry> = emptyList()

    /**
     * GONE rather than INVISIBLE, so a hidden chart or empty-state text takes no layout space.
     */
    private fun visibilityFor(value: Boolean) = if (value) View.VISIBLE else View.GONE

    /**
     * Listeners are removed before the view goes away, because their handlers touch the binding.
     */
    override fun onDestroyView() {
        TodoCallback.removeChangeListener(this)
        TodoUserCallback.removeLoginListener(this)
        super.onDestroyView()
    }

    /**
     * Requests the stored day again without changing tabs; the header's nickname and avatar are
     * only refreshed in onResume.
     */
    override fun onLogin() {
        selectDay(selectedDate)
    }

    /**
     * Suspends while labels are filtered over the network. It must run on the main thread, because
     * it reads view sizes and draws views.
     */
    override suspend fun createSharePoster(): Bitmap? {
        // Resets the header's collapse transform, so the poster shows it fully expanded even when
        // the app bar is scrolled away.
        binding.apply {
            savedAlpha = containerLogin.alpha
            savedScale = containerLogin.scaleX
            savedTranslationY = containerLogin.translationY
            containerLogin.alpha = 1f
            containerLogin.scaleX = 1f
            containerLogin.scaleY = 1f
            containerLogin.translationY = 0f
        }
        filterSensitiveWord()

        // Example: an app bar 200 px high with 50 px top padding and 0 bottom padding gives
        // actionBar = 250.
        val appBarPadding = binding.appBar.paddingTop + binding.appBar.paddingBottom
        val actionBar = binding.appBar.height + appBarPadding
        // Sums the heights of the scroll view's children plus its padding. This measures the full
        // content, not only the part on screen, so the poster includes off-screen cards.
        var scrollHeight = binding.scrollView.paddingTop + binding.scrollView.paddingBottom
        for (i in 0 until binding.scrollView.childCount) {
            scrollHeight += binding.scrollView.getChildAt(i).height
        }
        // Example: 1800 px of content, a 250 px bar and 10 dp that is 30 px at 3x density give a
        // 2080 px tall bitmap. The width is the scroll view's width.
        val offset = intDpToPx(10)
        val bitmap = Bitmap.createBitmap(
            binding.scrollView.width,
            scrollHeight + (offset + actionBar),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Clears every pixel to transparent, so any area not covered by the drawn views stays
        // see-through.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)

        // The app bar is drawn at the top. The canvas is then shifted down by its height for the
        // scroll view, and save/restore undoes that shift.
        binding.appBar.draw(canvas)
        canvas.save()
        canvas.translate(0f, actionBar.toFloat())
        binding.scrollView.draw(canvas)
        canvas.restore()

        // Puts the unfiltered labels and legend rows back once the bitmap holds the filtered
        // version.
        updateCharts()

        binding.apply {
            containerLogin.alpha = savedAlpha
            containerLogin.scaleX = savedScale
            containerLogin.scaleY = savedScale
            containerLogin.translationY = savedTranslationY
        }
        return bitmap
    }

    /**
     * Fills every card with fixed sample values, used by observeData when there are neither focus
     * records nor plans. Only totalComp, finishDays, totalDuration and totalTimes come from the
     * passed states; everything else here is a constant.
     */
    fun renderSummary(
        focusData: AnalysisSummarizeViewModel.FocusState.FocusData,
        summaryData: AnalysisSummarizeViewModel.SummaryState.SummaryData
    ) {
        binding.tvCompPlan.text = getString(R.string.analysis_plan_insist_format, focusData.totalComp)
        // The day count is passed both as the format argument and as the placeholder that
        // applyPlaceholderSpans receives, together with a 30 dp size span.
        binding.tvInsistDays.text = getString(R.string.analysis_insist_days, focusData.finishDays).applyPlaceholderSpans(
            focusData.finishDays.toString(),
            AbsoluteSizeSpan(intDpToPx(30))
        )
        updateFocusTotalText(summaryData.totalDuration)
        binding.tvFocusTimesTotal.text = getString(R.string.analysis_plan_insist_format, summaryData.totalTimes)

        // Sample values shown while there is no real data
        binding.tvCompPlanCount.text = "21"
        binding.tvTotalPlan.text = "/25"
        binding.tvPlanYesterday.text = "+162.50%"
        binding.tvCompPlanRate.text = "84%"

        // The centre count 21 equals the sum of the four sample slices, 5 + 4 + 3 + 9.
        binding.chartPie.centerText = ChartLabels.buildCompletedPlanText(requireContext(), 21)
        val labelByIndex = ChartLabels.getLabelByIndex()
        // Keys 0 to 3 are the same indices that the four quadrant TextViews carry as their tags,
        // and that getLabelByIndex uses.
        val planCounts = mapOf(0 to 5f, 1 to 4f, 2 to 3f, 3 to 9f)
        val pieEntries = listOf(
            PieEntry(planCounts[0] ?: 0f, labelByIndex[0]),
            PieEntry(planCounts[1] ?: 0f, labelByIndex[1]),
            PieEntry(planCounts[2] ?: 0f, labelByIndex[2]),
            PieEntry(planCounts[3] ?: 0f, labelByIndex[3])
        )
        val pieDataSet = PieDataSet(pieEntries, "")
        // Slice colours are taken in the order of the map's values, so slice i gets the i-th
        // colour.
        pieDataSet.setColors(ChartLabels.getColorByIndex().values.map { Color.parseColor(it) })
        // No gap between slices, and no outward shift when a slice is selected.
        pieDataSet.setSliceSpace(0f)
        pieDataSet.setSelectionShift(0f)
        pieDataSet.setDrawValues(true)
        pieDataSet.setValueTextColor(Color.parseColor("#28292F"))
        pieDataSet.setValueTextSize(10f)
        // Each slice value is drawn as a whole-number count through a format string.
        pieDataSet.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String = getString(R.string.analysis_pie_count_format, value.toInt())
        })
        // Values and labels sit outside the slices. Each is joined to its slice by a two-part line
        // in the slice's colour.
        pieDataSet.setValueLinePart1OffsetPercentage(80f)
        pieDataSet.setValueLinePart1Length(0.2f)
        pieDataSet.setValueLinePart2Length(0.4f)
        pieDataSet.setUsingSliceColorAsValueLineColor(true)
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        val pieData = PieData(pieDataSet)
        pieData.setDrawValues(true)
        binding.chartPie.data = pieData
        binding.chartPie.invalidate()

        // Each TextView's tag string picks its label and its count. A missing tag gives index 0,
        // and a non-numeric tag makes toInt throw. Example: tag "3" shows label 3 with count 9.
        listOf(
            binding.tvUrgentImportant,
            binding.tvUrgentNotImportant,
            binding.tvNotUrgentImportant,
            binding.tvNotUrgentNotImportant
        ).forEach { tv ->
            val index = (tv.tag as? String)?.toInt() ?: 0
            tv.text = "${labelByIndex[index]}：${planCounts[index]?.toInt() ?: 0}"
        }

        binding.chartHBar.visibility = visibilityFor(true)
        binding.tvNoFinishPlanData.visibility = visibilityFor(false)
        // Six sample rows: five named categories plus the default-category label, matching the six
        // bar entries below.
        barLabels = listOf(
            getString(R.string.analysis_label_study),
            getString(R.string.analysis_label_work),
            getString(R.string.analysis_label_life),
            getString(R.string.analysis_label_health),
            getString(R.string.analysis_label_entertainment),
            getString(R.string.analysis_default_category)
        )
        // The last two colours repeat the first two, so bars 4 and 5 share colours with bars 0 and
        // 1.
        val colorPalette = listOf("#FFDE8F", "#ED7A7D", "#B1BDF6", "#A3DEB7", "#FFDE8F", "#ED7A7D")
        // The x value is the row index that barLabelFormatter maps to a label; the y value is the
        // sample count, 1 to 6.
        val barEntries = listOf(
            BarEntry(0f, 1f),
            BarEntry(1f, 2f),
            BarEntry(2f, 3f),
            BarEntry(3f, 4f),
            BarEntry(4f, 5f),
            BarEntry(5f, 6f)
        )
        val barDataSet = BarDataSet(barEntries, "")
        barDataSet.setDrawValues(true)
        barDataSet.setColors(colorPalette.map { Color.parseColor(it) })
        barDataSet.setValueTextColor(Color.parseColor("#28292f"))
        barDataSet.setValueTextSize(10f)
        barDataSet.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String = value.toInt().toString()
        })
        val barData = BarData(barDataSet)
        barData.setValueTextSize(10f)
        barData.setValueTextColor(Color.parseColor("#28292f"))
        // BarData applies this formatter to every data set it holds, so it replaces the data set's
        // own formatter and values are drawn as empty text.
        barData.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String = ""
        })
        // Each bar takes 0.3 of one x unit.
        barData.setBarWidth(0.3f)
        binding.chartHBar.data = barData
        binding.chartHBar.invalidate()
        binding.chartHBar.xAxis.setValueFormatter(barLabelFormatter())
        binding.chartHBar.xAxis.setLabelCount(barLabels.size)
        // The height is 12 dp per bar plus 17 dp for each of n + 2 gaps. Example: 6 labels give 72
        // + 136 = 208 dp.
        binding.chartHBar.layoutParams = binding.chartHBar.layoutParams.apply {
            height = intDpToPx(12) * barLabels.size + intDpToPx(17) * (barLabels.size + 2)
        }

        binding.tvFocusDuration.text = "3${getString(R.string.analysis_separator_hour)}37${getString(R.string.analysis_minute)}"
        binding.tvFocusTimes.text = getString(R.string.analysis_times, 9)
        // The centre text gets seconds: 3 × 3600 + 37 × 60 = 13020.
        binding.chartFocusPie.centerText = ChartLabels.buildFocusDurationText(requireContext(), (TimeUnit.HOURS.toSeconds(3) + TimeUnit.MINUTES.toSeconds(37)).toInt())
        // Slice values are seconds: 4320, 1800, 900, 2100, 1200 and 2700. They sum to 13020, the
        // same 3 h 37 min shown as the total.
        val focusPieEntries = listOf(
            PieEntry((TimeUnit.HOURS.toSeconds(1) + TimeUnit.MINUTES.toSeconds(12)).toFloat(), getString(R.string.analysis_tag_task_name)),
            PieEntry((TimeUnit.HOURS.toSeconds(0) + TimeUnit.MINUTES.toSeconds(30)).toFloat(), getString(R.string.analysis_tag_exam)),
            PieEntry((TimeUnit.HOURS.toSeconds(0) + TimeUnit.MINUTES.toSeconds(15)).toFloat(), getString(R.string.analysis_tag_reading)),
            PieEntry((TimeUnit.HOURS.toSeconds(0) + TimeUnit.MINUTES.toSeconds(35)).toFloat(), getString(R.string.analysis_tag_language)),
            PieEntry((TimeUnit.HOURS.toSeconds(0) + TimeUnit.MINUTES.toSeconds(20)).toFloat(), getString(R.string.analysis_tag_math)),
            PieEntry((TimeUnit.HOURS.toSeconds(0) + TimeUnit.MINUTES.toSeconds(45)).toFloat(), getString(R.string.analysis_tag_graduation))
        )
        val focusPieDataSet = PieDataSet(focusPieEntries, "")
        // Takes the first seven chart colours, so the chart colour list must have at least seven
        // entries or subList throws. Only six slices use them.
        val focusPieColors = ChartLabels.getChartColors().subList(0, 7)
        focusPieDataSet.setColors(focusPieColors.map { Color.parseColor(it) })
        focusPieDataSet.setSliceSpace(0f)
        focusPieDataSet.setSelectionShift(0f)
        // Values are not drawn on the slices; the legend grid shows each slice's share instead.
        focusPieDataSet.setDrawValues(false)
        focusPieDataSet.setValueTextColor(Color.parseColor("#28292F"))
        focusPieDataSet.setValueTextSize(10f)
        focusPieDataSet.setValueFormatter(object : ValueFormatter() {
            // Converts seconds to whole minutes. Example: 4320 s is 72 min, which becomes "1", the
            // hour separator and "12min". 900 s becomes "15 min".
            override fun getFormattedValue(value: Float): String {
                val minutes = TimeUnit.SECONDS.toMinutes(value.toLong())
                return if (minutes >= 60) {
                    val hour = minutes / 60
                    "${hour}${getString(R.string.analysis_separator_hour)}${minutes % 60}min"
                } else {
                    "${minutes % 60} min"
                }
            }
        })
        focusPieDataSet.setValueLinePart1OffsetPercentage(80f)
        focusPieDataSet.setValueLinePart1Length(0.2f)
        focusPieDataSet.setValueLinePart2Length(0.4f)
        focusPieDataSet.setUsingSliceColorAsValueLineColor(true)
        focusPieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        focusPieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        val focusPieData = PieData(focusPieDataSet)
        focusPieData.setDrawValues(false)
        binding.chartFocusPie.data = focusPieData
        binding.chartFocusPie.invalidate()

        binding.rvFocusLegend.visibility = View.VISIBLE
        // Example: the total is 13020 s, so the first legend row's fraction is 4320 / 13020 ≈
        // 0.33. The division is in floating point because entry values are floats.
        val totalFocusSeconds = focusPieEntries.sumOf { it.value.toInt() }
        val legendItems = mutableListOf<FocusPieLegendAdapter.FocusPieLegendData>()
        for (i in focusPieEntries.indices) {
            val entry = focusPieEntries[i]
            legendItems.add(
                FocusPieLegendAdapter.FocusPieLegendData(
                    entry.label,
                    null,
                    entry.value.toInt(),
                    entry.value / totalFocusSeconds,
                    focusPieDataSet.colors[i]
                )
            )
        }
        focusLegendAdapter.submitList(legendItems)
        binding.rvFocusLegend.layoutParams = binding.rvFocusLegend.layoutParams.apply {
            // Rows are the item count divided by two, rounded up. Example: 6 items give 3 rows, so
            // 3 × 65 − 27 = 168 dp.
            height = (legendItems.size / 2 + legendItems.size % 2) * intDpToPx(65) - intDpToPx(27)
        }

        binding.chartBar.visibility = visibilityFor(true)
        binding.tvNoFocusData.visibility = visibilityFor(false)
        // Sample hour labels all use the same format string with the hour numbers 9 to 21.
        val hourLabels = listOf(
            getString(R.string.analysis_format_pm, 9),
            getString(R.string.analysis_format_pm, 12),
            getString(R.string.analysis_format_pm, 14),
            getString(R.string.analysis_format_pm, 16),
            getString(R.string.analysis_format_pm, 18),
            getString(R.string.analysis_format_pm, 21)
        )
        // Converting minutes to minutes leaves each value unchanged, so the bar heights are the
        // sample minutes 72, 30, 15, 35, 20 and 45.
        val hourDurations = listOf(
            TimeUnit.MINUTES.toMinutes(72).toFloat(),
            TimeUnit.MINUTES.toMinutes(30).toFloat(),
            TimeUnit.MINUTES.toMinutes(15).toFloat(),
            TimeUnit.MINUTES.toMinutes(35).toFloat(),
            TimeUnit.MINUTES.toMinutes(20).toFloat(),
            TimeUnit.MINUTES.toMinutes(45).toFloat()
        )
        val hourEntries = hourLabels.mapIndexed { index, _ ->
            BarEntry(index.toFloat(), hourDurations[index])
        }
        val hourDataSet = BarDataSet(hourEntries, "")
        // Highlighting is turned off, so the highlight alpha and colour set below have no visible
        // effect unless highlighting is enabled again.
        hourDataSet.isHighlightEnabled = false
        hourDataSet.setHighLightAlpha(255)
        hourDataSet.setDrawValues(false)
        hourDataSet.setColor(Color.parseColor("#28292f"))
        hourDataSet.setHighLightColor(Color.parseColor("#ED7A7D"))
        val hourBarData = BarData(hourDataSet)
        hourBarData.setBarWidth(0.3f)
        // The label count is not forced, so the chart may show fewer axis labels than the six
        // given.
        binding.chartBar.xAxis.setValueFormatter(labelFormatterFor(hourLabels))
        binding.chartBar.xAxis.setLabelCount(hourLabels.size, false)
        binding.chartBar.data = hourBarData
        binding.chartBar.invalidate()
    }

    /**
     * Example: 13020 s is 217 min, which is 3 h 37 min. 3600 s shows only the hours part. 59 s
     * rounds down to 0 minutes.
     */
    fun updateFocusTotalText(totalSeconds: Int) {
        val totalMinutes = totalSeconds / 60
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        val totalText = if (hours > 0) {
            if (minutes > 0) "$hours${getString(R.string.analysis_separator_hour)}$minutes${getString(R.string.analysis_minute)}"
            else "$hours${getString(R.string.analysis_separator_hour)}"
        } else {
            "$minutes${getString(R.string.analysis_minute)}"
        }
        // Posted so that it runs after the TextView is laid out, which lets setFocusTotalText
        // compare the text against a real width.
        binding.tvFocusDurationTotal.post {
            setFocusTotalText(totalText)
        }
    }

    /**
     * Refreshes the header on every resume, so a login or logout made elsewhere shows up here.
     * While yesterday is selected, today's day flag is stored in seconds.
     */
    override fun onResume() {
        super.onResume()
        refreshUserInfo()
        if (selectedDate == yesterdayStart()) {
            Preference.setDayFlag(TimeUtils.todayStartSeconds(), true)
            App.appScope.launch { }
        }
    }

    /**
     * setupViews runs before observeData, so the Today tab has already requested data by the time
     * collection starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TodoCallback.addChangeListener(this)
        TodoUserCallback.addLoginListener(this)
        setupViews()
        observeData()
    }

    /**
     * Any plan or focus change reloads the stored day.
     */
    override fun onChange() {
        refreshData()
    }

    override fun onLogout() {
        refreshData()
    }

    /**
     * Wires the header, the day tabs, the legend grid, chart styling, app bar collapse and the
     * share buttons.
     */
    private fun setupViews() {
        binding.containerLogin.setOnClickListener {
            onLoginClick(it)
        }
        // The order here fixes the tab indices: yesterday 0, today 1, other 2.
        dayTabs.addAll(listOf(binding.tvSelectionYesterday, binding.tvSelectionToday, binding.tvSelectionOther))
        binding.tvSelectionYesterday.setOnClickListenerDebounced {
            onYesterdayClick(it)
        }
        binding.tvSelectionToday.setOnClickListenerDebounced {
            onTodayClick(it)
        }
        binding.tvSelectionOther.setOnClickListenerDebounced {
            onOtherClick(it)
        }
        // Runs the Today tab's handler, so each new view starts on today and selectedDate is set.
        binding.tvSelectionToday.performClick()

        // No item animations and no nested scrolling, because the grid sits inside the scroll view
        // and updateFocusPie sets its height explicitly.
        binding.rvFocusLegend.itemAnimator = null
        binding.rvFocusLegend.setHasFixedSize(true)
        binding.rvFocusLegend.isNestedScrollingEnabled = false
        // Two columns, so a row holds two legend entries, which is what the height formulas
        // assume.
        binding.rvFocusLegend.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.rvFocusLegend.addItemDecoration(GridSpacingItemDecoration(intDpToPx(10), intDpToPx(20)))
        binding.rvFocusLegend.adapter = focusLegendAdapter

        ChartStyler.stylePieChart(binding.chartPie)
        ChartStyler.stylePieChart(binding.chartFocusPie)
        ChartStyler.styleBarChart(requireContext(), binding.chartBar)
        // The horizontal bar chart styler also receives the view's lifecycle scope.
        ChartStyler.styleHorizontalBarChart(binding.chartHBar, lifecycleScope)

        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffset(appBarLayout, verticalOffset)
        }
        binding.shareHeader.setOnClickListenerDebounced {
            onShareHeaderClick(it)
        }
        binding.sharePlan.setOnClickListenerDebounced {
            onSharePlanClick(it)
        }
    }

    /**
     * Reports the touch, marks tab 0 and stores the date, then requests yesterday's data.
     */
    private fun onYesterdayClick(view: View) {
        UserEventReporter.reportMap("stats_overview_yesterday_touch")
        val startDate = yesterdayStart()
        selectDay(0, startDate)
        selectDay(startDate)
    }

    private fun onTodayClick(view: View) {
        UserEventReporter.reportMap("stats_overview_today_touch")
        val startDate = todayStart()
        selectDay(1, startDate)
        selectDay(startDate)
    }

    /**
     * Opens at the stored day. The picked range goes to onDateRangePicked.
     */
    private fun onOtherClick(view: View) {
        val calendarDialog = CalendarDialog(requireContext(), selectedDate, true) { start, end ->
            onDateRangePicked(start, end)
        }
        calendarDialog.show()
        calendarDialog.scrollToDate(selectedDate)
    }

    /**
     * Throws if start is null, and end is never read. Example: a date equal to yesterday's start
     * selects tab 0, today's selects tab 1, and any other date selects tab 2. The tab gets the day
     * start, while the view model receives the raw start value.
     */
    private fun onDateRangePicked(start: Long?, end: Long?) {
        val startDate = startOfDay(start!!)
        val yesterdayStart = yesterdayStart()
        val todayStart = todayStart()
        val tabAndDate = when (startDate) {
            yesterdayStart -> Pair(0, yesterdayStart)
            todayStart -> Pair(1, todayStart)
            else -> Pair(2, startDate)
        }
        selectDay(tabAndDate.first, tabAndDate.second)
        selectDay(start)
    }

    /**
     * Ignored once the fragment is detached, because the binding would no longer be valid.
     */
    private fun onAppBarOffset(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (!isAdded) return
        val maxOffset = intDpToPx(20)
        val totalScrollRange = appBarLayout.totalScrollRange
        // Progress runs from 0 when the bar is expanded to 1 when it is collapsed. Example: a
        // range of 300 and an offset of −150 give 0.5, which means a 10 dp shift, 0.9 scale and
        // 0.5 alpha.
        val progress = abs(verticalOffset) * 1f / totalScrollRange
        binding.containerLogin.translationY = maxOffset * progress
        binding.containerLogin.scaleX = 1f - progress * 0.2f
        binding.containerLogin.scaleY = 1f - progress * 0.2f
        binding.containerLogin.alpha = 1f - progress * 1f
    }

    /**
     * Shares only when the focus state holds data; in any other state the click does nothing.
     */
    private fun onShareHeaderClick(view: View) {
        val focusData = summaryViewModel.uiStateFlow.value as? AnalysisSummarizeViewModel.FocusState.FocusData
        if (focusData != null) {
            AnalysisShareHelper.shareUserInfo(requireActivity(), focusData.finishDays)
        }
    }

    /**
     * The share button is hidden during capture so it does not appear in the image, then shown
     * again.
     */
    private fun onSharePlanClick(view: View) {
        binding.sharePlan.visibility = View.INVISIBLE
        val captureView = binding.capture
        val bitmap = captureView.captureBitmap(Bitmap.Config.ARGB_8888, false)
        binding.sharePlan.visibility = View.VISIBLE
        val top = binding.sharePlanStart.top
        // A visibility of 0 is View.VISIBLE. The crop ends at the chart when it is shown,
        // otherwise at the empty-state text.
        val bottom = if (binding.chartHBar.visibility == 0) binding.chartHBar.bottom else binding.tvNoFinishPlanData.bottom
        // Drawing at −top moves the wanted rows to the top. Example: top 400 and bottom 1200 give
        // an 800 px bitmap holding source rows 400 to 1199.
        val croppedBitmap = Bitmap.createBitmap(bitmap.width, bottom - top, Bitmap.Config.ARGB_8888)
        Canvas(croppedBitmap).drawBitmap(bitmap, 0f, -top * 1f, null)
        AnalysisShareHelper.sharePlanPriority(requireActivity(), summaryViewModel.dateRangeFlow.value.first, croppedBitmap)
    }

    /**
     * Pairs the latest summary state with the latest focus state and redraws while the view is at
     * least STARTED.
     */
    private fun observeData() {
        val combinedFlow = combine(
            summaryViewModel.summaryFlow,
            summaryViewModel.uiStateFlow
        ) { summaryState, focusState -> summaryState to focusState }
        combinedFlow.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { (summaryData, focusData) ->
            LogUtils.logVerboseWithTag("InanAnalysis", "AnalysisSummarizeFragment.collectData()")
            // If either state is not yet data, nothing is drawn, so the screen waits for both.
            val summary = summaryData as? AnalysisSummarizeViewModel.SummaryState.SummaryData ?: return@observeWithLifecycle
            val focus = focusData as? AnalysisSummarizeViewModel.FocusState.FocusData ?: return@observeWithLifecycle
            // Sample values are shown only when there are no focus records and no plans for the
            // day.
            val isEmpty = summary.focuses.isEmpty() && focus.todayData.isEmpty()
            binding.tvSampleData.visibility = visibilityFor(isEmpty)
            if (isEmpty) {
                renderSummary(focus, summary)
                return@observeWithLifecycle
            }
            updatePlanStats(
                focus.todayData,
                focus.yesterdayData,
                focus.totalComp,
                focus.finishDays
            )
            updateUrgencyPie(focus.todayData, focus.pieData)
            updatePlanBar(focus.todayData, focus.barData)
            updateFocusSummary(summary.focuses, summary.totalDuration, summary.totalTimes)
            updateFocusPie(summary.focuses, summary.pieData, summary.pieLegend)
            updateHourlyChart(summary.focuses, summary.barData)
        }
    }

    /**
     * Uses the shared calendar, so calling it overwrites that calendar's time.
     */
    fun todayStart(): Long {
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.clearTime()
        return calendar.timeInMillis
    }

    /**
     * The day is subtracted through Calendar.add, not as a fixed number of milliseconds.
     */
    fun yesterdayStart(): Long {
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.clearTime()
        calendar.add(Calendar.DATE, -1)
        return calendar.timeInMillis
    }

    /**
     * Also uses the shared calendar.
     */
    fun startOfDay(timestamp: Long): Long {
        calendar.timeInMillis = timestamp
        calendar.clearTime()
        return calendar.timeInMillis
    }

    /**
     * Only forwards to the view model. It leaves tabs and selectedDate untouched; the overload
     * with an index does that.
     */
    fun selectDay(date: Long) {
        summaryViewModel.selectDay(date)
    }

    /**
     * Re-requests the stored day with its tab unchanged.
     */
    private fun refreshData() {
        summaryViewModel.selectDay(selectedDate)
    }

    /**
     * Shows the nickname and photo when logged in, and the default nickname and a grey circle
     * otherwise. Glide.with(this) ties the request to this fragment's lifecycle. The image is
     * cropped to a circle at 64 dp.
     */
    private fun refreshUserInfo() {
        binding.tvNickname.text = if (LoginManager.isLoggedIn()) LoginManager.getNickname() else getString(R.string.default_nickname)
        Glide.with(this)
            .load(if (LoginManager.isLoggedIn()) LoginManager.getPhoto() else R.drawable.shape_circle0_e6e6e6)
            .dontAnimate()
            .dontTransform()
            .circleCrop()
            .placeholder(R.drawable.shape_circle0_e6e6e6)
            .override(intDpToPx(64))
            .into(binding.ivAvatar)
    }

    /**
     * Chart data comes ready-made; this method only builds the axis labels. Each of the 24 hours
     * scans the whole list.
     */
    fun updateHourlyChart(focusData: List<FocusWithCategory>, chartData: BarData?) {
        val isVisible = chartData != null
        binding.chartBar.visibility = visibilityFor(isVisible)
        binding.tvNoFocusData.visibility = visibilityFor(!isVisible)

        val hourLabels = mutableListOf<String>()
        for (hour in 0 until 24) {
            val hourlyFocus = focusData.filter {
                // createTime is in seconds, so it is multiplied by 1000 before being used as
                // calendar milliseconds.
                calendar.timeInMillis = it.focus.createTime * 1000
                calendar.getHourOfDay() == hour
            }
            // Summed duration converted to minutes. An hour gets a label only when this is above
            // zero.
            val duration = hourlyFocus.sumOf { it.focus.duration } * 1f / 60
            if (duration > 0f) {
                // The label is the hour number followed by a fixed suffix character.
                hourLabels.add("$hour\u70b9")
            }
        }
        // Pads the list to at least six entries with blanks. Example: focus at hours 9 and 14
        // gives two labels and four blanks.
        while (hourLabels.size < 6) {
            hourLabels.add("")
        }
        binding.chartBar.xAxis.setValueFormatter(labelFormatterFor(hourLabels))
        binding.chartBar.xAxis.setLabelCount(hourLabels.size, false)
        binding.chartBar.data = chartData
        binding.chartBar.invalidate()
    }

    /**
     * The total text comes from the passed seconds, while the day text is summed from the records.
     * When hours is above zero the minutes are always shown, even 0. Example: 5400 s becomes 1 h
     * 30 min.
     */
    fun updateFocusSummary(focusData: List<FocusWithCategory>, totalSeconds: Int, totalCount: Int) {
        updateFocusTotalText(totalSeconds)
        binding.tvFocusTimesTotal.text = getString(R.string.analysis_times, totalCount)
        val totalFocusMinutes = focusData.sumOf { it.focus.duration } / 60
        val hours = totalFocusMinutes / 60
        val minutes = totalFocusMinutes % 60
        binding.tvFocusDuration.text = if (hours > 0) {
            "$hours${getString(R.string.analysis_separator_hour)}$minutes${getString(R.string.analysis_minute)}"
        } else {
            "$minutes${getString(R.string.analysis_minute)}"
        }
        binding.tvFocusTimes.text = getString(R.string.analysis_times, focusData.size)
    }

    /**
     * The centre text gets the summed duration in seconds. An empty list hides the grid and clears
     * it but keeps its last height.
     */
    fun updateFocusPie(focusData: List<FocusWithCategory>, pieData: PieData?, pieLegendList: List<FocusPieLegendAdapter.FocusPieLegendData>) {
        val totalDuration = focusData.sumOf { it.focus.duration }
        binding.chartFocusPie.centerText = ChartLabels.buildFocusDurationText(requireContext(), totalDuration)
        binding.chartFocusPie.data = pieData
        binding.chartFocusPie.invalidate()
        binding.rvFocusLegend.visibility = visibilityFor(focusData.isNotEmpty())
        if (focusData.isEmpty()) {
            focusLegendAdapter.submitList(emptyList())
        } else {
            focusLegendAdapter.submitList(pieLegendList)
            binding.rvFocusLegend.layoutParams = binding.rvFocusLegend.layoutParams.apply {
                // Example: 5 legend items give ceil(2.5) = 3 rows, so 3 × 48 = 144 dp.
                height = ceil(pieLegendList.size / 2f).toInt() * intDpToPx(48)
            }
        }
    }

    /**
     * Labels come from finished plans grouped by category name. A null name forms its own group
     * and is shown with the default-category label.
     */
    fun updatePlanBar(planData: List<PlanWithCategory>, chartData: BarData?) {
        val isVisible = chartData != null
        binding.chartHBar.visibility = visibilityFor(isVisible)
        binding.tvNoFinishPlanData.visibility = visibilityFor(!isVisible)
        binding.chartHBar.data = chartData
        binding.chartHBar.invalidate()

        val finishedPlans = planData.filter { isFinishedBean(it.plan) }
        val groupedPlans = finishedPlans.groupBy { it.category?.name }
        // Groups are ordered by their first plan's category name, with nulls first, so label index
        // i matches the order of the groups.
        val categoryLabels = groupedPlans.values
            .sortedWith(categoryComparator())
            .map { it.firstOrNull()?.category?.name ?: getString(R.string.analysis_default_category) }

        barLabels = categoryLabels
        binding.chartHBar.xAxis.setValueFormatter(barLabelFormatter())
        binding.chartHBar.xAxis.setLabelCount(barLabels.size)
        binding.chartHBar.data = chartData
        binding.chartHBar.invalidate()
        // Same height formula as the sample chart. Example: 3 labels give 36 + 85 = 121 dp, and 0
        // labels still give 34 dp.
        binding.chartHBar.layoutParams = binding.chartHBar.layoutParams.apply {
            height = intDpToPx(12) * barLabels.size + intDpToPx(17) * (barLabels.size + 2)
        }
    }

    /**
     * Compares the counts of finished plans for today and yesterday.
     */
    fun updatePlanStats(todayPlans: List<PlanWithCategory>, yesterdayPlans: List<PlanWithCategory>, totalCompleted: Long, finishDays: Int) {
        binding.tvCompPlan.text = getString(R.string.analysis_times, totalCompleted)
        binding.tvInsistDays.text = getString(R.string.analysis_insist_days, finishDays).applyPlaceholderSpans(
            finishDays.toString(),
            AbsoluteSizeSpan(intDpToPx(30))
        )
        val todayCompleted = todayPlans.count { isFinishedBean(it.plan) }
        val yesterdayCompleted = yesterdayPlans.count { isFinishedBean(it.plan) }
        binding.tvCompPlanCount.text = todayCompleted.toString()
        binding.tvTotalPlan.text = "/${todayPlans.size}"
        // The denominator is at least 1. Example: 5 today and 2 yesterday give 150.00. 3 today and
        // 0 yesterday give 300.00.
        val change = (todayCompleted - yesterdayCompleted) * 100f / max(yesterdayCompleted, 1)
        // Formats with the default locale, so the decimal separator follows device settings.
        val changeText = String.format("%.2f", change)
        binding.tvPlanYesterday.text = ((if (change >= 0f) "+" else "") + changeText) + "%"
        // Integer percentage rounded down. Example: 5 of 7 gives 71. No plans gives 0.
        val completionRate = if (todayPlans.isNotEmpty()) (todayCompleted * 100) / todayPlans.size else 0
        binding.tvCompPlanRate.text = "$completionRate%"
    }

    /**
     * Each quadrant counts the finished plans whose type equals the index in that TextView's tag.
     */
    fun updateUrgencyPie(planData: List<PlanWithCategory>, pieData: PieData?) {
        val finishedPlans = planData.filter { isFinishedBean(it.plan) }
        binding.chartPie.centerText = ChartLabels.buildCompletedPlanText(requireContext(), finishedPlans.size)
        binding.chartPie.data = pieData
        binding.chartPie.invalidate()
        val labelByIndex = ChartLabels.getLabelByIndex()
        listOf(binding.tvUrgentImportant, binding.tvUrgentNotImportant, binding.tvNotUrgentImportant, binding.tvNotUrgentNotImportant).forEach { tv ->
            val index = (tv.tag as? String)?.toInt() ?: 0
            var count = 0
            if (finishedPlans.isNotEmpty()) {
                for (plan in finishedPlans) {
                    if (plan.plan.type == index) {
                        count++
                    }
                }
            }
            tv.text = "${labelByIndex[index]}：$count"
        }
    }

    /**
     * Selects only the tab whose position equals index and stores the date. Tab 1 shows the today
     * text; every other tab shows the date as year-month-day.
     */
    fun selectDay(index: Int, date: Long) {
        if (date == yesterdayStart()) {
            Preference.setDayFlag(TimeUtils.todayStartSeconds(), true)
            App.appScope.launch { }
        }
        var tabIndex = 0
        for (tv in dayTabs) {
            tv.isSelected = index == tabIndex++
        }
        selectedDate = date
        binding.tvSelectDay.text = if (index == 1) {
            getString(R.string.analysis_today_text)
        } else {
            calendar.timeInMillis = date
            calendar.formatCurrent("yyyy-MM-dd")
        }
    }

    private fun setFocusTotalText(text: String) {
        // Measured at the current text size against the width the TextView was laid out with.
        val textWidth = binding.tvFocusDurationTotal.paint.measureText(text).toInt()
        if (binding.tvFocusDurationTotal.width < textWidth) {
            // The size is in dp. It is only ever reduced here, so longer
            // text keeps the smaller size afterwards.
            binding.tvFocusDurationTotal.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
        }
        binding.tvFocusDurationTotal.text = text
    }

    // Replaces plan and focus labels with their filtered versions before the poster is drawn
    private suspend fun filterSensitiveWord() {
        // Set when any filtered label differs from its original. It decides whether the toast is
        // shown.
        var hasSensitiveWord = false
        val tempPlanLabels = mutableListOf<String>()
        for (label in barLabels) {
            // Labels are sent one at a time on the IO dispatcher. A null or empty result keeps the
            // original label.
            val filteredLabel = withContext(Dispatchers.IO) {
                TodoNetHelper.filterSensitiveWords(requireContext(), label)
            } ?: ""
            if (StringUtils.isNotEmpty(filteredLabel)) {
                hasSensitiveWord = hasSensitiveWord || !filteredLabel.contentEquals(label)
                tempPlanLabels.add(filteredLabel)
            } else {
                tempPlanLabels.add(label)
            }
        }
        // barLabels itself is left unchanged, so updateCharts can restore it through
        // barLabelFormatter.
        binding.chartHBar.xAxis.setValueFormatter(labelFormatterFor(tempPlanLabels))
        binding.chartHBar.invalidate()

        // Saves the current legend rows before any are replaced.
        legendItems = focusLegendAdapter.currentList
        val tempFocusPieLegends = mutableListOf<FocusPieLegendAdapter.FocusPieLegendData>()
        val chartData = binding.chartFocusPie.data
        if (chartData != null && chartData.dataSets.size > 0) {
            val pieDataSet = chartData.dataSets[0] as PieDataSet
            // Keeps the original entries for updateCharts, since the data set's values are
            // replaced below.
            pieEntries = pieDataSet.values
            val tempPieEntries = mutableListOf<PieEntry>()
            pieEntries.forEachIndexed { index, pieEntry ->
                val filteredEntry = withContext(Dispatchers.IO) {
                    TodoNetHelper.filterSensitiveWords(requireContext(), pieEntry.label)
                } ?: ""
                if (StringUtils.isNotEmpty(filteredEntry)) {
                    hasSensitiveWord = hasSensitiveWord || !filteredEntry.contentEquals(pieEntry.label)
                    tempPieEntries.add(PieEntry(pieEntry.value, filteredEntry))
                    // The legend can hold fewer rows than the pie has entries, so only rows that
                    // exist are copied with the new title.
                    if (index < legendItems.size) {
                        tempFocusPieLegends.add(legendItems[index].copy(title = filteredEntry))
                    }
                } else {
                    tempPieEntries.add(PieEntry(pieEntry.value, pieEntry.label))
                    if (index < legendItems.size) {
                        tempFocusPieLegends.add(legendItems[index])
                    }
                }
            }
            pieDataSet.values = tempPieEntries
            // The diff ends later and the rows rebind on a later layout, so both happen here first.
            focusLegendAdapter.submitAndAwait(tempFocusPieLegends)
            binding.rvFocusLegend.apply {
                forceLayout()
                measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                layout(left, top, right, bottom)
            }
            withContext(Dispatchers.IO) { hasSensitiveWord }
        }
        // Shown once, however many labels changed.
        if (hasSensitiveWord) {
            Toast.makeText(requireContext(), getString(R.string.string_sensitive_toast), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Captures the given list. Indices past its end format as empty text.
     */
    private fun labelFormatterFor(labels: List<String>) = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            return if (index < labels.size) labels[index] else ""
        }
    }

    // Reads the current plan labels each time a value is formatted
    private fun barLabelFormatter() = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            return if (index < barLabels.size) barLabels[index] else ""
        }
    }

    /**
     * Sorts by the first plan's category name in natural string order, with null names first.
     * Example: "Work", null and "Life" sort as null, "Life", "Work".
     */
    private fun categoryComparator(): Comparator<List<PlanWithCategory>> {
        return compareBy { it.firstOrNull()?.category?.name }
    }

    // Restores the unfiltered labels after the poster has been drawn
    private suspend fun updateCharts() {
        // Puts back the formatter that reads barLabels, replacing the one over the filtered
        // labels.
        binding.chartHBar.apply {
            xAxis.setValueFormatter(barLabelFormatter())
            invalidate()
        }
        focusLegendAdapter.submitList(legendItems)
        // Any failure here is swallowed, for example when the chart has no data or the set is not
        // a PieDataSet. In that case the pie keeps the filtered labels.
        try {
            (binding.chartFocusPie.data.dataSet as PieDataSet).values = pieEntries
        } catch (_: Exception) {
        }
    }

    /**
     * When logged in, opens settings if the parent's flag is set and finishes the activity
     * otherwise. When logged out, shows the login prompt.
     */
    fun onLoginClick(view: View) {
        ClickUtils.debounceClick(view)
        UserEventReporter.reportMap("stats_overview_my_touch")
        if (LoginManager.isLoggedIn()) {
            if (planViewModel.showSettingsFlow.value) {
                SoundEffectManager.playClick()
                SettingActivity.start(requireContext())
                return
            }
            requireActivity().finish()
            return
        }
        SoundEffectManager.playClick()
        LoginManager.showLoginPrompt(requireContext())
    }

    // Fragment and LoginCallback both declare onDetach; the fragment's is the one that must run.
    override fun onDetach() {
        super<ContextFragmentE>.onDetach()
    }
}
