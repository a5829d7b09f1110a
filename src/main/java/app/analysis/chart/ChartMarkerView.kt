/*
 * Shows a chart marker that, on each highlight, either shows formatter text on a styled background
 * or blanks itself, and positions it centered above the touched point.
 */
package app.analysis.chart

import com.valmevik.todolist.R
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class ChartMarkerView @JvmOverloads constructor(
    context: Context,
    @LayoutRes layoutResource: Int,
    val showZero: Boolean = true,
    val formatter: (Entry) -> String = { "" }
) : MarkerView(context, layoutResource) {

    private val valueText: TextView = findViewById(R.id.mpTvYAxis)

    private val container: View = findViewById(R.id.mpLayoutMarker)


    override fun refreshContent(e: Entry, highlight: Highlight) {


        // When e.y is 0 or below and showZero is false, the background turns transparent and the
        // text is cleared.
        if (e.y > 0f || showZero) {
            container.setBackgroundResource(R.drawable.chart_marker_background)
            valueText.text = formatter(e)
        } else {

            container.setBackgroundColor(Color.TRANSPARENT)
            valueText.text = ""
        }

        // Text and background are changed before the base call, which measures and lays out the
        // marker, so its size fits the new text.
        super.refreshContent(e, highlight)
    }

    // Shifts left by half the width and up by the full height; a 121 by 60 view gets (-60, -60)
    // because width / 2 is integer division.
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2) * 1f, (-height).toFloat())
    }
}
