/*
 * Shows a report for one day. When the view is created it loads the day before the current one.
 * Picking a date in the calendar dialog reloads the report for the start of that day. setPlanCount
 * is the single entry point: it starts separate coroutines that each read the database on
 * Dispatchers.Default and then fill one part of the three included layouts (future-date
 * visibility, completion pie with status tip, quadrant pie, bar chart, category rows). Those
 * coroutines are independent, so the sections can fill in any order. selectedDate and barEntries
 * are the only state kept between calls.
 */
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
import app.date.DateUtils
import com.valmevik.todolist.database.TodolistDatabase
import app.share.BaseBindingFragment
import app.time.TimeUtils
import app.ui.TodolistCalendar
import app.ui.UserEventReporter
import app.widget8.BarChartRenderer
import app.widget8.CalendarDialog
import app.widget8.CategorySorter
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.widget.statistics.NotNumberProgressBar
import com.valmevik.todolist.activity.widget.statistics.NumberProgressBar
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.valmevik.todolist.databinding.FragmentDayReportBinding
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The three included layouts act as separate panels. include01 holds the completion summary,
 * include02 holds the quadrant pie, bar chart and category list, and include03 holds the "still
 * counting" panel shown for future dates.
 */
class DayReportFragment : BaseBindingFragment<FragmentDayReportBinding>(FragmentDayReportBinding::inflate){
    /**
     * Holds the day-start second of the last date picked in the dialog. It stays 0 until the user
     * picks one, even though init has already loaded the previous day, and showDatePicker treats 0
     * as "nothing picked".
     */
    var selectedDate:Long=0 //日期
    private fun init(){
        //获取当前时间戳
        val calendar = Calendar.getInstance()
        TimeUtils.dayStartSeconds(calendar)
        //  获取一天前时间戳
        val calendar2 = Calendar.getInstance();
        // Subtracting 86400 seconds from the current day start gives the previous day's start, so
        // the first report shown is for yesterday.
        val timeStamp2 = TimeUtils.dayStartSeconds(calendar2)-(1*24*60*60)

        setPlanCount(timeStamp2)//加载数据

        requireBinding().include01.tvDate.setOnClickListener { showDatePicker() }
        requireBinding().include03.selectDate.setOnClickListener { showDatePicker() }
        requireBinding().include02.ivMark.setOnClickListener { showMarkPopup() }
    }

    //这样就可以把选择日期转换为一个时间戳返回
    private fun onDatePicked(unixSecond: Long?, localDateMillis: Long?) {
        // The !! throws if the dialog passes a null second. The value is normalised to its day
        // start so it matches what init passes, and it is saved so the picker reopens on this
        // date.
        selectedDate = TimeUtils.dayStartSecondsAt(unixSecond!!)
        var timestamp = TimeUtils.dayStartSecondsAt(unixSecond)
        setPlanCount(timestamp)
    }

    fun showDatePicker() {
        val dialog = CalendarDialog(requireContext(), true, ::onDatePicked)
        dialog.show()
        dialog.scrollToDate((if (selectedDate == 0L) TodolistCalendar.currentMillis - 86400 else selectedDate) * 1000)
    }

