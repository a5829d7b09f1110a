/*
 * Shows plan statistics for a selectable date range. Once the view exists, a coroutine loads the
 * range items from the view model, then wires up the charts and the date selector, then collects
 * the view model's state and redraws the summary text, pie, horizontal bar and per-day list on
 * each Loaded state. The item flagged isSelected in data is the shared state. Popup selection, the
 * two date pickers, login/logout and the VIP visibility callback all push its range into the view
 * model through setRange, and that drives the state flow. setupViews and observeData read data, so
 * they must run after loadPlans has assigned it.
 */
package analysis.focus

import widget.ext.intDpToPx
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
import androidx.lifecycle.repeatOnLifecycle
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FragmentAnalysisPlanLayoutBinding
import analysis.ui.adapter.ObreNexAdapter
import api.TodoNetHelper
import app.analysis.chart.ChartLabels
import app.analysis.chart.ChartMarkerView
import app.analysis.chart.ChartStyler
import app.common.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint
import app.calendar.clearTime
import app.calendar.formatCurrent
import app.calendar.getWeekdayIndex
import app.calendar.dialog.YearCalendarDialog
import app.ext.captureBitmap
import app.ext.showDialogSafely
import app.currency.LoginCallback
import app.currency.TodoUserCallback
import focus.PlanWithCategory
import app.ui.picker.RangePopupFactory
import app.ui.UserEventReporter
import analysis.share.AnalysisShareHelper
import app.helpers.DateTimeUtil
import app.ui.anim.toVisibleOrGone
import widget.ext.StringUtils
import widget.ext.setOnClickListenerDebounced
import widget.ext.setBackgroundFromResource
import analysis.summarize.viewmodel.PlanStatsViewModel
import analysis.summarize.viewmodel.PlanStatsViewModel.PlanStatsState
import user.vip.VipStateHolder
import app.widget8.CalendarDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The AsyncImageSource role is met by createSharePoster, and the LoginCallback role by onLogin and
 * onLogout.
 */
@AndroidEntryPoint
class AnalysisPlanFragment : ContextFragmentC(R.layout.fragment_analysis_plan_layout), AsyncImageSource, LoginCallback {

    // 视图绑定与ViewModel
    private val vb: FragmentAnalysisPlanLayoutBinding by FragmentViewBindingProperty { f: AnalysisPlanFragment -> FragmentAnalysisPlanLayoutBinding.bind(f.requireView()) }
    private val viewModel: PlanStatsViewModel by viewModels()

    // 数据状态
    private val calendar = Calendar.getInstance()
    /**
     * Indexed by popup position in onSelectionChanged, so it holds one entry per popup item.
     * Positions 2 and 3 report an empty key.
     */
    private val touchKeys: List<String> = arrayListOf(
        "stats_plan_last7days_touch",
        "stats_plan_last30days_touch",
        "", ""
    )
    private val ringAdapter = ObreNexAdapter()
    /**
     * Assigned only inside the coroutine started in onViewCreated, and replaced in
     * onSelectionChanged; any read before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: List<RangePopupFactory.Item>
    /**
     * Original category labels of the bar chart, rebuilt by updateHBar. The formatters in
     * updateHBar and refreshHBarAxis read this field on every call, so they always show the latest
     * list.
     */
    private var chartLabels: List<String> = emptyList()

    // 计算计划天数
    private val currentPlanDays: Int
        get() = data.firstOrNull { it.isSelected }?.range?.let { range ->
            ((range.last - range.first) / TimeUnit.DAYS.toMillis(1)).toInt() + 1
        } ?: 0

    // 获取当前选中项
    private val currentPlanItem: RangePopupFactory.Item?
        get() = data.firstOrNull { it.isSelected }

    /**
     * Everything after loadPlans waits for that suspending call, so charts, observers, the VIP
     * callback and the login listener are only set up once data exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 使用 viewLifecycleOwner 的 lifecycleScope
        viewLifecycleOwner.lifecycleScope.launch {
            // 先加载数据 - 使用 loadPlans() 获取初始数据
            data = viewModel.loadPlans() // 加载初始计划数据

            // 初始化视图
            setupViews()
            // 观察数据
            observeData()

            // 处理VIP状态
            VipStateHolder.registerVipStateWithLifecycle(this@AnalysisPlanFragment) { isVisible ->
                onVisibilityChanged(isVisible)
            }

            // 添加登录监听器
            TodoUserCallback.addLoginListener(this@AnalysisPlanFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addLoginListener call made at the end of the onViewCreated coroutine.
        TodoUserCallback.removeLoginListener(this)
    }

    /**
     * Both login and logout just re-issue the selected range, so the view model reloads the plans
     * for the new account state.
     */
    override fun onLogout() {
        // 刷新数据
        refreshData()
    }

