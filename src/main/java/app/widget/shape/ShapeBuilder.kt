/*
 * Reads the ShapeView attributes once while it is being constructed and turns each one that is set
 * into a setting on a GradientDrawableBuilder. It then installs the built drawable as the view's
 * background, but only if at least one setting applied. The builder keeps no reference to the view
 * after init, so constructing it is its whole effect.
 */
package app.widget.shape

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.valmevik.todolist.R
import app.drawable.GradientDrawableBuilder

class ShapeBuilder(view: View, attrs: AttributeSet? = null) {
    private var shape: Int = GradientDrawable.RECTANGLE
    /**
     * The eight values hold an x and y radius per corner in the order top-left, top-right,
     * bottom-right, bottom-left.
     */
    private var cornerRadii: FloatArray? = null
    private var offsetX = 0f
    private var offsetY = 0f
    private var alpha: Float = 1f
    private var solidColor = Color.TRANSPARENT
    private var strokeWidth = 0f
    private var strokeColor = Color.TRANSPARENT
    private var dashWidth = 0f
    private var dashGap = 0f
    private var gradientAngle = 0
    private var gradientColors: IntArray? = null

    init {
        if (attrs != null) {
            val context = view.context
            val array = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
            val radius = array.getDimension(R.styleable.ShapeView_shape_radius, 0f)
            // Each corner falls back to shape_radius, so radius 8 with radiusTopLeft 0 leaves
            // top-left square and the other three corners at 8.
            val radiusTopLeft = array.getDimension(R.styleable.ShapeView_shape_radiusTopLeft, radius)
            val radiusTopRight = array.getDimension(R.styleable.ShapeView_shape_radiusTopRight, radius)
            val radiusBottomLeft = array.getDimension(R.styleable.ShapeView_shape_radiusBottomLeft, radius)
            val radiusBottomRight = array.getDimension(R.styleable.ShapeView_shape_radiusBottomRight, radius)
            // Radii are kept only if some corner is above zero, so a null cornerRadii means
            // corners were never set.
            if (radiusTopLeft > 0f || radiusTopRight > 0f || radiusBottomLeft > 0f || radiusBottomRight > 0f) {
                cornerRadii = floatArrayOf(
                    radiusTopLeft, radiusTopLeft,
                    radiusTopRight, radiusTopRight,
                    radiusBottomRight, radiusBottomRight,
                    radiusBottomLeft, radiusBottomLeft
                )
            }
            offsetX = array.getDimension(R.styleable.ShapeView_shape_width, 0f)
            offsetY = array.getDimension(R.styleable.ShapeView_shape_height, 0f)
            solidColor = array.getColor(R.styleable.ShapeView_shape_solidColor, Color.TRANSPARENT)
            strokeWidth = array.getDimension(R.styleable.ShapeView_shape_strokeWidth, 0f)
            strokeColor = array.getColor(R.styleable.ShapeView_shape_strokeColor, Color.TRANSPARENT)
            dashWidth = array.getDimension(R.styleable.ShapeView_shape_dashWidth, 0f)
            dashGap = array.getDimension(R.styleable.ShapeView_shape_dashGap, 0f)
            val gradientStartColor = array.getColor(R.styleable.ShapeView_shape_gradientStartColor, Color.TRANSPARENT)
            val gradientEndColor = array.getColor(R.styleable.ShapeView_shape_gradientEndColor, Color.TRANSPARENT)
            // A gradient needs both end colors to be non-transparent; the center color defaults to
            // transparent.
            if (gradientStartColor != Color.TRANSPARENT && gradientEndColor != Color.TRANSPARENT) {
                gradientAngle = array.getInt(R.styleable.ShapeView_shape_gradientAngle, 0)
                gradientColors = intArrayOf(
                    gradientStartColor,
                    array.getColor(R.styleable.ShapeView_shape_gradientCenterColor, Color.TRANSPARENT),
                    gradientEndColor
                )
                // Angles that are not a multiple of 45 fall back to 0: 30 becomes 0, while 90 is
                // kept.
                if (gradientAngle % 45 != 0) gradientAngle = 0
            }
            shape = array.getInt(R.styleable.ShapeView_shape_type, GradientDrawable.RECTANGLE)
            // -1 marks an alpha that was not set in the attributes
            alpha = array.getFloat(R.styleable.ShapeView_shape_alpha, -1f)
            // The TypedArray must be recycled after reading, and all values have been copied into
            // fields by this point.
            array.recycle()
        }

        val builder = GradientDrawableBuilder()
        var hasDrawable = false
        this.cornerRadii?.let {
            builder.setCornerRadii(
                radiusTopLeft = it[0], radiusTopRight = it[2], radiusBottomLeft = it[6], radiusBottomRight = it[4]
            )
            hasDrawable = true
        }
        // The values read from shape_width and shape_height are passed as the drawable size when
        // either is positive.
        if (offsetX > 0f || offsetY > 0f) {
            builder.setSize(offsetX, offsetY)
            hasDrawable = true
        }
        if (solidColor != Color.TRANSPARENT) {
            builder.setColor(solidColor)
            hasDrawable = true
        }
        // A stroke is added only when it has both a positive width and a visible color; the dash
        // values are passed through unchanged.
        if (strokeWidth > 0f && strokeColor != Color.TRANSPARENT) {
            builder.setStrokeDash(strokeColor, strokeWidth, dashWidth, dashGap)
            hasDrawable = true
        }
        gradientColors?.let {
            builder.setGradient(
                angle = gradientAngle, startColor = it[0], centerColor = if (it[1] == 0) null else it[1], endColor = it[2]
            )
            hasDrawable = true
        }
        // The -1f marker value from the attribute read is what skips setAlpha.
        if (this.alpha != -1f) {
            builder.setAlpha(alpha)
            hasDrawable = true
        }
        if (hasDrawable) {
            // The shape type defaults to RECTANGLE and is applied only when a background is
            // actually built.
            builder.setShapeType(shape)
            view.background = builder.build()
        }
    }
}