    //添加运算数据并传输给对应控件
    @SuppressLint("SetTextI18n")
    fun setPlanCount(timestamp:Long){
        //判断是否可以查看
        launch {
            // Adding 0 days leaves this calendar at the current moment, so the check below
            // compares the requested day start with "now" in milliseconds. Today's start is not
            // later than now, so today counts as viewable. Tomorrow's start is later, so only the
            // no-data panel shows.
            val currentDate = Calendar.getInstance()
            currentDate.add(Calendar.DATE, 0)
            if (timestamp * 1000 > currentDate.time.time){
                requireBinding().include03.rlNoDataSta.visibility = View.VISIBLE
                requireBinding().include01.clDataSta1.visibility = View.GONE
                requireBinding().include02.clDataSta2.visibility = View.GONE
            }else{
                requireBinding().include03.rlNoDataSta.visibility = View.GONE
                requireBinding().include01.clDataSta1.visibility = View.VISIBLE
                requireBinding().include02.clDataSta2.visibility = View.VISIBLE
            }
        }
        launch {
            val beans = withContext(Dispatchers.Default){
                // The range is the requested day start plus one day. For example, a timestamp of
                // 86400 queries 86400 to 172800.
                TodolistDatabase.getStatisticsByDateRange(timestamp,timestamp + (1 * 24 * 60 * 60))
            }

            var finishRate = 0;
            if (beans.count == 0){
                setStatusTip(1);
            }else{
                // The rate is truncated, not rounded. A percentage of 0.999 gives 99, and 0.004
                // gives 0.
                finishRate = (beans.percentage * 100).toInt();
                // These checks are not exclusive: each later matching check overwrites the tip set
                // before it. A rate of 75 sets tip 3 and then 4, ending on 4. A rate of 100 sets
                // 3, then 4, then 7, ending on 7. A rate of 30 stays at 3. Only codes 1, 2, 3, 4
                // and 7 are chosen here.
                if (finishRate == 0) {
                    setStatusTip(2);
                }
                if (finishRate > 0) {
                    setStatusTip(3);
                }
                if (finishRate > 50) {
                    setStatusTip(4);
                }
                if (finishRate == 100) {
                    setStatusTip(7);
                }
            }

            //设置总计划数量
            requireBinding().include01.tvPlanMunber.setText(beans.count.toString())
            //设置未完成数量
            requireBinding().include01.tvPlanMunberNo.setText(beans.unfinished.toString())

            var pieChart = requireBinding().include01.chart1
            pieChart.setUsePercentValues(true)//显示百分比
            pieChart.setDrawEntryLabels(false)
            pieChart.setDrawHoleEnabled(true)
            pieChart.holeRadius = 78f
            pieChart.setTransparentCircleRadius(0f)
            pieChart.legend.setEnabled(false)
            pieChart.description.setEnabled(false)

            //加入数据
            val list = ArrayList<PieEntry>()
            // A truncated rate of 0 draws a fixed 100/0 split, so a percentage such as 0.004 shows
            // an empty ring. Any other rate draws the exact remainder and share.
            if (finishRate == 0){
                list.add(PieEntry(100f, "未完成"))
                list.add(PieEntry(0f, "完成率"))
                requireBinding().include01.dnv2.setText((beans.percentage * 100).toInt().toString()+"%")
            }else{
                list.add(PieEntry(100 - beans.percentage * 100, "未完成"))
                list.add(PieEntry(beans.percentage * 100, "完成率"))
                requireBinding().include01.dnv2.setText((beans.percentage * 100).toInt().toString()+"%")
            }
            //设置数据颜色
            val colors = ArrayList<Int>()
            // The colours are applied in entry order. The first goes to the unfinished slice and
            // the second to the completed slice, so both lists must keep the same order.
            colors.add(Color.parseColor("#D8D8DA"))
            colors.add(Color.parseColor("#28292F"))
            val dataSet = PieDataSet(list, "")
            dataSet.setColors(colors)
            // With setDrawValues(false) no numbers are drawn on the slices, so setUsePercentValues
            // above only affects how values are computed.
            dataSet.setDrawValues(false)//去掉最后百分比后面的连接线
            dataSet.setSliceSpace(0f)//设置两部分直接的间距

            val data = PieData(dataSet)
            pieChart.animateXY(1000,1000)
            pieChart.data = data
        }
        //设置标签分类图表
        launch {
            val graphBean = withContext(Dispatchers.Default){
                TodolistDatabase.getStatisticsAtDateRangeForGraph(timestamp)
            }

            var pieChart = requireBinding().include02.chart2
            pieChart.setUsePercentValues(true);//显示百分比
            pieChart.setDrawEntryLabels(false);
            pieChart.setDrawHoleEnabled(true);
            pieChart.holeRadius = 60f
            pieChart.setTransparentCircleRadius(0f)
            pieChart.legend.setEnabled(false)
            pieChart.description.setEnabled(false)

            var list: ArrayList<PieEntry> = ArrayList()
            var colors: ArrayList<Int> = ArrayList()

            // 添加数据
            requireBinding().include02.tvUrgentImportant.setText("重要且紧急："+graphBean.urgentImportantCount+"条")
            requireBinding().include02.tvUrgentNotImportant.setText("紧急不重要："+graphBean.urgentNotImportantCount+"条")
            requireBinding().include02.tvNotUrgentNotImportant.setText("不重要不紧急："+graphBean.notUrgentNotImportantCount+"条")
            requireBinding().include02.tvNotUrgentImportant.setText("重要不紧急："+graphBean.notUrgentImportantCount+"条")
            // If all four quadrant counts are zero, the chart gets one grey placeholder slice.
            // Four zero-value slices would leave nothing to draw.
            if (graphBean.urgentNotImportantCount == 0 &&
                graphBean.urgentImportantCount == 0 &&
                graphBean.notUrgentNotImportantCount == 0 &&
                graphBean.notUrgentImportantCount == 0){

                list.add(PieEntry(100f, "一条计划都没有"))
                colors.add(Color.parseColor("#D8D8DA"))
            }else{
                list.add(PieEntry(graphBean.urgentImportantCount.toFloat(), "重要且紧急"));
                list.add(PieEntry(graphBean.urgentNotImportantCount.toFloat(), "紧急不重要"));
                list.add(PieEntry(graphBean.notUrgentNotImportantCount.toFloat(), "不重要不紧急"));
                list.add(PieEntry(graphBean.notUrgentImportantCount.toFloat(), "重要不紧急"));

                // These four colours line up by index with the four entries added just above.
                // Reordering either list would change which quadrant gets which colour.
                colors.add(Color.parseColor("#ED7A7D")) //重要且紧急
                colors.add(Color.parseColor("#FFDE8F")) //紧急不重要
                colors.add(Color.parseColor("#A3DEB7")) //不重要不紧急
                colors.add(Color.parseColor("#B1BDF6")) //重要不紧急
            }

            val dataSet = PieDataSet(list, "")
            dataSet.setColors(colors)
            dataSet.setDrawValues(false);//去掉最后百分比后面的连接线
            dataSet.setSliceSpace(0f);//设置两部分直接的间距

            val data = PieData(dataSet);
            pieChart.animateY(2000);//加载图形时的动画
            pieChart.setData(data)
            pieChart.postInvalidate()
        }
        //设置标签完成计划总数、 添加数据
        launch {
            val bean = withContext(Dispatchers.Default){
                // This coroutine runs the same graph query as the quadrant section, separately,
                // and reads only the totals and the histogram from it.
                TodolistDatabase.getStatisticsAtDateRangeForGraph(timestamp)
            }

            //完成计划总数
            if(bean.finishedCount.toString().isNotEmpty()){
                requireBinding().include02.finishPlan.setText(bean.finishedCount.toString())
            }
            if(bean.addCount.toString().isNotEmpty()){
                requireBinding().include02.addPlan.setText(bean.addCount.toString())
            }

            /*add数据到列表里去 添加图形·、设置图形数据*/
            var oldList = bean.histogramList
            // Histogram items are placed at x = 1, 2, 3 and so on, in list order. An item's own
            // position is not used, only its axisYValue. Three items produce bars at x 1, 2 and 3.
            if(oldList!=null && oldList.isNotEmpty()){
                // barEntries is a field reused across calls, so it is cleared before refilling to
                // stop bars from an earlier date piling up.
                barEntries.clear()
                var count = 0; //x轴位置
                for (item in oldList){
                    count+=1
                    barEntries.add(BarEntry(count.toFloat(), item.axisYValue));//自定义位置与高度
                }
            }else{
                barEntries.clear()
                // A null or empty histogram still draws 24 zero-height bars at x 1 to 24, so the
                // axis keeps its layout instead of showing an empty chart.
                for(x in 1 until 25){
                    barEntries.add(BarEntry(x.toFloat(), 0f));//自定义位置与高度
                }
            }
            var barChart = requireBinding().include02.barChart1
            barChart.setTouchEnabled(true)
            barChart.isDragEnabled = true
            // Scaling is turned off on both axes while touch and drag stay on. The chart can be
            // panned but not zoomed, and setScaleMinima(1f, 1f) keeps the starting view unzoomed.
            barChart.setScaleEnabled(false)//平移缩放
            barChart.setScaleXEnabled(false)//x轴拉伸
            barChart.setScaleYEnabled(false)//y轴拉伸

            barChart.setPinchZoom(false)//双手缩放
            barChart.setDoubleTapToZoomEnabled(false)//双击拉伸
            barChart.setDrawBarShadow(false)

            barChart.xAxis.setDrawGridLines(true)//X轴网格线
            barChart.xAxis.setAxisLineColor(barChart.resources.getColor(R.color.color_BBBBBB))
            barChart.xAxis.setAxisLineWidth(1f)
            barChart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)//x轴数据底部显示
            barChart.xAxis.setDrawAxisLine(false)//不显示底部侧线
            barChart.setScaleMinima(1f,1f)//设置x轴数据偏移量

            barChart.description.setEnabled(false)//不要描述
            barChart.axisRight.setEnabled(false)//不要右边y轴
            barChart.legend.setEnabled(false)//不要下部标签

            barChart.axisLeft.enableGridDashedLine(15f, 10f, 0f)//最高/低最大化
            barChart.axisLeft.setGridColor(barChart.resources.getColor(R.color.color_BBBBBB))
            barChart.axisLeft.setGridLineWidth(1f)
            barChart.axisLeft.setAxisLineColor(barChart.resources.getColor(R.color.color_BBBBBB))
            barChart.axisLeft.setAxisLineWidth(1f)

            barChart.axisLeft.setAxisMinimum(0f)
            // With the x minimum at 0, the first bar at x = 1, which is 0.75 wide, has room on its
            // left and is not clipped at the edge.
            barChart.xAxis.setAxisMinimum(0f)
            barChart.axisRight.setAxisMinimum(0f)

            // The false flag lets the library choose label positions near 12, instead of forcing
            // exactly 12 evenly spaced labels.
            barChart.xAxis.setLabelCount(12, false)

            // The default bar renderer is replaced with BarChartRenderer, built from this chart's
            // own animator and viewport handler.
            barChart.setRenderer(BarChartRenderer(barChart,barChart.animator,barChart.viewPortHandler))
            //加入数据
            val colorsGraph = ArrayList<Int>()
            colorsGraph.add(Color.parseColor("#28292F"))

            // All bars share the single colour in colorsGraph. setColors applies it to every
            // entry.
            val barDataSet = BarDataSet(barEntries, "")
            barDataSet.setDrawValues(false);//去掉底部标签框
            barDataSet.setDrawIcons(false);//去掉顶部数字
            barDataSet.setColors(colorsGraph)

            val data = BarData(barDataSet)
            data.setBarWidth(0.75f);//设置bar的宽度

            barChart.animateY(1000); //动画
            barChart.setData(data)
            barChart.invalidate()
        }

