/*
 * Turns a list of plans into bar chart data with one bar per category. Valid plans are grouped by
 * category name, the groups are ordered smallest first, and each bar's height is its group's plan
 * count. Bar colours come from ChartLabels' colour table, and each bar also gets its category
 * image when that image can be loaded.
 */
package app.analysis.chart

import app.ui.ext.loadBitmapCopy
import android.content.Context
import android.graphics.Color
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.BarEntry
import com.valmevik.todolist.database.bean.isValidPlan
import focus.PlanWithCategory
import javax.inject.Inject
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import widget.ext.StringUtils

class PlanToHorizontalBarDataTransformer @Inject constructor(@dagger.hilt.android.qualifiers.ApplicationContext val context: Context) :
    ChartDataTransformer<List<PlanWithCategory>, BarData> {
    override fun transform(t: List<PlanWithCategory>): BarData {
        val values = mutableListOf<BarEntry>()

        // Plans whose category or category name is null all fall into one group keyed by null.
        // Sorting ascending puts the smallest group at x = 0.
        val categoryGroup = t.filter { it.plan.isValidPlan() }.groupBy { it.category?.name }
            .values.sortedBy { it.size }

        // count is the x position of the current bar and runs 0, 1, 2 and so on in group order.
        var count = 0F
        val sumList = mutableListOf<Int>()

        categoryGroup.forEach {
            values.add(
                BarEntry(
                    count,
                    it.size.toFloat(),
                    try {
                        // The group's first plan supplies the image, so a null or empty url leaves
                        // the bar without one.
                        if (StringUtils.isNotEmpty(it.get(0).category?.url)) {
                            Glide.with(context).loadBitmapCopy(it.get(0).category?.url)
                        } else null
                    } catch (e: Exception) {
                        // A failed load leaves this bar without an image instead of aborting the
                        // whole transform.
                        null
                    }
                )
            )
            // Colours are taken counting back from the last group
            val index = ((categoryGroup.lastIndex - count) % ChartLabels.getColorByIndex().size).toInt()
            // With 3 groups and 5 colours, lastIndex is 2, so bars 0, 1 and 2 take colours 2, 1
            // and 0, and the largest group gets the first colour. sumList keeps one colour per
            // entry in the same order, which setColors relies on.
            sumList.add(Color.parseColor(ChartLabels.getColorByIndex().values.toList()[index]))

            count++
        }

        val dataSet = BarDataSet(values, "")
        dataSet.setDrawValues(true)

        dataSet.setColors(sumList)
        dataSet.setValueTextColor(Color.parseColor("#28292f"))
        dataSet.setValueTextSize(10f)
        dataSet.setValueFormatter(WholeNumberValueFormatter())

        val barChartData = BarData(dataSet)
        barChartData.setValueTextSize(10f)
        barChartData.setValueTextColor(Color.parseColor("#28292f"))
        barChartData.setValueFormatter(WholeNumberAxisFormatter())
        // Bars sit 1 unit apart on x, so a width of 0.3 leaves a gap between them.
        barChartData.setBarWidth(0.3f)
        return barChartData
    }

    /**
     * Both formatters drop the fraction, so a count of 3f prints as "3".
     */
    class WholeNumberAxisFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float) = value.toInt().toString()
    }

    class WholeNumberValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float) = value.toInt().toString()
    }
}
