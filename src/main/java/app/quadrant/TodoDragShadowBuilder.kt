package app.quadrant

import com.valmevik.todolist.R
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
import com.valmevik.todolist.database.bean.TodoBean

class TodoDragShadowBuilder(inflater: LayoutInflater, bean: TodoBean, uiEntity: QuadrantStyle) :
    View.DragShadowBuilder() {
    @SuppressLint("InflateParams")
    @get:JvmName("getShadowView")
    val view: View = inflater.inflate(R.layout.cus_todo_item, null)
    private val statusIcon: ImageView = view.findViewById(R.id.status_icon)
    private val titleText: TextView = view.findViewById(R.id.title_textView)
    private val actionIcon: ImageView = view.findViewById(R.id.icon_imageView)

    init {
        statusIcon.setImageResource(
            if (bean.finished == true) uiEntity.iconDrawableChecked
            else uiEntity.iconDrawableUncheck
        )
        titleText.text = bean.title
        if (bean.finished == true) {
            titleText.setTextColor(Color.parseColor("#6D6E72"))
            titleText.paintFlags = titleText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            titleText.setTextColor(Color.parseColor("#28292F"))
            // Only the strike-through bit is cleared; all other paint flags are kept.
            titleText.paintFlags = titleText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        actionIcon.setImageResource(uiEntity.dragShadowAddDrawable)
    }

    override fun onDrawShadow(canvas: Canvas) {
        view.draw(canvas)
    }

    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        val width = View.MeasureSpec.makeMeasureSpec(
            intDpToPx(170), View.MeasureSpec.AT_MOST
        )
        val height = View.MeasureSpec.makeMeasureSpec(
            intDpToPx(60), View.MeasureSpec.AT_MOST
        )

        view.measure(width, height)
        // Placing the layout at the origin makes draw start at the canvas's top-left corner.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // 尺寸（shadow）
        outShadowSize.set(view.measuredWidth, view.measuredHeight)

        // 触摸点（手指在阴影中的位置）
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2)
    }
}