        //显示分类
        launch {
            val graphBean = withContext(Dispatchers.Default){
                TodolistDatabase.getStatisticsAtDateRangeForGraph(timestamp)
            }
            // The container is emptied first so that picking another date replaces the rows
            // instead of adding to them.
            requireBinding().include02.llAddType.removeAllViews()

            var type = graphBean.categoryList
            if(type!=null && type.isNotEmpty()){
                requireBinding().include02.LlBottomText.setVisibility(View.VISIBLE)
                //分类排序
                var count = CategorySorter.sortCategories(graphBean.categoryList as MutableList<StatAtDate.Category>);
                if (count != null){
                    for (item in count){
                        // Categories with a positive count get a NumberProgressBar set to that
                        // count, with the count as its right-hand text. Categories with a count of
                        // zero or less use a different layout, whose NotNumberProgressBar is
                        // filled to 100.
                        if (item.count > 0){
                            val ll = LayoutInflater.from(context).inflate(R.layout.item_statistics, null)
                            (ll.findViewById<View?>(R.id.tvProjectName) as TextView).setText(item.name)
                            var npg = (ll.findViewById<View?>(R.id.numberPgBar) as NumberProgressBar)
                            npg.setProgress(item.count)
                            npg.setRightText(""+item.count)
                            requireBinding().include02.llAddType.addView(ll)
                        }else{
                            val ll = LayoutInflater.from(context).inflate(R.layout.item_statistics2, null)
                            (ll.findViewById<View?>(R.id.tvProjectName) as TextView).setText(item.name)
                            var npg = (ll.findViewById<View?>(R.id.numberPgBar) as NotNumberProgressBar)
                            npg.setProgress(100)
                            requireBinding().include02.llAddType.addView(ll)
                        }
                    }
                }
            }else{
                // With no categories, a single no-data row is shown and the bottom text block is
                // hidden. The branch above turns it back on when data exists.
                val ll = LayoutInflater.from(context).inflate(R.layout.item_nodata, null)
                requireBinding().include02.llAddType.addView(ll)
                requireBinding().include02.LlBottomText.setVisibility(View.GONE)
            }
        }

