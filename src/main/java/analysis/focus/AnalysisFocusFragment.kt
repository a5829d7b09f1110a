/*
 * Shows focus statistics for a chosen date range as a summary, a pie chart with a two-column
 * legend grid, a daily line chart and an hour-of-day bar chart. Range items come from the view
 * model once the view exists; picking one, or picking dates in a dialog, sends a range to the view
 * model, and each Loaded state it emits drives the four update methods together. Data-change,
 * login and logout callbacks re-send the selected range. For a poster, the pie labels and legend
 * titles are swapped for filtered copies, the scroll view is drawn, and the backed-up values are
 * put back.
 */
package analysis.focus

import widget.ext.intDpToPx
import app.currency.LoginCallback
import app.currency.TodoUserCallback
import analysis.ui.adapter.FocusPieLegendAdapter
import analysis.ui.adapter.GridSpacingItemDecoration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.clearTime
import app.calendar.formatCurrent
import app.calendar.getHourOfDay
import app.analysis.chart.ChartLabels
import app.analysis.chart.ChartStyler
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.databinding.FragmentAnalysisFocusLayoutBinding
import app.common.FragmentViewBindingProperty
import app.common.observeWithLifecycle
import app.widget8.CalendarDialog
import app.calendar.dialog.YearCalendarDialog
import app.ext.captureBitmap
import app.ext.showDialogSafely
import app.ext.submitAndAwait
import focus.FocusWithCategory
import todolist.format.DurationFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.AndroidEntryPoint
import app.ui.picker.RangePopupFactory
import app.ui.UserEventReporter
import analysis.share.AnalysisShareHelper
import viewext.setEndDrawableRes
import analysis.summarize.viewmodel.FocusViewModel
import app.ui.anim.toVisibleOrGone
import user.vip.VipStateHolder
import widget.ext.StringUtils
import api.TodoNetHelper
import app.log.LogUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import widget.ext.setOnClickListenerDebounced
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Serves as an AsyncImageSource through createSharePoster and listens for data and login changes,
 * all of which funnel into refreshData.
 */
