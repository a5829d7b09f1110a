/*
 * Turns a list of focus records into bar chart data showing minutes of focus per hour of the day.
 * transform groups records by the hour of their creation time, using one Calendar that the
 * instance holds and resets for each record. It adds a bar only for hours with a nonzero total,
 * pads the list to at least six bars, and wraps the entries in a single styled data set.
 */
package app.analysis.chart

import android.graphics.Color
import app.calendar.hourOfDay
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import focus.FocusWithCategory
import java.util.Calendar
import javax.inject.Inject

class BarChartDataTransformer @Inject constructor() : ChartDataTransformer<List<FocusWithCategory>, BarData> {
    private val calendar: Calendar = Calendar.getInstance()

    override fun transform(data: List<FocusWithCategory>): BarData {
        val entryList = mutableListOf<BarEntry>()
        var index = 0f
        for (hour in 0..23) {
            val tasks = data.filter {
                // createTime is in seconds, hence × 1000. Hours without focus get no bar, so bar x
                // positions are consecutive, and the real hour is kept as entry data.
                calendar.apply { timeInMillis = it.focus.createTime * 1000 }.hourOfDay == hour
            }
            // Sums the durations of every record created in this hour; an hour with no records
            // sums to 0 and gets no bar below.
            val totalTime: Int = tasks.sumOf { it.focus.duration }
            val totalAmount = (totalTime * 1F)
            if (totalAmount > 0) {
                // Bar height is the summed duration divided by 60, so a total of 5400 becomes a
                // bar of 90.
                entryList.add(BarEntry(index, totalAmount / 60, hour))
                index++
            }
        }
        // Pads with zero-height bars so at least six slots exist: with focus in two hours, bars
        // sit at x 0 and 1 and empty bars fill x 2 to 5.
        if (index < 6) {
            (index.toInt()..5).forEach { hour ->
                entryList.add(BarEntry(hour.toFloat(), 0F))
            }
        }
        return BarDataSet(entryList, "").apply {
            setDrawValues(false)
            highLightAlpha = 255
            isHighlightEnabled = false
            valueTextColor = Color.parseColor("#28292f")
            color = Color.parseColor("#ED7A7D")
        }.let {
            BarData(it).apply {
                setBarWidth(0.3f) // set custom bar width
            }
        }
    }
}