        // The date labels are set directly in this method, not inside a launch. The timestamp is
        // in seconds, so it is multiplied by 1000 for formatDate, and a null result becomes empty
        // text.
        val indate:String = DateUtils.formatDate(timestamp * 1000).orEmpty()
        requireBinding().include01.tvDate.setText(indate)
        requireBinding().include02.tvPlan.setText("你在"+indate+"期间里:");
        requireBinding().include03.tvText.setText(indate+"还在统计中… \n请切换其他日期看看吧");
    }

    /**
     * Holds the bar chart's entries for the most recent load. Only the histogram coroutine in
     * setPlanCount fills it.
     */
    val barEntries:MutableList<BarEntry> = ArrayList()

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    fun setStatusTip(i:Int){
        // Each code sets the status image and title in include01. A code outside 1 to 7 leaves
        // both views as they were.
        when(i){
            1->{
                requireBinding().include01.ivImg1.background = resources.getDrawable(R.drawable.icon_img1)
                requireBinding().include01.title.setText("一条计划也没有！所以说这天你\n是不是偷偷摸鱼了？")
            }
            2->{
                requireBinding().include01.ivImg1.background = resources.getDrawable(R.drawable.icon_img2)
                requireBinding().include01.title.setText("怎么肥事？但凡你完成了一条计\n划都不会是0%了！")
            }
            3->{
                requireBinding().include01.ivImg1.background = resources.getDrawable(R.drawable.icon_img3)
                requireBinding().include01.title.setText("怎么不算努力呢？至少有在完成\n计划你说是吧？\n")
            }
            4->{
                requireBinding().include01.ivImg1.background = resources.getDrawable(R.drawable.icon_img4)
                requireBinding().include01.title.setText("害得加油啊少年，咱可不能患上\n拖延症呐！")
            }
            5->{
                requireBinding().include01.ivImg1.background = resources.getDrawable(R.drawable.icon_img5)
                requireBinding().include01.title.setText("今日事今日毕，下次记得要及时\n完成计划哦~")
            }
            6->{
                requireBinding().include01.ivImg1.background = resources.getDrawable(R.drawable.icon_img6)
                requireBinding().include01.title.setText("太棒啦！所有计划都完成了！我\n承认你比我强了一点点。")
            }
            7->{
                requireBinding().include01.ivImg1.background = resources.getDrawable(R.drawable.icon_img7)
                requireBinding().include01.title.setText("计划已全部完成！把时间放在哪\n里，成果就在哪里！")
            }
        }
    }

    /** 在标记图标下方显示弹窗 */
    fun showMarkPopup() {
        var popupWindowView = LayoutInflater.from(context).inflate(R.layout.popup_mark, null)
        var popupWindow = PopupWindow(context)
        popupWindow.setContentView(popupWindowView)
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Making the popup outside-touchable and giving it a background drawable lets a tap
        // outside the popup dismiss it.
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(resources.getDrawable(R.color.transparent))
        // The popup opens directly below the mark icon, with no offset and gravity 0.
        popupWindow.showAsDropDown(requireBinding().include02.ivMark, 0, 0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view-shown event is reported before init, so it is sent even if loading the data
        // fails afterwards.
        UserEventReporter.reportEvent("my_census_day_show")

        // init runs here, after the view exists, because it calls requireBinding on the inflated
        // layouts.
        init()
    }
}
