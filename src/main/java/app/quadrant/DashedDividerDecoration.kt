/*
 * Draws a thin dashed line under each visible item of a RecyclerView. getItemOffsets reserves a 3
 * dp gap below every item, and onDraw then paints one line per attached child inside that gap,
 * using a single Paint built at construction.
 */
package app.quadrant

import com.valmevik.todolist.R
import widget.ext.floatDpToPx
import widget.ext.intDpToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
class DashedDividerDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    private val bounds = Rect()
    /**
     * Built once and reused for every line: a 1 dp stroke whose dashes are 3 dp drawn, then 5 dp
     * blank, with no phase offset.
     */
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = floatDpToPx(1f)
        color = ContextCompat.getColor(
            context,
            R.color.dp_quadrant_divider
        )
        pathEffect = DashPathEffect(
            floatArrayOf(
                floatDpToPx(3f),
                floatDpToPx(5f)
            ), 0f
        )
    }
    private val horizontalInset = floatDpToPx(16f)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(
            0,
            0,
            0,
            intDpToPx(3)
        )
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            // The line sits 2.5 dp below the child, so the 1 dp stroke covers 2 to 3 dp of the 3
            // dp gap. Its start x is a fixed 16 dp from the canvas's left edge, not from the
            // child's left.
            canvas.drawLine(
                horizontalInset,
                child.bottom + floatDpToPx(2.5f),
                child.right - horizontalInset,
                child.bottom + floatDpToPx(2.5f),
                paint
            )
        }


    }

}
