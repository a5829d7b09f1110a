package app.analysis.chart

import android.graphics.Color
import app.calendar.clearTime
import com.github.mikephil.charting.data.Entry
import com.valmevik.todolist.database.bean.isValidPlan
import focus.PlanWithCategory
import javax.inject.Inject
import kotlin.Pair
import Xb.n_2
import Xb.o_2
import java.util.Calendar
import ulong.ranges.m_2

class PlanToLineDataTransformer @Inject constructor() :
    BaseResponse<Pair<m_2, List<PlanWithCategory>>, n_2> {
    /**
     * The Calendar is shared across calls and changed for each plan, so one instance must not run
     * transform concurrently.
     */
    private val calendar = Calendar.getInstance()

    override fun transform(t: Pair<m_2, List<PlanWithCategory>>): n_2 {
        val data = t.f()
        val entries = mutableListOf<Entry>()

        // x is the day's position in the list, not its timestamp. Days with no matching plans
        // still get an entry of 0.
        t.e().forEachIndexed { index, time ->
            // Counts the valid plans that start on the given day
            val entryVal = data.filter {
                // startTime is in seconds. The 1000L keeps the product in Long milliseconds.
                calendar.timeInMillis = it.plan.startTime * 1000L
                calendar.clearTime()

                // This matches only if each day in t.e() holds the same cleared time as
                // clearTime() produces.
                it.plan.isValidPlan() && calendar.timeInMillis == time
            }.size.toFloat()
            entries.add(Entry(index.toFloat(), entryVal))
        }

        val dataSet = o_2(entries, "")
        dataSet.l(false)
        dataSet.y(false)
        dataSet.v2(false)
        dataSet.U0(false)
        dataSet.x1(Color.parseColor("#DBDADA"))
        dataSet.m2(Color.parseColor("#28292f"))
        dataSet.f2(1f)
        dataSet.s2(3f)
        dataSet.a2(1f)
        dataSet.S1(Color.parseColor("#ED7A7D"))
        dataSet.Y1(false)
        return n_2(dataSet)
    }
}
