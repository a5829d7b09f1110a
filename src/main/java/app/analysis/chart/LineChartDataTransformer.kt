/*
 * Turns a date range and a list of focus records into one line chart point per day, each being
 * that day's summed duration divided by 60. Each record's creation time, given in seconds, is
 * passed through clearTime on the instance's shared Calendar. The result is then compared exactly
 * with the day value, so the range values must be in that same millisecond form.
 */
package app.analysis.chart

import android.graphics.Color
import app.calendar.clearTime
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import focus.FocusWithCategory
import java.util.Calendar
import javax.inject.Inject

class LineChartDataTransformer @Inject constructor() : ChartDataTransformer<Pair<LongProgression, List<FocusWithCategory>>, LineData> {
    private val calendar: Calendar = Calendar.getInstance()

    override fun transform(data: Pair<LongProgression, List<FocusWithCategory>>): LineData {
        val (dateRange, tasks) = data
        val entryList = mutableListOf<Entry>()
        for ((index, day) in dateRange.withIndex()) {
            val curTasks = tasks.filter {
                calendar.apply {
                    timeInMillis = it.focus.createTime * 1000
                    clearTime()
                }.timeInMillis == day
            }
            val totalTime: Int = curTasks.sumOf { it.focus.duration }
            // Days with no records still get a point at 0, so x runs from 0 to 6 for a seven-day
            // range.
            entryList.add(Entry(index.toFloat(), (totalTime * 1F) / 60))
        }

        return LineDataSet(entryList, "").apply {
            setDrawValues(false)
            isHighlightEnabled = false
            setDrawFilled(false)
            setDrawCircleHole(false)
            valueTextColor = Color.parseColor("#DBDADA")
            setCircleColor(Color.parseColor("#28292f"))
            lineWidth = 1f
            circleRadius = 3f
            circleHoleRadius = 1f
            color = Color.parseColor("#ED7A7D")
            setDrawCircles(false)
        }.let { LineData(it) }
    }
}
