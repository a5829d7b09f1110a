package app.analysis.chart

import android.graphics.Color
import app.calendar.clearTime
import com.github.mikephil.charting.data.Entry
import com.valmevik.todolist.database.bean.isValidPlan
import focus.PlanWithCategory
import javax.inject.Inject
import kotlin.Pair
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import java.util.Calendar

class PlanToLineDataTransformer @Inject constructor() :
    ChartDataTransformer<Pair<LongProgression, List<PlanWithCategory>>, LineData> {
    /**
     * The Calendar is shared across calls and changed for each plan, so one instance must not run
     * transform concurrently.
     */
    private val calendar = Calendar.getInstance()

    override fun transform(t: Pair<LongProgression, List<PlanWithCategory>>): LineData {
        val data = t.second
        val entries = mutableListOf<Entry>()

        // x is the day's position in the list, not its timestamp. Days with no matching plans
        // still get an entry of 0.
        t.first.forEachIndexed { index, time ->
            // Counts the valid plans that start on the given day
            val entryVal = data.filter {
                // beginTime is in seconds. The 1000L keeps the product in Long milliseconds.
                calendar.timeInMillis = it.plan.beginTime * 1000L
                calendar.clearTime()

                // This matches only if each day in t.first holds the same cleared time as
                // clearTime() produces.
                it.plan.isValidPlan() && calendar.timeInMillis == time
            }.size.toFloat()
            entries.add(Entry(index.toFloat(), entryVal))
        }

        val dataSet = LineDataSet(entries, "")
        dataSet.setHighlightEnabled(false)
        dataSet.setDrawValues(false)
        dataSet.setDrawFilled(false)
        dataSet.setDrawCircleHole(false)
        dataSet.setColor(Color.parseColor("#DBDADA"))
        dataSet.setCircleColor(Color.parseColor("#28292f"))
        dataSet.setLineWidth(1f)
        dataSet.setCircleRadius(3f)
        dataSet.setCircleHoleRadius(1f)
        dataSet.setFillColor(Color.parseColor("#ED7A7D"))
        dataSet.setDrawCircles(false)
        return LineData(dataSet)
    }
}
