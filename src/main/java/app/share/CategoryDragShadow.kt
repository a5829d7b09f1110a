/*
 * Drag shadow that inflates layout_drag_category once and fills its icon, title and end image from
 * the constructor arguments. The inflated view has no parent, so onProvideShadowMetrics measures
 * it and lays it out before onDrawShadow paints it onto the shadow canvas.
 */
package app.share

import widget.ext.intDpToPx
import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valmevik.todolist.R

abstract class CategoryDragShadow @SuppressLint("InflateParams") constructor(inflater: LayoutInflater, title: String, strikeTitle: Boolean, drawableRes: Int, endDrawableRes: Int) : View.DragShadowBuilder() {

    private val root: View
    private val icon: ImageView
    private val label: TextView
    private val ivWrap: ImageView

    init {
        root = inflater.inflate(R.layout.layout_drag_category, null)
        icon = root.findViewById(R.id.icon2)
        icon.setImageResource(drawableRes)

        label = root.findViewById(R.id.etext)
        label.text = title
        // The strike-through flag is added with or and removed with and-inverse, which leaves the
        // other paint flags unchanged.
        if (strikeTitle) {
            label.setTextColor(Color.parseColor("#6D6E72"))
            label.paintFlags = label.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            label.setTextColor(Color.parseColor("#28292F"))
            label.paintFlags = label.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        ivWrap = root.findViewById(R.id.right_cover)
        ivWrap.setImageResource(endDrawableRes)
    }

    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        // The size is capped at 170dp by 60dp; for example, a view measuring 150 by 48 pixels gets
        // a 150 by 48 shadow whose touch point is its center at 75, 24.
        val specW = View.MeasureSpec
                .makeMeasureSpec(intDpToPx(170), View.MeasureSpec.AT_MOST)
        val specH = View.MeasureSpec
                .makeMeasureSpec(intDpToPx(60), View.MeasureSpec.AT_MOST)
        root.measure(specW, specH)
        // Laying out at the origin gives the detached view and its children the positions that
        // root.draw relies on.
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        outShadowSize.set(root.measuredWidth, root.measuredHeight)
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2)
    }

    override fun onDrawShadow(canvas: Canvas) {
        root.draw(canvas)
    }
}
