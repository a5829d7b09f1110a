/*
 * Draws a card whose background is a filled path with its own radius at each corner, read from XML
 * attributes. The canvas is clipped to that shape before CardView's own drawing runs.
 */
package com.valmevik.todolist.user.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.valmevik.todolist.R
import app.ext.dpFloat

class SuperRadiusCardView : CardView {
    private var fillColor = -1
    private var radiusBottomLeft: Float = 0f
    private var radiusBottomRight: Float = 0f
    private var radiusTopLeft: Float = 0f
    private var radiusTopRight: Float = 0f
    private val radii = FloatArray(8)

    /**
     * Turns off CardView's shadow and uniform rounding so that only the custom path shapes the
     * card; the non-null background also lets this ViewGroup's onDraw run.
     */
    init {
        elevation = 0f
        radius = 0f
        background = ColorDrawable()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.SuperRadiusCardView).let {
            radiusTopLeft = it.getDimension(3, 15.dpFloat)
            radiusTopRight = it.getDimension(4, 15.dpFloat)
            radiusBottomLeft = it.getDimension(1, 0f)
            radiusBottomRight = it.getDimension(0, 0f)
            // A color int of -1 is opaque white, used when the attribute is absent.
            fillColor = it.getColor(2, -1)
            it.recycle()
        }
        // addRoundRect reads x/y pairs clockwise from the top-left corner: top-left, top-right,
        // bottom-right, bottom-left. With the defaults, the top corners are 15dp and the bottom
        // ones are square.
        radii[0] = radiusTopLeft
        radii[1] = radiusTopLeft
        radii[2] = radiusTopRight
        radii[3] = radiusTopRight
        radii[4] = radiusBottomRight
        radii[5] = radiusBottomRight
        radii[6] = radiusBottomLeft
        radii[7] = radiusBottomLeft
    }

    /**
     * Rebuilt on each read from getDrawingRect, which adds the scroll offset to the view bounds.
     */
    private val rectF get() = Rect().also(::getDrawingRect).let(::RectF)

    override fun onDraw(canvas: Canvas) {
        val path = Path()
        val rect = rectF
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = fillColor
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
        canvas.clipPath(path, Region.Op.INTERSECT)
        super.onDraw(canvas)
    }
}
