package app.statistics

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import app.stats.model.StatAtDate
import com.valmevik.todolist.database.TodolistDatabase
import app.date.DateUtils
import app.share.BaseBindingFragment
import app.time.TimeUtils
import app.ui.UserEventReporter
import app.widget8.CalendarDialog
import app.widget8.CategorySorter
import app.widget8.BarChartRenderer

import com.valmevik.todolist.R
import com.valmevik.todolist.activity.widget.statistics.NotNumberProgressBar
import com.valmevik.todolist.activity.widget.statistics.NumberProgressBar
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.valmevik.todolist.databinding.FragmentWeekReportBinding

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each call of loadPlanStats repaints the same binding views. A newer range simply overwrites the
 * texts, charts and category rows left by the previous one.
 */
class WeekReportFragment : BaseBindingFragment<FragmentWeekReportBinding>(FragmentWeekReportBinding::inflate) {

    /**
     * Bar values for the day histogram. The bar coroutine clears and refills this list on every
     * load before wrapping it in a BarDataSet, so it holds only the latest range.
     */
    val barEntries: MutableList<BarEntry> = ArrayList()

    /**
     * Initial date handed to CalendarDialog, starting at seven days before now in milliseconds.
     * onDateRangeSelected replaces it with three days before the chosen end, and that value is
     * passed to the next dialog.
     */
    var weekStartMillis: Long = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L

    /**
     * Holds the most recently opened dialog; each tap on a date view replaces the reference.
     */
    var dateRangeDialog: CalendarDialog? = null

    /**
     * Logs the screen-shown event, then loads the default week. The click listeners are attached
     * inside setupWeekDates, after that first load has been started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        UserEventReporter.reportEvent("my_census_week_show")
        setupWeekDates()
    }

    /**
     * Works out the previous calendar week relative to today, loads it, and then wires the date
     * and mark taps.
     */
    private fun setupWeekDates() {
        val today = System.currentTimeMillis()

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = today
        // Calendar numbers days from SUNDAY=1 to SATURDAY=7, so modulo 7 gives Saturday 0, Sunday
        // 1, Monday 2 through Friday 6. The when below therefore sees only 0..6.
        val i = calendar[Calendar.DAY_OF_WEEK] % 7
        val startDate: Long
        val endDate: Long
        // Start and end of the previous week as day-start seconds, depending on today's weekday
        when (i) {
            // Saturday: 12 days back is the previous Monday and 6 days back is the Sunday before
            // this week's Monday.
            0 -> {
                // The offsets are Int products; the largest, 13 days, is 1,123,200,000 ms, below
                // Int.MAX_VALUE, and the result widens to Long when subtracted from today.
                startDate = TimeUtils.dayStartSecondsAt(today - 1000 * 24 * 60 * 60 * 12)
                endDate = TimeUtils.dayStartSecondsAt(today - 1000 * 24 * 60 * 60 * 6)
            }
            1 -> {
                // Sunday: 13 and 7 days back land on the Monday and Sunday of the week before the
                // one ending today.
                startDate = TimeUtils.dayStartSecondsAt(today - 1000 * 24 * 60 * 60 * 13)
                endDate = TimeUtils.dayStartSecondsAt(today - 1000 * 24 * 60 * 60 * 7)
            }
            2 -> {
                // Monday: the previous Monday through yesterday.
                startDate = TimeUtils.dayStartSecondsAt(today - 1000 * 24 * 60 * 60 * 7)
                endDate = TimeUtils.dayStartSecondsAt(today - 1000 * 24 * 60 * 60 * 1)
            }
            3 -> {
                // From Tuesday on, each later weekday adds one day to both offsets, which keeps
                // the start on a Monday and the end on a Sunday.
                startDate = TimeUtils.dayStartSecondsAt(today - 1000 * 24 * 60 * 60 * 8)
                endDate = TimeUtils.dayStartSecondsAt(today - 1000 * 24 * 60 * 60 * 2)
            }
            4 -> {
                startDate = TimeUtils.dayStartSecondsAt(today - 1000 * 24 * 60 * 60 * 9)
                endDate = TimeUtils.dayStartSecondsAt(today - 1000 * 24 * 60 * 60 * 3)
            }
            5 -> {
                startDate = TimeUtils.dayStartSecondsAt(today - 1000 * 24 * 60 * 60 * 10)
                endDate = TimeUtils.dayStartSecondsAt(today - 1000 * 24 * 60 * 60 * 4)
            }
            6 -> {
                startDate = TimeUtils.dayStartSecondsAt(today - 1000 * 24 * 60 * 60 * 11)
                endDate = TimeUtils.dayStartSecondsAt(today - 1000 * 24 * 60 * 60 * 5)
            }
            else -> {
                // Not reached, since the remainder is always 0..6; the branch only gives both vals
                // a definite value.
                startDate = 0
                endDate = 0
            }
        }
        DateUtils.formatDate(startDate * 1000L)
        DateUtils.formatDate(endDate * 1000L)

        // Adds one day to the end, making it an exclusive bound: an end of Sunday 00:00 makes the
        // query run up to the next Monday 00:00. Both values are treated as seconds here, matching
        // the 1000L multiplications used to format them.
        loadPlanStats(startDate, endDate + 24 * 60 * 60)

        // Both date views open the same range picker, and ivMark opens the popup.
        requireBinding().also {
            it.include01.tvDate.setOnClickListener { showDateRangePicker() }
            it.include03.selectDate.setOnClickListener { showDateRangePicker() }
            it.include02.ivMark.setOnClickListener { showMarkPopup() }
        }
    }

