/*
 * Turns a list of focus sessions into pie chart data plus matching legend rows. Sessions are
 * grouped by title, each group's durations are summed, and groups are ordered from largest to
 * smallest total. The i-th slice and the i-th legend row share the i-th palette color. An empty
 * list yields one placeholder slice and no legend rows. DurationFormatter renders values as hours
 * and minutes, and CountDescending supplies the ordering.
 */
package app.analysis.chart

import app.ui.ext.getString
import analysis.ui.adapter.FocusPieLegendAdapter.FocusPieLegendData
import android.graphics.Color
import com.github.mikephil.charting.data.PieEntry
import focus.FocusWithCategory
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.valmevik.todolist.R

class FocusToPieDataTransformer @Inject constructor() :
    ChartDataTransformer<List<FocusWithCategory>, Pair<PieData, List<FocusPieLegendData>>> {

    override fun transform(t: List<FocusWithCategory>): Pair<PieData, List<FocusPieLegendData>> {

        val chartColors = ChartLabels.getChartColors()

        var yVals = ArrayList<PieEntry>()
        val legendData = mutableListOf<FocusPieLegendData>()
        // Sum of all durations, used as the denominator for every legend percent.
        var totalCount = 0

        if (t.isEmpty()) {
            val value = 1f
            val label = getString(R.string.statistics_no_data)
            yVals.add(PieEntry(value, label))
        } else {
            val finalList = mutableListOf<FocusWithCategory>()
            for (focus in t) {
                totalCount += focus.focus.duration
                if (focus.focus.title.isNullOrEmpty()) {
                    // Blank titles are overwritten on the input objects themselves, so the
                    // caller's list keeps the placeholder title and all untitled sessions fall
                    // into one group.
                    focus.focus.title = getString(R.string.statistics_no_contetn)
                }
                finalList.add(focus)
            }


            val assessMap = finalList
                .groupBy {
                    it.focus.title
                }
            // groupBy keeps first-seen order and sortedWith is stable, so groups with equal totals
            // stay in that order.
            val assessValues = assessMap.values.sortedWith(CountDescending())

            for (index in assessValues.indices) {
                val assessList = assessValues[index]

                var count = 0
                for (focus in assessList) {
                    count += focus.focus.duration
                }
                var title = assessList.first().focus.title ?: ""

                val url = assessList.first().todoCatBean?.url

                // Slice labels longer than 9 characters are cut to 6 plus an ellipsis, so a
                // 15-character title shows its first 6 letters and "..."; the legend keeps the
                // full title.
                val entry = PieEntry(
                    count * 1.0f,
                    if (title.length > 9) title.substring(0, 6) + "..." else title
                )
                yVals.add(entry)

                // percent is a fraction, not scaled to 100: group totals of 30 and 90 give 0.25
                // and 0.75.
                val legendItem = FocusPieLegendData(
                    title = title,
                    icon = url,
                    duration = count,
                    percent = count * 1.0f / totalCount,
                    color = Color.parseColor(chartColors[index % chartColors.size])
                )
                legendData.add(legendItem)
            }
        }

        val dataSet = PieDataSet(yVals, "")

        if (t.isEmpty()) {
            // The lone placeholder slice takes the last palette color.
            dataSet.setColor(Color.parseColor(chartColors.last()))
        } else {
            // Colors follow slice position with the same index modulo palette size as the legend
            // rows, so with a 5-color palette the sixth slice repeats the first color.
            val colors = yVals.mapIndexed { index, _ ->
                Color.parseColor(chartColors[index % chartColors.size])
            }
            dataSet.setColors(colors)
        }

        dataSet.setSliceSpace(0f)
        dataSet.setSelectionShift(0f)
        dataSet.setDrawValues(false)

        dataSet.setValueTextColor(Color.parseColor("#28292F"))
        dataSet.setValueTextSize(10f)
        dataSet.setValueFormatter(DurationFormatter())

        dataSet.setValueLinePart1OffsetPercentage(80f)
        dataSet.setValueLinePart1Length(0.2f)
        dataSet.setValueLinePart2Length(0.4f)

        dataSet.setUsingSliceColorAsValueLineColor(true)

        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)

        val data = PieData(dataSet)
        // Values are turned off on both the data set and the data, so the formatter and value-line
        // settings above apply only if value drawing is switched back on.
        data.setDrawValues(false)
        return Pair(data, legendData)
    }


    class DurationFormatter : ValueFormatter() {
        override fun getFormattedValue(f: Float): String? {

            // The value is read as seconds, and toLong drops fractions: 5400 gives 90 minutes,
            // returned as "1", the hour string and "30min"; 2700 gives "45 min".
            val minutes = TimeUnit.SECONDS.toMinutes(f.toLong())
            if (minutes >= 60) {
                return (minutes / 60).toString() + getString(R.string.hour2) + minutes % 60 + "min"
            }
            return "${minutes % 60} min"
        }
    }

    class CountDescending : Comparator<List<FocusWithCategory>> {
        override fun compare(
            o1: List<FocusWithCategory>,
            o2: List<FocusWithCategory>
        ): Int {
            // Arguments are swapped so that groups with larger total durations sort first.
            return compareValues(
                o2.sumOf { it.focus.duration },
                o1.sumOf { it.focus.duration })
        }
    }
}