    override fun onLogin() {
        refreshData()
    }

    private fun setupViews() = with(vb) {
        tvDateSelector.setOnClickListenerDebounced { v: View ->
            onDateSelectorClick(v)
        }
        rvObreNex.adapter = ringAdapter

        // 配置图表
        ChartStyler.styleLineChart(requireContext(), chartLine)
        ChartStyler.stylePieChart(chartPie)
        // The horizontal bar styler also receives the fragment's lifecycleScope, unlike the other
        // two stylers.
        ChartStyler.styleHorizontalBarChart(chartHBar, lifecycleScope)

        // 分享按钮
        shareObreNex.setOnClickListenerDebounced { v: View ->
            onSharePoster(v)
        }
    }

    /**
     * 过滤分类名中的敏感词并更新横向柱状图的标签
     */
    private suspend fun filterSensitiveWord() {
        // Set once any filtered label differs from its original. For labels ["A","B"], if
        // filtering returns "C" for A and null for B, the result is ["C","B"] and the toast is
        // shown.
        var needShowToast = false
        val tempPlanLabels = ArrayList<String>()

        for (original in chartLabels) {
            // Each label is filtered in turn on the IO dispatcher, one network call per label. A
            // null result is turned into an empty string, so the original label is kept.
            val filter = withContext(Dispatchers.IO) {
                TodoNetHelper.filterSensitiveWords(requireContext(), original)
            } ?: ""

            // 判断是否过滤词有更新
            if (StringUtils.isNotEmpty(filter)) {
                needShowToast = needShowToast || !filter.contentEquals(original)
                tempPlanLabels.add(filter)
            } else {
                tempPlanLabels.add(original)
            }
        }

        // Swaps in a formatter bound to the filtered snapshot; refreshHBarAxis restores the one
        // that reads chartLabels.
        vb.chartHBar.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index < tempPlanLabels.size) tempPlanLabels[index] else ""
            }
        }
        vb.chartHBar.invalidate()

        if (needShowToast) {
            val message = getString(R.string.sensitive_word_tips)
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onDateSelectorClick(view: View) {
        // The popup is anchored under the selector, shifted 164dp to the left with right gravity.
        RangePopupFactory.createPopup(requireActivity(), data) { position ->
            onSelectionChanged(position)
        }.showAsDropDown(view, -intDpToPx(164), 0, Gravity.RIGHT)
    }

    private fun onSharePoster(view: View) {
        // The share button is hidden only for the capture, so it does not appear in the poster
        // image.
        vb.shareObreNex.visibility = View.GONE
        val bitmap = vb.capture.captureBitmap(Bitmap.Config.ARGB_8888, false)
        vb.shareObreNex.visibility = View.VISIBLE

        val top = vb.shareBegin.top
        val bottom = vb.rvObreNex.bottom
        val newBitmap =
            Bitmap.createBitmap(bitmap.width, bottom - top, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        // Drawing at -top moves row `top` of the capture to y=0; anything past the new height is
        // clipped.
        canvas.drawBitmap(bitmap, 0f, -top * 1f, null)

        // 从 state 结构获取数据
        val plans = (viewModel.state.value as? PlanStatsState.Loaded)?.plans ?: emptyList()
        // When the state is not Loaded, both counts are zero.
        val plansSize = plans.size
        // Finished and not abandoned is the completion rule used throughout the fragment: the
        // summary, pie and bar chart all count this way.
        val finishSize = plans.count { it.plan.finished && !it.plan.abandoned }

        AnalysisShareHelper.shareObreNex(
            requireActivity(),
            vb.tvDateRange.text.toString(),
            finishSize,
            plansSize,
            vb.tvOneDay.text.toString(),
            vb.tvRate.text.toString(),
            newBitmap
        )
    }

    // 观察数据变化
    private fun observeData() {
        // Starts with the first item's range, whatever the isSelected flags say.
        viewModel.setRange(data[0].range)

        val owner = viewLifecycleOwner
        // repeatOnLifecycle restarts the collection each time the view reaches STARTED and cancels
        // it when the view stops, so views are not touched while stopped.
        owner.lifecycleScope.launch {
            // 使用 repeatOnLifecycle 响应式收集 Flow
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is PlanStatsState.Loaded -> {
                            updateSummary(state.plans, state.total)
                            updatePie(state.plans, state.pie)
                            updateHBar(state.plans, state.bar)
                            updateLineChart(state.plans)
                        }
                        // Loading and Error keep whatever the last Loaded state drew.
                        PlanStatsState.Loading,
                        PlanStatsState.Error -> {
                            // 加载中或出错时不更新界面
                        }
                    }
                }
            }
        }
    }


    private fun updateSummary(plans: List<PlanWithCategory>, summarizationTotal: Long) = with(vb) {
        // 更新时间范围
        tvDateRange.text = currentPlanItem?.text ?: ""

        // 统计数据
        tvTotalPlan.text = "/${plans.size}"
        val finishSize = plans.count { it.plan.finished && !it.plan.abandoned }
        tvCompTimes.text = finishSize.toString()

        // 计算完成率
        val oneDay = finishSize * 1.0f / currentPlanDays
        // Finished plans per day over currentPlanDays, which is (last - first) / one day + 1 of
        // the selected range. For example, 10 finished over 7 days gives 1.428..., shown as "1.4",
        // while zero is shown as "0". String.format uses the default locale.
        tvOneDay.text = if (oneDay == 0f) oneDay.toInt().toString() else String.format("%.1f", oneDay)
        // Integer percentage, truncated: 2 of 3 gives 66%.
        tvRate.text = if (plans.isEmpty()) "0%" else "${finishSize * 100 / plans.size}%"

        // 标签
        tvLabel1.text = getString(R.string.stats_plan_finish)
        tvLabel2.text = getString(R.string.stats_plan_per_day)
        tvLabel3.text = getString(R.string.stats_plan_finish_ratio)

        // 计划总和
        tvSummarization.text = summarizationTotal.toString()
    }

    /**
     * Visibility depends only on whether barData is null. The labels are derived separately from
     * plans.
     */
    private fun updateHBar(plans: List<PlanWithCategory>, barData: BarData?) {
        val hasData = barData != null
        vb.chartHBar.visibility = hasData.toVisibleOrGone()
        vb.tvNoFinishPlanData.visibility = (!hasData).toVisibleOrGone()

        // 已完成的计划按分类分组，计划多的分类排在前面
        val groups = plans.filter { it.plan.finished && !it.plan.abandoned }
            .groupBy { it.category?.name }
        // Finished plans are grouped by category name, so categories sharing a name merge, and
        // plans with no category form one group labelled uncategorized. The sort is stable, so
        // groups of equal size keep their first-appearance order.
        chartLabels = groups.values.sortedByDescending { it.size }.map { group ->
            group[0].category?.name ?: getString(R.string.uncategorized)
        }

        vb.chartHBar.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index < chartLabels.size) chartLabels[index] else ""
            }
        }
        vb.chartHBar.xAxis.setLabelCount(chartLabels.size)
        vb.chartHBar.data = barData
        vb.chartHBar.invalidate()

        // 高度随分类数量变化
        val layoutParams = vb.chartHBar.layoutParams
        // The height is 12dp per label plus 17dp per label and two more. For example, 3 labels
        // give 36 + 85 = 121dp in pixels, and 0 labels give 34dp.
        layoutParams.height =
            intDpToPx(12) * chartLabels.size + intDpToPx(17) * (chartLabels.size + 2)
        vb.chartHBar.layoutParams = layoutParams
    }

    private fun updatePie(plans: List<PlanWithCategory>, pieData: PieData?) {
        val finishedPlans = plans.filter { it.plan.finished && !it.plan.abandoned }
        vb.chartPie.centerText = ChartLabels.buildCompletedPlanText(requireContext(), finishedPlans.size)
        vb.chartPie.data = pieData
        vb.chartPie.invalidate()

        val priorityNames = ChartLabels.getLabelByIndex()
        // 每个象限文本的 tag 中保存其优先级
        for (view in arrayListOf(
            vb.tvUrgentImportant,
            vb.tvUrgentNotImportant,
            vb.tvNotUrgentImportant,
            vb.tvNotUrgentNotImportant
        )) {
            // Each quadrant view's tag holds its priority index as a string, and a view without a
            // string tag counts as priority 0. The count is of finished plans whose type equals
            // that index.
            val priority = (view.tag as? String)?.toInt() ?: 0
            val name = priorityNames[priority]
            val count = finishedPlans.count { it.plan.type == priority }
            // Uses a full-width colon between the name and the count.
            view.text = "$name：$count"
        }
    }

    private fun updateLineChart(plans: List<PlanWithCategory>) {
        // 更新记录条目
        val days = viewModel.dataFlow.value
        val list = days.map { time ->
            ObreNexAdapter.LineDataItem(time, plans.filter {
                // beginTime is compared with the day's start converted to epoch seconds, so only
                // plans beginning exactly at that day's start are attached to it.
                it.plan.beginTime == DateTimeUtil.startOfDayEpochSeconds(time)
            }.map { it.plan })
        }.toMutableList()

        // 根据星期做位移
        if (list.size > 7) {
            val firstItem = list.firstOrNull() ?: return
            val calendar = Calendar.getInstance().apply {
                timeInMillis = firstItem.time
            }
            val index = calendar.getWeekdayIndex()
            repeat(index) {
                list.add(0, ObreNexAdapter.LineDataItem.default())
            }
        }

        ringAdapter.submit(list)
    }

    /**
     * Not called from the rest of this class; the line chart data is applied only when this runs.
     */
    private fun setupLineChart(lineData: LineData) {
        vb.chartLine.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val dateRange = currentPlanItem?.range ?: return ""
                // Maps an entry index back to a date. With a one-day step, index 2 is the range
                // start plus two days, formatted "MM.dd".
                val currentTime = dateRange.first + value.toLong() * dateRange.step
                calendar.timeInMillis = currentTime
                return calendar.formatCurrent("MM.dd") ?: ""
            }
        }

        vb.chartLine.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String = ""
        }

        // 设置标记视图
        val marker = ChartMarkerView(requireContext(), R.layout.view_chart_highlight) { entry ->
            entry.y.toInt().toString() + "次"
        }
        marker.chartView = vb.chartLine
        vb.chartLine.marker = marker

        // 设置数据
        val dataSet = lineData.getDataSetByIndex(0) as LineDataSet
        val maxValue = dataSet.values.maxOf { it.y }
        // When every count is below 7, the axis top is pinned at 7 so small counts are not
        // stretched; otherwise the chart computes its own maximum.
        if (maxValue < 7f) {
            vb.chartLine.axisLeft.setAxisMaximum(7f)
        } else {
            vb.chartLine.axisLeft.resetAxisMaximum()
        }
        vb.chartLine.data = lineData
        vb.chartLine.invalidate()
    }

    /**
     * Used for PlainItem selections, and opens at the current range start or at the current time.
     */
    private fun showRangePicker(view: View) {
        val selectedTime = currentPlanItem?.range?.first ?: System.currentTimeMillis()
        val dialog = YearCalendarDialog(selectedTime) { startTime: Long, endTime: Long ->
            onRangeSelected(startTime, endTime)
        }

        showDialogSafely(dialog, parentFragmentManager)
    }

    /**
     * Mutates the selected item in place. The picked times are used as given, with no truncation
     * to midnight, and the range steps one day at a time.
     */
    private fun onRangeSelected(startTime: Long, endTime: Long) {
        // 修改当前的范围
        data.firstOrNull { it.isSelected }?.let { item ->
            calendar.timeInMillis = startTime
            val start = calendar.formatCurrent("MM.dd")
            calendar.timeInMillis = endTime
            val end = calendar.formatCurrent("MM.dd")
            item.rangeText = "${start}~${end}"
            item.range = (startTime..endTime) step TimeUnit.DAYS.toMillis(1)
            viewModel.setRange(item.range)
        }
    }

    /**
     * Tab 选中变化事件
     */
    private fun onSelectionChanged(position: Int) {
        // Reports the tap, reloads the items for every type except TextItem, then sets the click
        // handler, background and range for the chosen position.
        lifecycleScope.launch {
            UserEventReporter.reportEvent(touchKeys[position])

            // 更新新的计划信息
            if (data[position] !is RangePopupFactory.TextItem) {
                // Replaces the whole list, so no item is flagged selected until the forEachIndexed
                // below runs.
                data = viewModel.loadPlans() // 重新获取最新的计划列表
            }

            // 根据类型设置日期范围的点击事件
            val item = data[position]
            // TextItem gets no date-range click handler and no card background; PlainItem opens
            // the year range picker, and RangeItem the single-date picker.
            val clickHandler = when (item) {
                is RangePopupFactory.TextItem -> null
                is RangePopupFactory.PlainItem -> this@AnalysisPlanFragment::showRangePicker
                is RangePopupFactory.RangeItem -> this@AnalysisPlanFragment::showSingleDatePicker
            }
            // A null handler clears any listener left from a previous selection.
            vb.tvDateRange.setOnClickListener(clickHandler?.let { View.OnClickListener(it) })

            vb.tvDateRange.setBackgroundFromResource(
                if (data[position] is RangePopupFactory.TextItem) 0 else R.drawable.fill_70_round8_card
            )
            // The range is sent before the selection flags are updated at the end of this block.
            viewModel.setRange(data[position].range)

            // 设置选中标记
            data.forEachIndexed { index, planItem -> planItem.isSelected = index == position }
        }
    }

    /**
     * When the VIP callback reports false, the first popup item is selected unless a TextItem is
     * already selected.
     */
    private fun onVisibilityChanged(isVisible: Boolean) {
        if (!isVisible) {
            // 当前不是文本项时
            if (currentPlanItem !is RangePopupFactory.TextItem) {
                // 选中第一个
                onSelectionChanged(0)
            }
        }
    }

    // 显示单日选择器
    private fun showSingleDatePicker(view: View) {
        // Used for RangeItem selections, with the same default start time as showRangePicker.
        val selectedTime = currentPlanItem?.range?.first ?: System.currentTimeMillis()
        CalendarDialog(requireContext(), selectedTime, false) { startTime, endTime ->
            onSingleDateSelected(startTime, endTime)
        }.show()
    }

    /**
     * Both ends are truncated to the start of their day with clearTime before being stored. The
     * text and the range are built from these truncated values, so the range covers whole days.
     */
    private fun onSingleDateSelected(startTime: Long?, endTime: Long?) {
        // 修改当前的范围
        data.firstOrNull { it.isSelected }?.let { item ->
            calendar.timeInMillis = startTime!!
            calendar.clearTime()
            val start = calendar.timeInMillis
            val startText = calendar.formatCurrent("MM.dd")
            calendar.timeInMillis = endTime!!
            calendar.clearTime()
            val end = calendar.timeInMillis
            val endText = calendar.formatCurrent("MM.dd")
            item.rangeText = "${startText}~${endText}"
            item.range = (start..end) step TimeUnit.DAYS.toMillis(1)
            viewModel.setRange(item.range)
        }
    }

    // 按当前选中的范围刷新数据
    private fun refreshData() {
        // Passes null when no item is selected.
        viewModel.setRange(currentPlanItem?.range)
    }

    /**
     * Bar labels are filtered first, so the poster shows filtered category names; the original
     * labels are restored after drawing.
     */
    override suspend fun createSharePoster(): Bitmap {
        // 海报中的分类名先过滤敏感词
        filterSensitiveWord()

        // 计算总高度
        var height = vb.scrollView.paddingTop + vb.scrollView.paddingBottom
        // Sums the heights of all children plus the vertical padding, so the bitmap holds the full
        // scroll content, not just the visible viewport.
        for (index in 0 until vb.scrollView.childCount) {
            height += vb.scrollView.getChildAt(index).height
        }

        // 创建位图
        val bitmap = Bitmap.createBitmap(
            vb.scrollView.width,
            height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Clears the new bitmap to fully transparent before the scroll view draws onto it.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        vb.scrollView.draw(canvas)

        // 恢复原始的分类标签
        refreshHBarAxis()
        return bitmap
    }

    /**
     * Restores the formatter that reads chartLabels. It is declared suspend, so it can only be
     * called from a coroutine.
     */
    suspend fun refreshHBarAxis() {
        vb.chartHBar.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index < chartLabels.size) chartLabels[index] else ""
            }
        }
        vb.chartHBar.invalidate()
    }

    // Fragment and LoginCallback both declare onDetach; the fragment's is the one that must run.
    override fun onDetach() {
        super<ContextFragmentC>.onDetach()
    }
}