    private fun showDateRangePicker() {
        // Returns without showing anything when the fragment has no context.
        val context = context ?: return
        dateRangeDialog = CalendarDialog(context, weekStartMillis, false) { startTs, endTs ->
            onDateRangeSelected(startTs, endTs)
        }.also { it.show() }
    }

    /**
     * Converts both ends of the chosen range to day-start seconds, the same way setupWeekDates
     * treats millisecond timestamps. It then reloads using the same exclusive-end rule, adding one
     * day to the last day's start.
     */
    private fun onDateRangeSelected(startTs: Long, endTs: Long) {
        // Stores three days before the chosen end. For example, a range ending on a Sunday stores
        // that week's Thursday as the date for the next dialog.
        weekStartMillis = endTs - 3 * 24 * 60 * 60 * 1000L
        val startDate = startTs.let { TimeUtils.dayStartSecondsAt(it) }
        val endDate   = endTs.let { TimeUtils.dayStartSecondsAt(it) }
        loadPlanStats(startDate, endDate + 24 * 60 * 60)
    }

    /**
     * startDate and endDate are day-start seconds, with endDate exclusive. The database coroutines
     * may finish in any order, and each writes its own part of the layout, so none depends on
     * another's result.
     */
    @SuppressLint("SetTextI18n")
    private fun loadPlanStats(startDate: Long, endDate: Long) {
        launch {
            val currentDate = Calendar.getInstance()
            currentDate.add(Calendar.DAY_OF_MONTH, 0)
            val endTime = currentDate.time.time
            // Compares the exclusive end, in milliseconds, with now plus one day. The current week
            // picked on a Wednesday ends next Monday 00:00, several days ahead, so the no-data
            // layout shows. A week ending today, a Sunday, ends at tomorrow 00:00, inside the
            // allowance, so the charts show.
            val selectEnd = endDate * 1000L
            if (selectEnd > endTime + 24 * 60 * 60 * 1000L) {
                requireBinding().include03.rlNoDataSta.visibility = View.VISIBLE
                requireBinding().include01.clDataSta1.visibility = View.GONE
                requireBinding().include02.clDataSta2.visibility = View.GONE
            } else {
                requireBinding().include03.rlNoDataSta.visibility = View.GONE
                requireBinding().include01.clDataSta1.visibility = View.VISIBLE
                requireBinding().include02.clDataSta2.visibility = View.VISIBLE
            }
        }

        launch {
            // Completion totals for the range, read on the IO dispatcher; the views are updated
            // after withContext returns to the launching context.
            val dateStatBean = withContext(Dispatchers.IO) {
                TodolistDatabase.getStatisticsByDateRange(startDate, endDate)
            }

            // percentageValue is used as a fraction of 1. It is scaled by 100 and truncated, so
            // 0.999 becomes 99 and only exactly 1.0 gives 100.
            val percent: Int
            if (dateStatBean.countValue == 0) {
                percent = 0
                // A range with no plans gets the empty-state caption, and the pie below falls back
                // to a full unfinished slice.
                showEncouragement(1)
            } else {
                percent = (dateStatBean.percentageValue * 100).toInt()
                // The checks are not exclusive, and each call overwrites the previous image and
                // caption, so the last match wins. 75% calls 3 then 4 and ends on 4; 100% calls 3,
                // 4 and 6 and ends on 6; 30% stops at 3.
                if (percent == 0) showEncouragement(2)
                if (percent > 0) showEncouragement(3)
                if (percent > 50) showEncouragement(4)
                if (percent == 100) showEncouragement(6)
            }

            requireBinding().include01.tvPlanMunber.text = dateStatBean.countValue.toString()
            requireBinding().include01.tvPlanMunberNo.text = dateStatBean.unfinishedValue.toString()

            requireBinding().include01.chart1.apply {
                setUsePercentValues(true)
                setDrawEntryLabels(false)
                isDrawHoleEnabled = true
                holeRadius = 78f
                setTransparentCircleRadius(0f)
                legend.isEnabled = false
                description.isEnabled = false
            }

            val pieEntryList = mutableListOf<PieEntry>()
            // With percent 0, including a fraction below 0.01 truncated to 0, the pie is drawn as
            // 100 unfinished and 0 done, and the label reads 0%.
            if (percent == 0) {
                pieEntryList.add(PieEntry(100f, "未完成"))
                pieEntryList.add(PieEntry(0f, "完成率"))
                requireBinding().include01.dnv2.text = "0%"
            } else {
                // Otherwise the slices are the remainder and the rate on a 0..100 scale; for
                // example, 0.4 gives 60 and 40. The label truncates the same way percent does.
                pieEntryList.add(PieEntry(100f - dateStatBean.percentageValue * 100f, "未完成"))
                pieEntryList.add(PieEntry(dateStatBean.percentageValue * 100f, "完成率"))
                requireBinding().include01.dnv2.text = (dateStatBean.percentageValue * 100f).toInt().toString() + "%"
            }

            // Colors pair with entries by index: the first color fills the unfinished slice and
            // the second fills the completed one.
            val pieColor = mutableListOf<Int>()
            pieColor.add(Color.parseColor("#D8D8DA"))
            pieColor.add(Color.parseColor("#28292F"))

            val pieDataSet = PieDataSet(pieEntryList, "")
            pieDataSet.setColors(pieColor)
            // Slice values and entry labels are hidden; the percentage appears in dnv2 instead.
            pieDataSet.setDrawValues(false)
            pieDataSet.setSliceSpace(0f)
            val pieData = PieData(pieDataSet)
            requireBinding().include01.chart1.animateXY(1000, 1000)
            requireBinding().include01.chart1.data = pieData
        }

        launch {
            // Returns the four quadrant counts. The bar and category coroutines below issue the
            // same query again and read other fields of the result.
            val statusBean = withContext(Dispatchers.IO) {
                TodolistDatabase.getStatisticsAtDateRangeForGraph(startDate, endDate)
            }

            requireBinding().include02.chart2.apply {
                setUsePercentValues(true)
                setDrawEntryLabels(false)
                isDrawHoleEnabled = true
                holeRadius = 60f
                setTransparentCircleRadius(0f)
                legend.isEnabled = false
                description.isEnabled = false
            }

            val pieEntryList = mutableListOf<PieEntry>()
            val pieColor = mutableListOf<Int>()

            requireBinding().include02.tvUrgentImportant.text = "重要且紧急：" + statusBean.urgentImportantCount + "条"
            requireBinding().include02.tvUrgentNotImportant.text = "紧急不重要：" + statusBean.urgentNotImportantCount + "条"
            requireBinding().include02.tvNotUrgentNotImportant.text = "不重要不紧急：" + statusBean.notUrgentNotImportantCount + "条"
            requireBinding().include02.tvNotUrgentImportant.text = "重要不紧急：" + statusBean.notUrgentImportantCount + "条"

            // When every count is zero, a single placeholder entry of 100 fills the ring in one
            // color.
            if (statusBean.urgentNotImportantCount == 0
                && statusBean.urgentImportantCount == 0
                && statusBean.notUrgentNotImportantCount == 0
                && statusBean.notUrgentImportantCount == 0) {
                pieEntryList.add(PieEntry(100f, "一条计划都没有"))
                pieColor.add(Color.parseColor("#D8D8DA"))
            } else {
                // Entries and colors are added in the same order, so each quadrant keeps its own
                // color. A zero count still adds an entry, which takes no angle but keeps the
                // index pairing intact.
                pieEntryList.add(PieEntry(statusBean.urgentImportantCount.toFloat(), "重要且紧急"))
                pieEntryList.add(PieEntry(statusBean.urgentNotImportantCount.toFloat(), "紧急不重要"))
                pieEntryList.add(PieEntry(statusBean.notUrgentNotImportantCount.toFloat(), "不重要不紧急"))
                pieEntryList.add(PieEntry(statusBean.notUrgentImportantCount.toFloat(), "重要不紧急"))

                pieColor.add(Color.parseColor("#ED7A7D"))
                pieColor.add(Color.parseColor("#FFDE8F"))
                pieColor.add(Color.parseColor("#A3DEB7"))
                pieColor.add(Color.parseColor("#B1BDF6"))
            }

            val pieDataSet = PieDataSet(pieEntryList, "")
            pieDataSet.setColors(pieColor)
            pieDataSet.setDrawValues(false)
            pieDataSet.setSliceSpace(0f)
            val pieData = PieData(pieDataSet)

            requireBinding().include02.chart2.animateY(2000)
            requireBinding().include02.chart2.data = pieData
            // Requests a redraw after the new data is set.
            requireBinding().include02.chart2.postInvalidate()
        }

        launch {
            val histographyBean = withContext(Dispatchers.IO) {
                TodolistDatabase.getStatisticsAtDateRangeForGraph(startDate, endDate)
            }

            // The finished and added totals fill the two count views.
            val finishedCount = histographyBean.finishedCount.toString()
            if (finishedCount.isNotEmpty()) requireBinding().include02.finishPlan.text = finishedCount
            val addCount = histographyBean.addCount.toString()
            if (addCount.isNotEmpty()) requireBinding().include02.addPlan.text = addCount

            // Bars sit at x = 1, 2, 3 and so on, one per histogram item in list order, so x equals
            // index + 1 for the label formatter. A null or empty list yields seven zero bars at
            // 1..7 instead.
            if (!histographyBean.histogramList.isNullOrEmpty()) {
                barEntries.clear()
                histographyBean.histogramList.forEachIndexed { index, histogramBean ->
                    barEntries.add(BarEntry((index + 1).toFloat(), histogramBean.axisYValue))
                }
            } else {
                barEntries.clear()
                for (i in 1..7) barEntries.add(BarEntry(i.toFloat(), 0f))
            }

            // Dragging stays on, but scaling, pinch and double-tap zoom are all off, so the chart
            // stays at scale 1.
            requireBinding().include02.barChart1.setTouchEnabled(true)
            requireBinding().include02.barChart1.setDragEnabled(true)
            requireBinding().include02.barChart1.setScaleEnabled(false)
            requireBinding().include02.barChart1.setScaleXEnabled(false)
            requireBinding().include02.barChart1.setScaleYEnabled(false)
            requireBinding().include02.barChart1.setPinchZoom(false)
            requireBinding().include02.barChart1.setDoubleTapToZoomEnabled(false)
            requireBinding().include02.barChart1.setDrawBarShadow(false)
            requireBinding().include02.barChart1.xAxis.setDrawGridLines(true)
            requireBinding().include02.barChart1.xAxis.setAxisLineColor(requireBinding().include02.barChart1.resources.getColor(R.color.include_date_color))
            requireBinding().include02.barChart1.xAxis.setAxisLineWidth(1f)
            requireBinding().include02.barChart1.xAxis.position = XAxis.XAxisPosition.BOTTOM
            requireBinding().include02.barChart1.xAxis.setDrawAxisLine(false)
            requireBinding().include02.barChart1.setScaleMinima(1f, 1f)
            requireBinding().include02.barChart1.description.isEnabled = false
            requireBinding().include02.barChart1.axisRight.isEnabled = false
            requireBinding().include02.barChart1.legend.isEnabled = false
            // The left axis gets dashed grid lines with length 15, gap 10 and phase 0.
            requireBinding().include02.barChart1.axisLeft.enableGridDashedLine(15f, 10f, 0f)
            requireBinding().include02.barChart1.axisLeft.setGridColor(requireBinding().include02.barChart1.resources.getColor(R.color.include_date_color))
            requireBinding().include02.barChart1.axisLeft.setGridLineWidth(1f)
            requireBinding().include02.barChart1.axisLeft.setAxisLineColor(requireBinding().include02.barChart1.resources.getColor(R.color.include_date_color))
            requireBinding().include02.barChart1.axisLeft.setAxisLineWidth(1f)
            requireBinding().include02.barChart1.axisLeft.setAxisMinimum(0f)
            // Starting x at 0 leaves a full unit of space to the left of the first bar at x = 1.
            requireBinding().include02.barChart1.xAxis.setAxisMinimum(0f)
            requireBinding().include02.barChart1.axisRight.setAxisMinimum(0f)
            // Requests seven labels, not forced, one for each day slot.
            requireBinding().include02.barChart1.xAxis.setLabelCount(7, false)
            requireBinding().include02.barChart1.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Maps x 1..7 back to histogramList indices 0..6 and formats that item's
                    // axisXValue, multiplied by 1000 into milliseconds. Any other x, including 0
                    // at the axis start, a null format result or an empty list, gives a blank
                    // label.
                    if (histographyBean.histogramList.isNullOrEmpty()) return ""
                    when {
                        value == 1.0f -> return DateUtils.formatMonthDot(histographyBean.histogramList[0].axisXValue * 1000) ?: ""
                        value == 2.0f -> return DateUtils.formatMonthDot(histographyBean.histogramList[1].axisXValue * 1000) ?: ""
                        value == 3.0f -> return DateUtils.formatMonthDot(histographyBean.histogramList[2].axisXValue * 1000) ?: ""
                        value == 4.0f -> return DateUtils.formatMonthDot(histographyBean.histogramList[3].axisXValue * 1000) ?: ""
                        value == 5.0f -> return DateUtils.formatMonthDot(histographyBean.histogramList[4].axisXValue * 1000) ?: ""
                        value == 6.0f -> return DateUtils.formatMonthDot(histographyBean.histogramList[5].axisXValue * 1000) ?: ""
                        value == 7.0f -> return DateUtils.formatMonthDot(histographyBean.histogramList[6].axisXValue * 1000) ?: ""
                        else -> return ""
                    }
                }

                override fun getPointLabel(entry: Entry?): String {
                    return super.getPointLabel(entry)
                }
            }

