package app.analysis.chart

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import bc.d_2
import com.github.mikephil.charting.data.Entry
import Wb.i_2
import kc.g_2

class ChartMarkerView @JvmOverloads constructor(
    context: Context,
    @LayoutRes layoutResource: Int,
    val showZero: Boolean = true,
    val formatter: (Entry) -> String = { "" }
) : i_2(context, layoutResource) {

    private val valueText: TextView = findViewById(R.id.mpTvYAxis)

    private val container: View = findViewById(R.id.mpLayoutMarker)


    override fun c(e: Entry, highlight: d_2) {


        // When e.c() is 0 or below and showZero is false, the background turns transparent and the
        // text keeps its previous value.
        if (e.c() > 0f || showZero) {
            container.setBackgroundResource(R.drawable.chart_marker_background)
            valueText.text = formatter(e)
        } else {

            container.setBackgroundColor(Color.TRANSPARENT)
        }

        super.c(e, highlight)
    }

    override fun getOffset(): g_2 {
        // Centres the marker over the point and places it above. width/2 is integer division, so a
        // width of 121 gives -60.
        return g_2(-(width / 2) * 1f, (-height).toFloat())
    }
}
