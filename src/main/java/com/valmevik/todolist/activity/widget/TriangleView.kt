/*
 * Draws a filled rounded rectangle behind its children, with a small upward triangle on its top
 * edge set in from the right by endOffset. Sizes, color and outline clipping come from styled
 * attributes. The shape is one cached Path that a size change or a new endOffset clears. The next
 * dispatchDraw rebuilds it and installs an outline provider that hands the same path to the
 * outline.
 */
package com.valmevik.todolist.activity.widget

import widget.ext.floatDpToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.valmevik.todolist.R

class TriangleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    companion object {
        private val DEFAULT_TRIANGLE_WIDTH = floatDpToPx(12f)
        private val DEFAULT_TRIANGLE_HEIGHT = floatDpToPx(6f)
        private val DEFAULT_END_OFFSET = floatDpToPx(12f)
        private val DEFAULT_CORNER_RADIUS = floatDpToPx(8f)
    }

    private var path: Path? = null

    private var triangleWidth = DEFAULT_TRIANGLE_WIDTH

    private var triangleHeight = DEFAULT_TRIANGLE_HEIGHT

    var endOffset: Float = DEFAULT_END_OFFSET
        set(endOffset) {
            field = endOffset
            path = null
            invalidate()
        }

    private var cornerRadius = DEFAULT_CORNER_RADIUS

    private var clipEnabled = false

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        color = Color.WHITE
    }

    private val rect = RectF()

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet,
            R.styleable.TriangleView
        )
        // Attributes are read by index into the styleable array. Sizes pass through Int, so a
        // default of 31.5 px comes back as 31. Setting endOffset here also runs its setter.
        triangleWidth = typedArray.getDimensionPixelSize(5, triangleWidth.toInt()) * 1f
        triangleHeight = typedArray.getDimensionPixelSize(3, triangleHeight.toInt()) * 1f
        endOffset = typedArray.getDimensionPixelSize(2, endOffset.toInt()) * 1f
        cornerRadius = typedArray.getDimensionPixelSize(4, cornerRadius.toInt()) * 1f
        clipEnabled = typedArray.getBoolean(1, false)
        clipToOutline = clipEnabled
        paint.color = typedArray.getColor(0, Color.WHITE)
        typedArray.recycle()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The path is built from measuredWidth and rect at draw time, and built again after
        // changes to size or endOffset.
        if (path == null) {
            path = Path()
            // With width 300, endOffset 12 and a 12 by 6 triangle, the base runs from x 276 to 288
            // at y 6 and the tip sits at (282, 0).
            path!!.moveTo(measuredWidth - endOffset - triangleWidth, triangleHeight)
            path!!.lineTo(measuredWidth - endOffset, triangleHeight)
            path!!.lineTo(measuredWidth - endOffset - triangleWidth / 2, 0f)
            path!!.close()
            path!!.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    val path = path
                    if (path != null) {
                        try {
                            // setPath needs API R. setConvexPath throws for a path that is not
                            // convex, and the catch only prints the trace so the error does not
                            // propagate.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                outline?.setPath(path)
                            }else {
                                outline?.setConvexPath(path)
                            }
                        }catch (e:Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        path?.let {
            canvas.drawPath(it, paint)
        }
        // The shape is drawn before super.dispatchDraw, so children paint over it.
        super.dispatchDraw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The rect starts at triangleHeight, leaving the top strip for the triangle, whose base
        // lies on the rect's top edge.
        rect.set(0f, triangleHeight, w * 1f, h * 1f)
        path = null
    }

}
