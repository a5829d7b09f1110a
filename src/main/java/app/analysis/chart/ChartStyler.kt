/*
 * Gives the report charts of the MPAndroidChart library one shared look. The pie chart gets its
 * own settings. Line, bar and horizontal bar charts all go through styleAxes first and then add a
 * custom renderer or bar fitting. The object keeps no state apart from its two colors, so styling
 * the same chart twice just sets the same values again.
 */
package app.analysis.chart

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import kotlinx.coroutines.CoroutineScope

/** The one look of the report charts (pie, daily line, hourly bars, category bars); context is the host's. */
object ChartStyler {
    /**
     * Parsed once, when the object is first used; Color.parseColor throws on a malformed string,
     * which would fail that first use.
     */
    private val TEXT_COLOR = Color.parseColor("#28292f")
    private val GRID_COLOR = Color.parseColor("#DBDADA")

    fun stylePieChart(chart: PieChart) {
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setNoDataText("")
        chart.isDrawHoleEnabled = true
        // holeRadius is a percent of the pie's radius, so 70 leaves a ring 30% thick for the
        // slices and room for the center text.
        chart.holeRadius = 70f
        // A zero radius hides the translucent ring the library draws around the hole by default.
        chart.transparentCircleRadius = 0f
        chart.setDrawEntryLabels(false)
        chart.setDrawCenterText(true)
    }

    fun styleLineChart(context: Context, chart: LineChart) {
        styleAxes(chart)
        // Swaps in the custom renderer so its highlight drawing takes effect, passing it the
        // chart's own animator and viewport handler.
        chart.renderer = HighlightLineRenderer(chart, chart.animator, chart.viewPortHandler)
    }

    fun styleBarChart(context: Context, chart: BarChart) {
        styleAxes(chart)
        // Pads the x range by half a bar width at each end, so the first and last bars are not
        // clipped.
        chart.setFitBars(true)
    }

    /** Category bars: the labels (with the category icons the scope loads) stand at the left. */
    fun styleHorizontalBarChart(chart: HorizontalBarChart, scope: CoroutineScope) {
        styleAxes(chart)
        // Hides the left axis; the minimum of 0 that styleAxes set on it still bounds the values.
        chart.axisLeft.isEnabled = false
        chart.setFitBars(true)
        // In a horizontal bar chart the x axis runs vertically, so this renderer draws the
        // category labels; it maps positions through the left-axis transformer.
        chart.setXAxisRenderer(
            HorizontalBarValueRenderer(
                scope, chart.viewPortHandler, chart.xAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT), chart
            )
        )
    }

    private fun styleAxes(chart: BarLineChartBase<*>) {
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setNoDataText("")
        // Turns off pinch and double-tap zoom.
        chart.setScaleEnabled(false)
        chart.axisRight.isEnabled = false
        chart.axisLeft.apply {
            axisMinimum = 0f
            setDrawAxisLine(false)
            gridColor = GRID_COLOR
            textColor = TEXT_COLOR
        }
        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            // A granularity of 1 keeps x labels on whole steps, so no label falls between two days
            // or hours.
            granularity = 1f
            axisLineColor = GRID_COLOR
            textColor = TEXT_COLOR
        }
    }
}