            // Replaces the chart's renderer with BarChartRenderer, built from the chart's own
            // animator and viewport handler.
            requireBinding().include02.barChart1.renderer = BarChartRenderer(
                requireBinding().include02.barChart1,
                requireBinding().include02.barChart1.animator,
                requireBinding().include02.barChart1.viewPortHandler
            )

            val barColor = mutableListOf<Int>()
            barColor.add(Color.parseColor("#28292F"))
            // The data set wraps the shared barEntries list filled above, drawn in a single color
            // with no values or icons.
            val barDataSet = BarDataSet(barEntries, "")
            barDataSet.setDrawValues(false)
            barDataSet.setDrawIcons(false)
            barDataSet.setColors(barColor)

            val barData = BarData(barDataSet)
            // Each bar takes 0.3 of its one-unit x slot.
            barData.setBarWidth(0.3f)
            requireBinding().include02.barChart1.animateY(1000)
            requireBinding().include02.barChart1.data = barData
            requireBinding().include02.barChart1.invalidate()
        }

        launch {
            val categoryBeanList = withContext(Dispatchers.IO) {
                TodolistDatabase.getStatisticsAtDateRangeForGraph(startDate, endDate)
            }

            // Removes the old rows first, so a reload does not append to the previous range's
            // list.
            requireBinding().include02.llAddType.removeAllViews()

            if (!categoryBeanList.categoryList.isNullOrEmpty()) {
                requireBinding().include02.LlBottomText.visibility = View.VISIBLE
                val categoryList = categoryBeanList.categoryList
                // The list is cast to MutableList for the sorter. If the sorter returns null, no
                // rows are added while LlBottomText stays visible.
                val sortedCategories = CategorySorter.sortCategories(categoryList as MutableList<StatAtDate.Category>)
                sortedCategories?.forEach { bean ->
                    if (bean.countValue > 0) {
                        val view = LayoutInflater.from(context).inflate(R.layout.layout_type_progress, null)
                        view.findViewById<TextView>(R.id.type_tv_name).text = bean.nameValue
                        val progressBar = view.findViewById<NumberProgressBar>(R.id.number_corner)
                        progressBar.progress = bean.countValue
                        progressBar.setRightText(bean.countValue.toString())
                        requireBinding().include02.llAddType.addView(view)
                    } else {
                        val view = LayoutInflater.from(context).inflate(R.layout.layout_type_progress_not, null)
                        view.findViewById<TextView>(R.id.type_tv_name).text = bean.nameValue
                        view.findViewById<NotNumberProgressBar>(R.id.number_corner).progress = 100
                        requireBinding().include02.llAddType.addView(view)
                    }
                }
            } else {
                // When there are no categories at all, the no-data row is added and the bottom
                // text is hidden.
                val noDateView = LayoutInflater.from(context).inflate(R.layout.layout_type_progress_no_date, null)
                requireBinding().include02.llAddType.addView(noDateView)
                requireBinding().include02.LlBottomText.visibility = View.GONE
            }
        }

        // The labels come from the arguments, not from the query results.
        val startStr = DateUtils.formatDate(startDate * 1000L)
        // Subtracts one day from the exclusive end so the last included day is shown: a start of
        // Monday and an end of next Monday 00:00 display as Monday to Sunday.
        val endStr = DateUtils.formatDate(endDate * 1000L - 24 * 60 * 60 * 1000L)
        DateUtils.formatDate(startDate * 1000L)
        requireBinding().include01.tvDate.text = "${startStr}-${endStr}"
        requireBinding().include02.tvPlan.text = "你在" + "${startStr}-${endStr}" + "期间里:"
        // The same range text fills the header, the summary line and the no-data message; the
        // first coroutine decides which of these is visible.
        requireBinding().include03.tvText.text = "${startStr}-${endStr}" + "还在统计中… \n请切换其他日期看看吧"
    }

    /**
     * Builds a new popup on every tap, sized to its content, made outside-touchable with a color
     * background, and anchored just below ivMark with zero offsets and gravity 0.
     */
    private fun showMarkPopup() {
        val popupView = LayoutInflater.from(context).inflate(R.layout.layout_popup_window, null)
        val popupWindow = PopupWindow(context)
        popupWindow.contentView = popupView
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(resources.getDrawable(R.color.log_off_bgf4f6f8_12))
        popupWindow.showAsDropDown(requireBinding().include02.ivMark, 0, 0, 0)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    fun showEncouragement(status: Int) {
        when (status) {
            1 -> {
                requireBinding().include01.ivImg1.background = resources.getDrawable(R.drawable.ic_pic_empty)
                requireBinding().include01.title.text = "一条计划也没有！所以说这天你\n是不是偷偷摸鱼了？"
            }
            2 -> {
                requireBinding().include01.ivImg1.background = resources.getDrawable(R.drawable.ic_pic_0)
                requireBinding().include01.title.text = "怎么肥事？但凡你完成了一条计\n划都不会是0%了！"
            }
            3 -> {
                requireBinding().include01.ivImg1.background = resources.getDrawable(R.drawable.ic_pic_1)
                requireBinding().include01.title.text = "怎么不算努力呢？至少有在完成\n计划你说是吧？\n"
            }
            4 -> {
                requireBinding().include01.ivImg1.background = resources.getDrawable(R.drawable.ic_pic_2)
                requireBinding().include01.title.text = "害得加油啊少年，咱可不能患上\n拖延症呐！"
            }
            5 -> {
                requireBinding().include01.ivImg1.background = resources.getDrawable(R.drawable.ic_pic_3)
                requireBinding().include01.title.text = "今日事今日毕，下次记得要及时\n完成计划哦~"
            }
            6 -> {
                requireBinding().include01.ivImg1.background = resources.getDrawable(R.drawable.ic_pic_4)
                requireBinding().include01.title.text = "太棒啦！所有计划都完成了！我\n承认你比我强了一点点。"
            }
            7 -> {
                requireBinding().include01.ivImg1.background = resources.getDrawable(R.drawable.ic_pic_5)
                requireBinding().include01.title.text = "计划已全部完成！把时间放在哪\n里，成果就在哪里！"
            }
        }
    }
}
