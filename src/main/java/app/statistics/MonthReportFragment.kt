/*
 * Shows a monthly statistics report: a completion pie, a four-quadrant urgency/importance pie, a
 * draggable per-day bar chart and a list of category progress bars. On view creation it loads the
 * previous calendar month. A date picker can reload any other month, and every load runs through
 * loadStatistics. That method sets the header texts at once, then starts five coroutines that each
 * fill one part of the layout. Three of them run the same range query on Dispatchers.IO. Ranges
 * are passed as start and end timestamps in seconds, with the end exclusive.
 */
package app.statistics

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.valmevik.todolist.database.TodolistDatabase
import app.share.BaseBindingFragment
import app.stats.model.StatAtDate
import app.date.DateUtils
import app.time.TimeUtils
import app.ui.UserEventReporter
import app.widget8.BarChartRenderer
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.widget.statistics.NotNumberProgressBar
import com.valmevik.todolist.activity.widget.statistics.NumberProgressBar
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.valmevik.todolist.databinding.FragmentMonthReportBinding
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment whose views come from FragmentMonthReportBinding through the base class; binding is
 * used only after onViewCreated has started setupViews.
 */
class MonthReportFragment :
    BaseBindingFragment<FragmentMonthReportBinding>(FragmentMonthReportBinding::inflate) {

    /**
     * Bar entries for the per-day chart, kept in a field rather than per call: each load clears
     * and refills this same list, then hands it to the BarDataSet.
     */
    val barEntries: MutableList<BarEntry> = ArrayList()

    /**
     * Computes the default range, which runs from the first day of last month up to the first day
     * of this month, starts loading it and wires the click listeners.
     */
    private fun setupViews() {
        val currentTime = Calendar.getInstance()
        // Calls Calendar.set(year, month, 1). Calendar is lenient by default, so in January month
        // -1 becomes December of the previous year.
        currentTime[currentTime[Calendar.YEAR], currentTime[Calendar.MONTH] - 1] = 1
        val t1 = TimeUtils.dayStartSeconds(currentTime)
        val thisMonth = Calendar.getInstance()
        thisMonth[thisMonth[Calendar.YEAR], thisMonth[Calendar.MONTH]] = 1
        val t2 = TimeUtils.dayStartSeconds(thisMonth)

        // Example: if today is 15 May, t1 is the start of 1 April and t2 is the start of 1 May.
        loadStatistics(t1, t2)

        // The date text and the select-date view in the empty-state panel both open the same
        // picker.
        binding.include01.tvDate.setOnClickListener { onDateClicked(it) }
        binding.include03.selectDate.setOnClickListener { onSelectDateClicked(it) }
        binding.include02.ivRight.visibility = View.VISIBLE
        binding.include02.ivLeft.visibility = View.VISIBLE
        // The arrows only move the bar chart's viewport; they never reload data.
        binding.include02.ivLeft.setOnClickListener { onScrollLeft(it) }
        binding.include02.ivRight.setOnClickListener { onScrollRight(it) }
        binding.include02.ivMark.setOnClickListener { onMarkClicked(it) }
    }

    private fun onDateClicked(v: View?) {
        showDatePicker()
    }

    private fun onSelectDateClicked(v: View?) {
        showDatePicker()
    }

    /**
     * Pans the bar chart by changing its touch matrix directly, since user scaling is turned off
     * in loadStatistics.
     */
    private fun onScrollLeft(v: View?) {
        val currentLeft: Float = binding.include02.barChart1.scaleX
        val value = binding.include02.barChart1.viewPortHandler.matrixTouch
        val barWidth: Float = binding.include02.barChart1.contentRect.width().toFloat()
        // A positive x translation moves the drawn content 100 px to the right, so bars further to
        // the left come into view.
        value.postTranslate(100f, 0f)
        binding.include02.barChart1.viewPortHandler
            .refresh(value, binding.include02.barChart1, true)
    }

    /**
     * Mirror of onScrollLeft: translating by -100 px brings bars further to the right into view.
     */
    private fun onScrollRight(v: View?) {
        val currentLeft: Float = binding.include02.barChart1.scaleX
        val value = binding.include02.barChart1.viewPortHandler.matrixTouch
        val barWidth: Float = binding.include02.barChart1.contentRect.width().toFloat()
        value.postTranslate(-100f, 0f)
        binding.include02.barChart1.viewPortHandler
            .refresh(value, binding.include02.barChart1, true)
    }

    private fun onMarkClicked(v: View?) {
        showMarkPopup()
    }

    /**
     * Opens the app's date picker preset to the current year and month. formatMonth's result is
     * parsed as an integer and reduced by one because Calendar months are zero-based. The !!
     * throws if formatMonth returns null, and toInt throws if the text is not numeric. The
     * listener's timestamp parameter shadows the local value and is the one forwarded to
     * onDatePicked.
     */
    private fun showDatePicker() {
        val timestamp = TimeUtils.todayStartSeconds() * 1000
        val month = DateUtils.formatMonth(timestamp)
        val day = DateUtils.formatDay(timestamp)
        val datePickerDialog: com.valmevik.todolist.activity.timepicker.DatePickerDialog =
            com.valmevik.todolist.activity.timepicker.DatePickerDialog.createBuilder(
                requireContext()
            )
            .setCanceledOnTouchOutside2(
                false
            )
            .setOnlyYearMonth(false)
            .setTwelveHour(
                false
            )
            .setSupportTime(true)
            .setType(
                "normal"
            )
            .setYear(Calendar.getInstance()[Calendar.YEAR])
            .setMonth(month!!.toInt() - 1)
            .setListener { timestamp -> onDatePicked(timestamp) }
            .build()
        datePickerDialog.show()
    }

    /**
     * Turns any picked day into the whole month that contains it and reloads.
     */
    private fun onDatePicked(timeIndex: Long) {
        Log.d("_TL_", "选择日期：$timeIndex")
        // -1 is treated as no selection, and nothing is reloaded.
        if (timeIndex != -1L) {
            val t = TimeUtils.dayStartSecondsAt(timeIndex)
            val dt = Calendar.getInstance()
            dt.timeInMillis = t * 1000
            dt[Calendar.DATE] = 1
            val t1 = TimeUtils.dayStartSeconds(dt)
            // roll changes only the day field and wraps within the same month, so rolling back
            // from the 1st gives the month's last day. For March this yields 31 March, and adding
            // 86400 seconds makes t2 the start of 1 April.
            dt.roll(Calendar.DATE, -1)
            val t2 = TimeUtils.dayStartSeconds(dt) + 86400
            loadStatistics(t1, t2)
        }
    }

    /**
     * Shows the legend popup from pop_mark directly below the mark icon.
     */
    private fun showMarkPopup() {
        val parent = LayoutInflater.from(context).inflate(R.layout.pop_mark, null)
        val popupWindow = PopupWindow(context)
        popupWindow.contentView = parent
        popupWindow.width = LinearLayout.LayoutParams.WRAP_CONTENT
        popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Outside touches are allowed, and a transparent background is set alongside, so tapping
        // outside can close the popup.
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(requireActivity().getDrawable(R.color.transparent))
        popupWindow.showAsDropDown(binding.include02.ivMark, 0, 0, 0)
    }

    /**
     * Fills the whole report for the range t1 (inclusive) to t2, both in seconds. The coroutines
     * below are independent, so the panels may finish in any order. Calling this again starts a
     * new set of coroutines that overwrite the same views.
     */
    @SuppressLint("SetTextI18n")
    fun loadStatistics(t1: Long, t2: Long) {
        // Both values are formatted by the same DateUtils.formatDate, so they can be compared as
        // strings to test whether t2 falls on today.
        val chinese = DateUtils.formatDate(t2 * 1000)
        val today = DateUtils.formatDate(Calendar.getInstance().time.time)

        // Decides whether the data panels or the still-counting panel is shown.
        launch {

            val dayBeginn = Calendar.getInstance()
            dayBeginn.add(Calendar.DATE, -1)
            // Data is shown only if the range ended at least 24 hours before now. Otherwise the
            // empty-state panel is shown.
            if (t2 * 1000 <= dayBeginn.time.time) {
                binding.include03.rlNoDataSta.visibility = View.GONE
                binding.include01.clDataSta1.visibility = View.VISIBLE
                binding.include02.clDataSta2.visibility = View.VISIBLE
            } else {
                binding.include03.rlNoDataSta.visibility = View.VISIBLE
                binding.include01.clDataSta1.visibility = View.GONE
                binding.include02.clDataSta2.visibility = View.GONE
            }
            // Exception for a range that ends today. Example: on 1 May the default range ends at
            // midnight of 1 May, which is later than now minus one day. The check above therefore
            // hides the data, but this test shows it again.
            if (chinese == today) {
                binding.include03.rlNoDataSta.visibility = View.GONE
                binding.include01.clDataSta1.visibility = View.VISIBLE
                binding.include02.clDataSta2.visibility = View.VISIBLE
            }
        }
        // These texts are set straight away, before any coroutine has finished.
        val tv_description = DateUtils.formatChineseDate(t1 * 1000)
        binding.include01.tvDate.text = tv_description
        //计划
        binding.include02.tvPlan.text = "你在" + tv_description + "期间里:"
        binding.include03.tvText.text =
            tv_description + "还在统计中…" + " \n" + "请切换其他日期看看吧"
        //总体情况
        launch {
            // The database query runs off the main thread, and the views are updated after
            // withContext returns.
            val dayBeginnList = withContext(Dispatchers.IO) {
                TodolistDatabase.getStatisticsByDateRange(t1, t2)
            }
            var rate = 0
            // An empty range picks message 1. Otherwise the fraction in percentage is scaled to a
            // whole percent and truncated.
            if ((dayBeginnList.count) == 0) {
                setMotivation(1)
            } else {
                rate = (dayBeginnList.percentage * 100).toInt()
                if (rate == 0) {
                    setMotivation(2)
                }
                if (rate > 0) {
                    setMotivation(3)
                }
                // The tests are not exclusive, and the last matching call wins. Rate 75 calls 3
                // and then 4, so 4 is shown. Rate 100 calls 3, 4 and then 7. Rate 30 shows 3, and
                // rate 0 shows 2.
                if (rate > 50) {
                    setMotivation(4)
                }
                if (rate == 100) {
                    setMotivation(7)
                }
            }
            binding.include01.tvPlanMunber.text = dayBeginnList.count.toString() + ""
            binding.include01.tvPlanMunberNo.text = dayBeginnList.unfinished.toString() + ""
            @SuppressLint("CheckResult") val chart1: PieChart = binding.include01.chart1
            chart1.setUsePercentValues(true)
            chart1.setDrawEntryLabels(false)
            chart1.setDrawHoleEnabled(true)
            chart1.setHoleRadius(78f)
            chart1.setTransparentCircleRadius(0f)
            chart1.legend.setEnabled(false)
            chart1.description.setEnabled(false)
            val yValue: MutableList<PieEntry?> = java.util.ArrayList<PieEntry?>()
            // A truncated rate of 0 covers both an empty range and a fraction below 0.01. Both
            // draw a full "unfinished" ring and show 0%.
            if (rate == 0) {
                yValue.add(PieEntry(100f, "未完成"))
                yValue.add(PieEntry(0f, "完成率"))
                binding.include01.dnv2.text = "0" + "%"
            } else {
                yValue.add(PieEntry((100 - dayBeginnList.percentage * 100), "未完成"))
                yValue.add(PieEntry(dayBeginnList.percentage * 100, "完成率"))
                binding.include01.dnv2.text =
                    (dayBeginnList.percentage * 100).toInt().toString() + "%"
            }
            // Colors pair with the entries by position: the first color goes to the unfinished
            // slice and the second to the completed one.
            val colors: MutableList<Int> = java.util.ArrayList<Int>()
            colors.add(Color.parseColor("#D8D8DA"))
            colors.add(Color.parseColor("#28292F"))
            val pieDataSet: PieDataSet = PieDataSet(yValue, "")
            pieDataSet.setColors(colors)
            pieDataSet.setDrawValues(false)

            pieDataSet.setSliceSpace(0f)

            val pieData: PieData = PieData(pieDataSet)


            // The animation is set before the data is attached.
            chart1.animateXY(1000, 1000)
            chart1.setData(pieData)
        }

        //图标回顾
        launch {
            // Same range query as the other panels, run again in this coroutine.
            val mmm =
                withContext(Dispatchers.IO) {
                    TodolistDatabase.getStatisticsAtDateRangeForGraph(
                        t1,
                        t2
                    )
                }
            val mChart2: PieChart = binding.include02.chart2
            mChart2.setUsePercentValues(true)
            mChart2.setDrawEntryLabels(false)
            mChart2.setDrawHoleEnabled(true)
            mChart2.setHoleRadius(60f)
            mChart2.setTransparentCircleRadius(0f)
            mChart2.legend.setEnabled(false)
            mChart2.description.setEnabled(false)
            val yValue: MutableList<PieEntry?> = java.util.ArrayList<PieEntry?>()
            val colors: MutableList<Int?> = java.util.ArrayList<Int?>()

            binding.include02.tvUrgentImportant.text = "重要且紧急：" + mmm.urgentImportant.toString() + "条"
            binding.include02.tvUrgentNotImportant.text = "紧急不重要：" + mmm.urgentNotImportant.toString() + "条"
            binding.include02.tvNotUrgentNotImportant.text = "不重要不紧急：" + mmm.notUrgentNotImportant.toString() + "条"
            binding.include02.tvNotUrgentImportant.text = "重要不紧急：" + mmm.notUrgentImportant.toString() + "条"

            // When all four counts are zero, the pie would have nothing to draw. It gets a single
            // placeholder slice with one color instead.
            if ((mmm.urgentNotImportant == 0 && mmm.urgentImportant == 0) && (mmm.notUrgentNotImportant == 0 && mmm.notUrgentImportant == 0)) {
                yValue.add(PieEntry(100f, "一条计划都没有"))
                colors.add(Color.parseColor("#D8D8DA"))
            } else {
                // The four entries and the four colors below are paired by index, so their orders
                // must stay in step.
                yValue.add(PieEntry((mmm.urgentImportant).toFloat(), "重要且紧急"))
                yValue.add(PieEntry((mmm.urgentNotImportant).toFloat(), "紧急不重要"))
                yValue.add(PieEntry((mmm.notUrgentNotImportant).toFloat(), "不重要不紧急"))
                yValue.add(PieEntry((mmm.notUrgentImportant).toFloat(), "重要不紧急"))
                colors.add(Color.parseColor("#ED7A7D"))
                colors.add(Color.parseColor("#FFDE8F"))
                colors.add(Color.parseColor("#A3DEB7"))
                colors.add(Color.parseColor("#B1BDF6"))
            }

            @SuppressLint("CheckResult") val pieDataSet: PieDataSet = PieDataSet(yValue, "")
            pieDataSet.setColors(colors)
            pieDataSet.setDrawValues(false)
            pieDataSet.setSliceSpace(0f)
            val pieData2: PieData = PieData(pieDataSet)
            mChart2.animateY(2000)
            mChart2.setData(pieData2)
            mChart2.postInvalidate()
        }

        //比率
        launch {
            val mmm =
                withContext(Dispatchers.IO) {
                    TodolistDatabase.getStatisticsAtDateRangeForGraph(
                        t1,
                        t2
                    )
                }
            if (mmm.finished.toString().isNotEmpty()) {
                binding.include02.finishPlan.text = mmm.finished.toString()

            }
            if (mmm.add.toString().isNotEmpty()) {
                binding.include02.addPlan.text = mmm.add.toString()
            }
            // Each histogram item becomes one bar, in list order.
            if ((mmm.histograms != null) && mmm.histograms.isNotEmpty()) {
                barEntries.clear()
                var index1 = 0
                for (sb in mmm.histograms) {
                    // The x positions start at 1, so the first bar sits at x = 1 and not at 0.
                    barEntries.add(BarEntry((index1 + 1).toFloat(), sb.axisYValue))
                    index1++
                }

            } else {
                barEntries.clear()
                // With no histogram, 31 zero-height bars at x = 1..31 keep the axis filled.
                for (f in 1..<32) {
                    barEntries.add(
                        BarEntry(
                            f.toFloat(),
                            0.0f
                        )
                    )
                }
            }
            val chart: BarChart = binding.include02.barChart1
            chart.setTouchEnabled(true)
            chart.setDragEnabled(true)
            // Drag stays on while every kind of zoom is off, so the user can only pan
            // horizontally.
            chart.setScaleEnabled(false)
            chart.setScaleXEnabled(false)
            chart.setScaleYEnabled(false)
            chart.setPinchZoom(false)
            chart.setDoubleTapToZoomEnabled(false)
            chart.setDrawBarShadow(false)
            chart.xAxis.setDrawGridLines(true)
            chart.xAxis.setAxisLineColor(
                chart.resources
                    .getColor(R.color.black)
            )
            chart.xAxis.setAxisLineWidth(1f)
            chart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            chart.xAxis.setDrawAxisLine(false)
            // Forces an x zoom of at least 1.9, so only about half of the bars fit in view. This
            // is what gives the drag and the arrow buttons something to pan.
            chart.setScaleMinima(1.9f, 1f)
            chart.description.setEnabled(false)
            chart.axisRight.setEnabled(false)
            chart.legend.setEnabled(false)
            chart.axisLeft.enableGridDashedLine(15f, 10f, 0f)
            chart.axisLeft
                .setGridColor(
                    chart.resources
                        .getColor(R.color.black)
                )
            chart.axisLeft.setGridLineWidth(1f)
            chart.axisLeft.setAxisLineColor(
                chart.resources
                    .getColor(R.color.black)
            )
            chart.axisLeft.setAxisLineWidth(1f)
            // Both axes start at 0, so the bars rise from the baseline and x = 0 stays empty
            // before the first bar.
            chart.axisLeft.setAxisMinimum(0f)
            chart.xAxis.setAxisMinimum(0f)
            chart.axisRight.setAxisMinimum(0f)
            // Asks for about 16 x labels without forcing the exact count.
            chart.xAxis.setLabelCount(16, false)


            // Replaces the chart's default renderer with the app's BarChartRenderer, built on this
            // chart's own animator and viewport handler.
            chart.setRenderer(
                BarChartRenderer(
                    chart,
                    chart.animator,
                    chart.viewPortHandler
                )
            )
            // This is the field list itself, not a copy, so the data set reads whatever barEntries
            // holds.
            val values: MutableList<BarEntry> = barEntries
            val colors: MutableList<Int?> = java.util.ArrayList<Int?>()
            colors.add(Color.parseColor("#28292F"))
            @SuppressLint("CheckResult") val set1: BarDataSet = BarDataSet(
                values, ""
            )
            set1.setDrawValues(false)
            set1.setDrawIcons(false)
            set1.setColors(colors)
            val data: BarData = BarData(set1)
            // Bar width is in x-axis units, so each bar takes half of its one-unit slot.
            data.setBarWidth(0.5f)
            chart.animateY(1000)
            chart.setData(data)
            chart.invalidate()
        }

        //计划分类
        launch {
            val mmm =
                withContext(Dispatchers.IO) {
                    TodolistDatabase.getStatisticsAtDateRangeForGraph(
                        t1,
                        t2
                    )
                }
            val containerLayout: LinearLayout = binding.include02.llAddType
            // Clears rows from any earlier load before adding new ones.
            containerLayout.removeAllViews()
            if ((mmm.categories != null) && mmm.categories.isNotEmpty()) {
                binding.include02.LlBottomText.visibility = View.VISIBLE
                // The categories are cast to MutableList for CategorySorter. If the sorter returns
                // null, no rows are added while the bottom text stays visible.
                val categoryList = app.widget8.CategorySorter.sortCategories(
                    mmm.categories as MutableList<StatAtDate.Category>
                )
                if (categoryList != null) {
                    for (bean in categoryList) {
                        // Categories with a positive count use item_progress2, which shows the
                        // count as progress and as right-hand text. A zero or negative count uses
                        // item_progress2_1 instead.
                        if (bean.count > 0) {
                            val view =
                                LayoutInflater.from(context).inflate(R.layout.item_progress2, null)
                            val tv_type: TextView = view.findViewById<TextView>(R.id.tv_type)
                            tv_type.text = bean.name
                            val numberBar: NumberProgressBar = view.findViewById<NumberProgressBar>(
                                R.id.number_bar
                            )
                            numberBar.setProgress(bean.count)
                            numberBar.setRightText("" + bean.count)
                            containerLayout.addView(view)
                        } else {
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.item_progress2_1, null)
                            val tv_type: TextView = view.findViewById<TextView>(R.id.tv_type)
                            tv_type.text = bean.name
                            val numberBar: NotNumberProgressBar = view.findViewById<NotNumberProgressBar>(
                                R.id.number_bar
                            )
                            // The empty-category bar is always drawn full at 100 and is given no
                            // number.
                            numberBar.setProgress(100)
                            containerLayout.addView(view)
                        }
                    }
                }
            } else {
                // With null or empty categories, a single no-data row is added and the bottom text
                // is hidden.
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_no_data, null)
                containerLayout.addView(view)
                binding.include02.LlBottomText.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the header image background and title for a message id from 1 to 7. Any other id leaves
     * both unchanged.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    fun setMotivation(id: Int) {
        when (id) {
            1 -> {
                binding.include01.ivImg1.background = requireActivity().getDrawable(
                    R.drawable.ic_act_report
                )
                binding.include01.title.text = "一条计划也没有！所以说这天你\n是不是偷偷摸鱼了？"
            }

            2 -> {
                binding.include01.ivImg1.background = requireActivity().getDrawable(
                    R.drawable.ic_report_bright
                )
                binding.include01.title.text = "怎么肥事？但凡你完成了一条计\n划都不会是0%了！"
            }

            3 -> {
                binding.include01.ivImg1.background = requireActivity().getDrawable(
                    R.drawable.ic_statistics_bg3
                )
                binding.include01.title.text = "怎么不算努力呢？至少有在完成\n计划你说是吧？\n"
            }

            4 -> {
                binding.include01.ivImg1.background = requireActivity().getDrawable(
                    R.drawable.ic_report_dry
                )
                binding.include01.title.text = "害得加油啊少年，咱可不能患上\n拖延症呐！"
            }

            5 -> {
                binding.include01.ivImg1.background = requireActivity().getDrawable(
                    R.drawable.ic_report_look_down
                )
                binding.include01.title.text = "今日事今日毕，下次记得要及时\n完成计划哦~"
            }

            6 -> {
                binding.include01.ivImg1.background = requireActivity().getDrawable(
                    R.drawable.ic_report_flex
                )
                binding.include01.title.text = "太棒啦！所有计划都完成了！我\n承认你比我强了一点点。"
            }

            7 -> {
                binding.include01.ivImg1.background = requireActivity().getDrawable(
                    R.drawable.ic_report_explode
                )
                binding.include01.title.text = "计划已全部完成！把时间放在哪\n里，成果就在哪里！"
            }
        }
    }

    /**
     * Logs the screen-show event, then builds the views and loads the default month.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        UserEventReporter.reportEvent("my_census_week_show")
        setupViews()
    }
}
