package app.analysis.chart

import android.graphics.Color
import ac.l_2
import app.extension.getFormattedString
import com.github.mikephil.charting.data.PieEntry
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.isValidPlan
import focus.PlanWithCategory
import javax.inject.Inject
import Xb.r_2
import Xb.s_2

class PlanToPieDataTransformer @Inject constructor() : BaseResponse<List<PlanWithCategory>, r_2> {
    override fun transform(t: List<PlanWithCategory>): r_2 {
        val data = t.filter {
            it.plan.isValidPlan()
        }

        val colorToUse = ChartLabels.colorByIndex

        val values = mutableListOf<PieEntry>()
        val colors = mutableListOf<Int>()

        if (data.isEmpty()) {
            // Placeholder slices of equal size when there is nothing to show
            ChartLabels.colorByIndex.keys.forEach { index ->
                values.add(PieEntry(1f, ChartLabels.labelByIndex[index]))
                colors.add(Color.parseColor(colorToUse.get(index)))
            }
        } else {
            ChartLabels.colorByIndex.keys.forEach { index ->
                val itemCount = data.filter { it.plan.priority == index }.size
                // Colours are added in the same branch as entries, so both lists keep the same
                // length and order.
                if (itemCount > 0) {
                    values.add(
                        PieEntry(
                            itemCount.toFloat(),
                            ChartLabels.labelByIndex[index]
                        )
                    )

                    colors.add(Color.parseColor(colorToUse.get(index)))
                }
            }
        }

        val dataSet = s_2(values, "")
        dataSet.z1(colors)
        dataSet.V1(0.0f)
        dataSet.U1(0.0f)
        dataSet.y(true)
        dataSet.M(Color.parseColor("#28292F"))
        dataSet.p(10f)
        // The formatter is given the filtered list. When it is empty, it subtracts 1 so
        // placeholder slices of value 1 are labelled with 0 plans.
        dataSet.i1(PieLabelFormatter(data))
        dataSet.Z1(80f)
        dataSet.Y1(0.2f)
        dataSet.a2(0.4f)
        dataSet.W1(true)
        dataSet.d2(s_2.a_2.OUTSIDE_SLICE)
        dataSet.e2(s_2.a_2.OUTSIDE_SLICE)

        val chartData = r_2(dataSet)
        chartData.J(true)
        return chartData
    }

    class PieLabelFormatter(private val list: List<PlanWithCategory>) : l_2() {
        override fun h(value: Float): String {
            return R.string.number_plan.getFormattedString(if (list.isEmpty()) (value - 1).toInt() else value.toInt()
            )
        }
    }
}
