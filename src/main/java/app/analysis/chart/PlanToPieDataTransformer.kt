/*
 * Builds pie chart data that counts valid plans by plan type, with one slice per key of
 * ChartLabels' colour table. Each slice takes that key's colour and the matching label from the
 * label table. When no valid plans remain, every type gets an equal placeholder slice of 1, and
 * PieLabelFormatter, given the same filtered list, subtracts that 1 so those slices read as zero.
 * Values and their guide lines are drawn outside the slices.
 */
package app.analysis.chart

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter
import app.extension.getFormattedString
import com.github.mikephil.charting.data.PieEntry
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.isValidPlan
import focus.PlanWithCategory
import javax.inject.Inject
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet

class PlanToPieDataTransformer @Inject constructor() : ChartDataTransformer<List<PlanWithCategory>, PieData> {
    override fun transform(t: List<PlanWithCategory>): PieData {
        val data = t.filter {
            it.plan.isValidPlan()
        }

        val colorToUse = ChartLabels.getColorByIndex()

        val values = mutableListOf<PieEntry>()
        val colors = mutableListOf<Int>()

        if (data.isEmpty()) {
            // Placeholder slices of equal size when there is nothing to show
            ChartLabels.getColorByIndex().keys.forEach { index ->
                values.add(PieEntry(1f, ChartLabels.getLabelByIndex()[index]))
                colors.add(Color.parseColor(colorToUse.get(index)))
            }
        } else {
            // Only types with at least one plan get a slice, and a colour is added only with its
            // slice, so colours stay aligned with entries. For example, counts of 2, 0 and 5 give
            // two slices, 2 and 5. Plans whose type is not a key of the colour table are never
            // counted.
            ChartLabels.getColorByIndex().keys.forEach { index ->
                val itemCount = data.filter { it.plan.type == index }.size
                if (itemCount > 0) {
                    values.add(
                        PieEntry(
                            itemCount.toFloat(),
                            ChartLabels.getLabelByIndex()[index]
                        )
                    )

                    colors.add(Color.parseColor(colorToUse.get(index)))
                }
            }
        }

        val dataSet = PieDataSet(values, "")
        dataSet.setColors(colors)
        // No gap is drawn between slices, and a selected slice is not pushed outward.
        dataSet.setSliceSpace(0.0f)
        dataSet.setSelectionShift(0.0f)
        dataSet.setDrawValues(true)
        dataSet.setValueTextColor(Color.parseColor("#28292F"))
        dataSet.setValueTextSize(10f)
        dataSet.setValueFormatter(PieLabelFormatter(data))
        dataSet.setValueLinePart1OffsetPercentage(80f)
        dataSet.setValueLinePart1Length(0.2f)
        dataSet.setValueLinePart2Length(0.4f)
        // Each guide line takes its slice's colour.
        dataSet.setUsingSliceColorAsValueLineColor(true)
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)

        val chartData = PieData(dataSet)
        chartData.setDrawValues(true)
        return chartData
    }

    class PieLabelFormatter(private val list: List<PlanWithCategory>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // list is the filtered data, so it is empty exactly when placeholder slices were
            // built. In that case a value of 1f formats as 0, while a real count of 4f formats as
            // 4.
            return R.string.number_plan.getFormattedString(if (list.isEmpty()) (value - 1).toInt() else value.toInt()
            )
        }
    }
}
