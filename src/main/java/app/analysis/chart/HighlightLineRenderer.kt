/*
 * Replaces the line chart's highlight drawing. For each highlight it finds the visible data set
 * and entry, turns the entry into screen pixels, stores that point on the highlight and draws the
 * highlight lines there. Drawing of extras is left to the base renderer.
 */
package app.analysis.chart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class HighlightLineRenderer(
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {

    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#ed7a7d")
    }

    override fun drawHighlighted(c: Canvas?, indices: Array<Highlight>?) {
        val lineData = mChart.lineData

        // indices must not be null, because !! throws on null; data sets that are missing or
        // hidden are skipped.
        for (highlight in indices!!) {
            val set = lineData.getDataSetByIndex(highlight.dataSetIndex)
            if (set == null || !set.isVisible) {
                continue
            }

            val e = set.getEntryForXValue(highlight.x, highlight.y)

            if (!isInBoundsX(e, set)) {
                continue
            }

            val trans = mChart.getTransformer(set.axisDependency)
            
            // Y is scaled by the animation phase, so at phaseY 0.5 an entry of 40 is drawn at the
            // position of 20.
            val pix = trans.getPixelForValues(e.x, e.y * mAnimator.phaseY)

            highlight.setDraw(pix.x.toFloat(), pix.y.toFloat())


            // draw the lines
            drawHighlightLines(c, pix.x.toFloat(), pix.y.toFloat(), set)
        }
    }

    override fun drawExtras(c: Canvas?) {
        super.drawExtras(c)
    }
}