@AndroidEntryPoint
class AnalysisFocusFragment : ContextFragmentA(R.layout.fragment_analysis_focus_layout), AsyncImageSource,
    TodoCallback.ChangeListener, LoginCallback {

    private val viewModel: FocusViewModel by viewModels()
    /**
     * Bound from requireView on access, so it may only be read while the fragment has a view.
     */
    private val binding: FragmentAnalysisFocusLayoutBinding by FragmentViewBindingProperty { f: AnalysisFocusFragment -> FragmentAnalysisFocusLayoutBinding.bind(f.requireView()) }
    private val pieAdapter = FocusPieLegendAdapter()
    /**
     * Shared by every date format and hour lookup; each use sets timeInMillis first, so no caller
     * may rely on a value left by an earlier call.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Assigned inside the coroutine started in onViewCreated; refreshData checks isInitialized
     * because change callbacks can arrive before that assignment.
     */
    private lateinit var data: List<RangePopupFactory.Item>
    /**
     * Looked up by the popup position that onSelectionChanged receives, so its order follows the
     * order of the popup items.
     */
    private val touchTags = listOf(
        "stats_focus_last7days_touch",
        "stats_focus_last30days_touch",
        "",
        ""
    )
    /**
     * Backups taken by filterSensitiveWord and put back by restorePieData after the poster is
     * drawn.
     */
    private var pieLegends: List<FocusPieLegendAdapter.FocusPieLegendData> = emptyList()
    /**
     * Holds the chart's original pie entries while the dataset shows the filtered ones.
     */
    private var pieEntries: List<PieEntry> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 注册数据变更监听
        TodoCallback.addChangeListener(this)
        // Both listeners are removed in onDestroyView, so registration follows the view lifecycle
        // rather than the fragment's.
        TodoUserCallback.addLoginListener(this)

        // 初始化数据
        viewLifecycleOwner.lifecycleScope.launch {
            // loadItems suspends; setupViews and observeData run only after it returns, so click
            // handlers and data[0] always see a loaded list.
            data = viewModel.loadItems()

            // 初始化视图
            setupViews()
            observeData()
            // The boolean delivered by the VIP state goes straight to onFocusChanged, which may
            // reset the selection to the first range.
            VipStateHolder.registerVipStateWithLifecycle(this@AnalysisFocusFragment,
                { onFocusChanged(it) })
        }
    }

    override fun onDestroyView() {
        TodoCallback.removeChangeListener(this)
        TodoUserCallback.removeLoginListener(this)
        super.onDestroyView()
    }

    override fun onLogin() {
        refreshData()
    }

    override fun onChange() {
        refreshData()
    }

    override fun onLogout() {
        refreshData()
    }

    /**
     * Filters the pie titles first so the drawn poster shows the filtered text, then restores the
     * original entries and legend list once the bitmap exists.
     */
    override suspend fun createSharePoster(): Bitmap? {
        // 在截屏前过滤敏感词
        filterSensitiveWord()
        // Sums padding and child heights so the bitmap covers the full scroll content instead of
        // only the visible viewport; for example, padding 16 + 16 and one child of 2000 px gives
        // 2032.
        var height = binding.scrollView.paddingTop + binding.scrollView.paddingBottom
        for (i in 0 until binding.scrollView.childCount) {
            height += binding.scrollView.getChildAt(i).height
        }
        val bitmap = Bitmap.createBitmap(
            binding.scrollView.width, height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Clears the new bitmap to transparent so areas the scroll view does not paint stay empty.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        binding.scrollView.draw(canvas)
        restorePieData()
        return bitmap
    }

    private suspend fun filterSensitiveWord() {
        // 在截屏前过滤敏感词
        var needShowToast = false
        // Backs up the current legend list before tempFocusPieLegends replaces it.
        pieLegends = pieAdapter.currentList
        val tempFocusPieLegends = mutableListOf<FocusPieLegendAdapter.FocusPieLegendData>()
        val data = binding.chartPie.data
        if (data != null && data.dataSets.size > 0) {
            val dataSet = data.dataSets[0] as PieDataSet
            // 备份原始数据
            pieEntries = dataSet.values
            val tempPieDataSetEntries = mutableListOf<PieEntry>()
            // Entries are filtered one after another on Dispatchers.Default; an empty or null
            // result keeps the original label, and needShowToast becomes true at the first title
            // that differs and is never reset.
            pieEntries.forEachIndexed { index, entry ->
                val filteredTitle = withContext(Dispatchers.Default) {
                    checkSensitiveWord(entry)
                }
                if (StringUtils.isNotEmpty(filteredTitle)) {
                    if (!needShowToast) {
                        needShowToast = filteredTitle != entry.label
                    }
                    tempPieDataSetEntries.add(
                        PieEntry(
                            entry.value,
                            filteredTitle
                        )
                    )
                    // Guards the legend index because the legend list can be shorter than the pie
                    // entries; extra entries get no legend row.
                    if (index < pieLegends.size) {
                        tempFocusPieLegends.add(pieLegends[index].copy(title = filteredTitle))
                    }
                } else {
                    tempPieDataSetEntries.add(PieEntry(entry.value, entry.label))
                    if (index < pieLegends.size) {
                        tempFocusPieLegends.add(pieLegends[index].copy())
                    }
                }
            }
            // Replaces the values in the chart's own dataset, which is why restorePieData must
            // later write pieEntries back.
            dataSet.values = tempPieDataSetEntries
            // The diff ends later and the rows rebind on a later layout, so both happen here first.
            pieAdapter.submitAndAwait(tempFocusPieLegends)
            // Measures with the view's current width and height as exact specs, so the grid keeps
            // its size while laying out the new rows before the scroll view is drawn.
            binding.rvPie.apply {
                forceLayout()
                measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                layout(left, top, right, bottom)
            }
            withContext(Dispatchers.Default) {
                finishPieFilter(needShowToast)
            }
        }
        if (needShowToast) {
            Toast.makeText(requireContext(), getString(R.string.sensitive_word_tip), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Counts days inclusively; a range whose last value is six days after its first gives 6 + 1 =
     * 7, and no selected range gives 0.
     */
    private val totalDays: Int
        /**
         * 返回所选时间区间内总共天数
         */
        get() {
            val item = findSelectedItem()
            val range = item?.range
            return if (range != null) {
                val diff = range.last - range.first
                (diff / TimeUnit.DAYS.toMillis(1)).toInt() + 1
            } else 0
        }

    private fun findSelectedItem(): RangePopupFactory.Item? {
        return data.find { it.isSelected }
    }

    private fun setupViews() {
        binding.tvDateSelector.setOnClickListenerDebounced {
            showDropdownMenu(it)
        }

        // With no item animator, a submitted list changes rows directly instead of through item
        // animations.
        binding.rvPie.itemAnimator = null
        binding.rvPie.setHasFixedSize(true)
        
        // 禁用 RecyclerView 的嵌套滚动
        binding.rvPie.isNestedScrollingEnabled = false
        
        // 设置 GridLayoutManager，2 列布局
        binding.rvPie.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        
        // 添加间距装饰器
        binding.rvPie.addItemDecoration(
            GridSpacingItemDecoration(
                intDpToPx(10),  // 水平间距
                intDpToPx(20)    // 垂直间距
            )
        )
        
        // 设置适配器
        binding.rvPie.adapter = pieAdapter

        // 使用统一的饼状图样式
        ChartStyler.stylePieChart(binding.chartPie)
        
        // 使用统一的折线图样式
        ChartStyler.styleLineChart(requireContext(), binding.chartLine)
        
        // 使用统一的柱状图样式
        ChartStyler.styleBarChart(requireContext(), binding.chartBar)
        
        // 设置折线图选择监听器
        binding.chartLine.setOnChartValueSelectedListener(ChartValueSelectedListener())

        // 设置分享
        binding.shareFocus.setOnClickListenerDebounced {
            onShareClicked(it)
        }
    }

    /**
     * 创建下拉菜单并设置动作
     */
    private fun showDropdownMenu(view: View) {
        // The popup reports the chosen position back through onSelectionChanged.
        val dropPopupWindow = RangePopupFactory.createPopup(
            requireActivity(), data,
            { onSelectionChanged(it) }
        )
        // 计算弹窗位置，使其位于anchor View的下方
        val xOffset: Int = -intDpToPx(164)
        val yOffset = 0
        val gravity: Int = Gravity.END
        dropPopupWindow.showAsDropDown(
            view,
            xOffset,
            yOffset,
            gravity
        )
    }

    /**
     * Hides the share button and shows focusRecord, then posts the capture so it runs after the
     * changed visibility has been laid out.
     */
    private fun onShareClicked(view: View) {
        val actionView = binding.shareFocus
        actionView.visibility = View.INVISIBLE
        binding.focusRecord.visibility = View.VISIBLE
        binding.focusRecord.post {
            captureAndShare()
        }
    }

    private fun captureAndShare() {
        // The crop runs from focusRecord's top to the legend's bottom, or the pie's bottom when
        // the legend is hidden; with top 300 and bottom 1500 the result is 1200 px high and the
        // capture is drawn shifted up by 300.
        val chartTop = binding.focusRecord.top
        // 图例列表可见时取其底部位置，否则取饼图底部位置
        val chartBottom: Int =
            if (binding.rvPie.visibility == View.VISIBLE) binding.rvPie.bottom else binding.chartPie.bottom
        val config = Bitmap.Config.ARGB_8888
        val bitmap = binding.capture.captureBitmap(config, false)
        // Visibility is restored right after the capture, before the cropped bitmap is built.
        binding.shareFocus.visibility = View.VISIBLE
        binding.focusRecord.visibility = View.GONE
        val chartHeight = chartBottom - chartTop
        val target = Bitmap.createBitmap(bitmap.width, chartHeight, config)
        val canvas = Canvas(target)
        canvas.drawBitmap(bitmap, 0f, (-chartTop).toFloat(), null)
        // 使用共享工具类
        AnalysisShareHelper.shareFocusRecord(
            requireActivity(),
            binding.tvDateRange.text.toString(),
            target
        )
    }

    /**
     * Sends the first item's range as the default, then collects uiState only while the view
     * lifecycle is at least STARTED.
     */
    private fun observeData() {
        // 默认选项
        viewModel.setDateRange(data[0].range)

        viewModel.uiState.observeWithLifecycle(
            lifecycleOwner = viewLifecycleOwner,
            minActiveState = Lifecycle.State.STARTED,
        ) { state ->
            when (state) {
                FocusViewModel.UiState.Loading -> {
                    // 显示加载中
                }

                FocusViewModel.UiState.Empty -> {
                    // 显示空状态
                }

                is FocusViewModel.UiState.Loaded -> {
                    // All four updates read the same Loaded state, so summary, pie, line and bar
                    // always show one range.
                    updateSummary(state.focusList, state.totalDuration)
                    updatePieChart(state.focusList, state.pieData, state.pieLegends)
                    updateLineChart(state.lineData)
                    updateBarChart(state.focusList, state.barData)
                }
            }
        }
    }

    /**
     * Stores the picked span on the selected item as MM.dd text and a one-day-stepped range, then
     * reloads through the view model; no time fields are cleared here, unlike
     * onCustomDateRangeSelected.
     */
    private fun onDateRangeSelected(startDate: Long, endDate: Long) {
        val item = findSelectedItem()
        item?.apply {
            calendar.timeInMillis = startDate
            val start = calendar.formatCurrent("MM.dd")
            calendar.timeInMillis = endDate
            val end = calendar.formatCurrent("MM.dd")
            rangeText = "$start~$end"
            // The step of one day is what updateLineChart multiplies by the x index to turn a
            // point into a date.
            range = (startDate..endDate).step(TimeUnit.DAYS.toMillis(1))
            viewModel.setDateRange(range)
        }
    }

    /**
     * Items are reloaded unless the chosen one is a TextItem; a PlainItem opens the year dialog, a
     * RangeItem opens CalendarDialog, and a TextItem gets no click handler and no arrow. The
     * selection flags are set last, so findSelectedItem returns this position afterwards.
     */
    private fun onSelectionChanged(it: Int) {
        lifecycleScope.launch {
            UserEventReporter.reportEvent(touchTags[it])
            if (data[it] !is RangePopupFactory.TextItem) {
                data = viewModel.loadItems()
            }
            val item = data[it]
            binding.tvDateRange.setOnClickListener(
                when (item) {
                    is RangePopupFactory.TextItem -> null
                    is RangePopupFactory.PlainItem -> ::showDateRangePicker
                    is RangePopupFactory.RangeItem -> ::showDatePicker
                }
            )
            binding.tvDateRange.setEndDrawableRes(
                if (data[it] is RangePopupFactory.TextItem) 0
                else R.drawable.ic_date_range_arrow
            )
            viewModel.setDateRange(data[it].range)
            data.forEachIndexed { index, popupItem ->
                popupItem.isSelected = it == index
            }
        }
    }

    /**
     * Also fires when nothing is selected, because a null result is not a TextItem.
     */
    private fun onFocusChanged(hasFocus: Boolean) {
        // 失去焦点且当前选中项不是文本项时，重新选中第一个区间
        if (!hasFocus && findSelectedItem() !is RangePopupFactory.TextItem) {
            onSelectionChanged(0)
        }
    }

    /**
     * Runs clearTime on each end before storing the range, so from and to come from the cleared
     * calendar rather than the raw picker values.
     */
    private fun onCustomDateRangeSelected(startDate: Long, endDate: Long) {
        findSelectedItem()?.apply {
            calendar.timeInMillis = startDate
            calendar.clearTime()
            val from = calendar.timeInMillis
            val start = calendar.formatCurrent("MM.dd")
            calendar.timeInMillis = endDate
            calendar.clearTime()
            val to = calendar.timeInMillis
            val end = calendar.formatCurrent("MM.dd")
            rangeText = "$start~$end"
            range = (from..to).step(TimeUnit.DAYS.toMillis(1))
            viewModel.setDateRange(range)
        }
    }

    /**
     * Re-sends the currently selected range; when no item is selected the view model receives
     * null.
     */
    private fun refreshData() {
        if (!::data.isInitialized) return
        val item = findSelectedItem()
        viewModel.setDateRange(item?.range)
    }

    /**
     * Puts back the backups from filterSensitiveWord; any exception from the chart, such as
     * missing data, is swallowed, so a restore failure never stops the poster from being returned.
     */
    private fun restorePieData() {
        pieAdapter.submitList(pieLegends)
        try {
            (binding.chartPie.data.dataSet as PieDataSet).values = pieEntries
        } catch (ignored: Exception) {
        }
    }

    /**
     * 更新专注时段柱状图
     */
    private fun updateBarChart(focusData: List<FocusWithCategory>, data: BarData?) {
        // A null BarData hides the chart and shows the no-data text instead.
        val hasData = data != null
        binding.chartBar.visibility = hasData.toVisibleOrGone()
        binding.tvNoFocusData.visibility = (!hasData).toVisibleOrGone()
        val labels: MutableList<String> = ArrayList()
        // For each hour 0 to 23, gathers focuses whose createTime (taken as seconds and multiplied
        // by 1000) falls in that hour, and adds a label only when their actualDuration total is
        // above zero; labels therefore follow bar order, not the hour number.
        for (i in 0..<24) {
            val dumpList: MutableList<FocusWithCategory> = ArrayList()
            for (f in focusData) {
                calendar.timeInMillis = f.focus.createTime * 1000
                if (calendar.getHourOfDay() == i) {
                    dumpList.add(f)
                }
            }
            var dur = 0
            for (f in dumpList) {
                dur += f.focus.actualDuration
            }
            if (dur * 1f / 60 > 0) {
                labels.add(getString(R.string.label_focus_time, i))
            }
        }
        // Pads to at least six labels; with focus only at 9 and 14, two labels plus four blanks
        // are set.
        if (labels.size < 6) {
            for (i in labels.size..5) {
                labels.add("")
            }
        }
        binding.chartBar.xAxis.valueFormatter = IndexLabelFormatter(labels)
        // The label count equals the list size, without forcing it, so the chart may choose fewer
        // labels.
        binding.chartBar.xAxis.setLabelCount(labels.size, false)
        binding.chartBar.setData(data)
        binding.chartBar.invalidate()
    }

    private fun updateSummary(focusData: List<FocusWithCategory>, dur: Long) {
        // Sums actualDuration, and the per-day figure divides by totalDays and then by 60 with one
        // decimal; a sum of 840 over 7 days shows 2.0 followed by the hour abbreviation.
        val dayCount = totalDays
        val tmp: MutableList<Focus> = ArrayList(10)
        for (f in focusData) {
            tmp.add(f.focus)
        }
        // Falls back to an empty text when nothing is selected.
        binding.tvDateRange.setText(findSelectedItem()?.rangeText?:"")
        var sum = 0
        for (focus in tmp) {
            sum += focus.actualDuration
        }
        binding.tvFocusDuration.text = DurationFormatter.INSTANCE.formatDuration(sum)
        binding.tvDurationInDay.text = String.format("%.1f", sum * 1f / dayCount / 60) +
                getString(R.string.hour_abbr)
        binding.tvFocusTimes.text = getString(R.string.focus_times, tmp.size)
        binding.tvLabelAnalysisFocusDuration.text = getString(R.string.analysis_focus_duration)
        binding.tvLabelFocusDuration.text = getString(R.string.label_focus_duration)
        binding.tvLabelFocusDurationByClock.text = getString(R.string.label_focus_duration_by_clock)
        // Shows the view model's total duration as a raw number, not through DurationFormatter.
        binding.tvSummarization.text = dur.toString()
    }

    /**
     * The formatter reads the selection each time a label is drawn; with a range starting on a
     * given day and one-day steps, x value 3 shows that day plus three days as MM.dd.
     */
    private fun updateLineChart(data: LineData?) {
        binding.chartLine.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val item = findSelectedItem()
                val range = item?.range
                if (range != null) {
                    calendar.timeInMillis = range.first + value.toLong() * range.step
                    return calendar.formatCurrent("MM.dd") ?: ""
                }
                return ""
            }
        }
        if (data != null) {
            val dataSet = data.getDataSetByIndex(0) as LineDataSet
            // When the highest daily value is below 7, the left axis is capped at 7 so small
            // values do not fill the chart; otherwise the chart picks its own maximum.
            val max = dataSet.values.maxOf { it.y }
            // 最大值小于 7 时把左轴边界设为 7，否则重置
            if (max < 7f) {
                binding.chartLine.axisLeft.setAxisMaximum(7f)
            } else {
                binding.chartLine.axisLeft.resetAxisMaximum()
            }
        }

        binding.chartLine.data = data
        binding.chartLine.invalidate()
    }

    /**
     * Opens at the start of the selected range, or at the current time when none is selected, and
     * sends the result to onDateRangeSelected.
     */
    private fun showDateRangePicker(@Suppress("UNUSED_PARAMETER") view: View) {
        val item = findSelectedItem()
        val pickDate = item?.range?.first ?: System.currentTimeMillis()
        val dialog = YearCalendarDialog(
            pickDate, { startDate: Long, endDate: Long ->
                onDateRangeSelected(
                    startDate, endDate
                )
            })
        showDialogSafely(dialog, parentFragmentManager)
    }

    /**
     * The center text always shows the summed actualDuration; an empty list hides the legend and
     * clears it before returning.
     */
    private fun updatePieChart(
        focusData: List<FocusWithCategory>,
        pieChartData: PieData?, legendData: List<FocusPieLegendAdapter.FocusPieLegendData>
    ) {
        // 计算总和
        var sum = 0
        for (f in focusData) {
            sum += f.focus.actualDuration
        }
        
        // 使用统一的饼状图中心文案样式
        binding.chartPie.centerText = ChartLabels.buildFocusDurationText(requireContext(), sum)
        binding.chartPie.data = pieChartData
        binding.chartPie.invalidate()
        binding.rvPie.visibility = focusData.isNotEmpty().toVisibleOrGone()
        if (focusData.isEmpty()) {
            pieAdapter.submitList(emptyList())
            return
        }

        // 设置图例数据
        pieAdapter.submitList(legendData)
        
        val count = legendData.size
        val lp = binding.rvPie.layoutParams
        // 2列布局，每行高度48dp
        val rows = kotlin.math.ceil(count / 2f).toInt()
        // The grid height is set from the row count so the list does not need to scroll; 5 legends
        // give ceil(2.5) = 3 rows, so 144 dp.
        lp.height = rows * intDpToPx(48)
        binding.rvPie.layoutParams = lp
    }

    /**
     * Opens at the selected range's start, or the current time, and reports the result to
     * onCustomDateRangeSelected.
     */
    private fun showDatePicker(@Suppress("UNUSED_PARAMETER") view: View) {
        val context = requireContext()
        val item = findSelectedItem()
        val pickDate = item?.range?.first ?: System.currentTimeMillis()
        // 实例化并显示自定义日期选择器 Dialog
        val calendarDialog = CalendarDialog(
            context, pickDate, false,
            { startDate: Long, endDate: Long ->
                onCustomDateRangeSelected(startDate, endDate)
            })
        calendarDialog.show()
    }

    // Fragment and LoginCallback both declare onDetach; the fragment's is the one that must run.
    override fun onDetach() {
        super<ContextFragmentA>.onDetach()
    }

    /**
     * Suspends on the filterSensitiveWords network helper for one pie label; filterSensitiveWord
     * calls it on Dispatchers.Default.
     */
    private suspend fun checkSensitiveWord(entry: PieEntry): String? =
        TodoNetHelper.filterSensitiveWords(requireContext(), entry.label)

    // Runs after the pie titles are filtered for the poster; only leaves a trace in the log.
    private fun finishPieFilter(changed: Boolean) {
        LogUtils.logVerboseWithTag("InanAnalysis", "AnalysisFocusFragment: pie titles filtered, changed=$changed")
    }

    /** Redraws the daily line so its highlight follows the touched day. */
    private inner class ChartValueSelectedListener : OnChartValueSelectedListener {
        /**
         * Both callbacks only invalidate the line chart and keep no selection state of their own.
         */
        override fun onValueSelected(e: Entry?, h: Highlight?) = binding.chartLine.invalidate()

        override fun onNothingSelected() = binding.chartLine.invalidate()
    }

    /** The label at the bar's index; none past the end. */
    private class IndexLabelFormatter(private val labels: List<String>) : ValueFormatter() {
        /**
         * The value is truncated, so 2.7 reads index 2; negative or too large indices give an
         * empty label.
         */
        override fun getFormattedValue(value: Float): String = labels.getOrElse(value.toInt()) { "" }
    }
}
