/*
 * Collects shape, fill, gradient, stroke, corner and size settings through chained setters that
 * each return the builder, then turns them into a GradientDrawable in build. Zero or null fields
 * mean "not set", so build skips the matching GradientDrawable call and keeps its default. Setters
 * only store values and check nothing against other fields, so a later setter writing the same
 * field overwrites an earlier one.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt
import widget.ext.ShapeType

class GradientDrawableBuilder : DrawableBuilder<Drawable> {

    /**
     * When both are set, a nonzero cornerRadius wins in build and cornerRadii is ignored.
     */
    private var cornerRadius: Float = 0f
    private var cornerRadii: FloatArray? = null
    private var width: Float = 0f
    private var height: Float = 0f
    private var strokeWidth: Float = 0f
    /**
     * Dashes are drawn only if dashWidth, dashGap and strokeWidth are all nonzero.
     */
    private var dashWidth: Float = 0f
    private var dashGap: Float = 0f

    /**
     * Passed straight to GradientDrawable.shape; the default 0 is GradientDrawable.RECTANGLE.
     */
    private var shapeType: Int = 0

    private var solidColor: Int = 0

    private var strokeColor: Int = 0

    /**
     * Non-null selects the gradient constructor in build, and then solidColor is not applied.
     */
    private var gradientColors: IntArray? = null
    private var gradientAngle: Int = 0
    /**
     * A fraction from 0 to 1, scaled to 0–255 in build.
     */
    private var alpha = 1F

    override fun build(): Drawable {
        val drawable: GradientDrawable = if (gradientColors != null) {
            GradientDrawable(
                when ((gradientAngle % 360 + 360) % 360) {
                    0 -> GradientDrawable.Orientation.LEFT_RIGHT
                    45 -> GradientDrawable.Orientation.BL_TR
                    90 -> GradientDrawable.Orientation.BOTTOM_TOP
                    135 -> GradientDrawable.Orientation.BR_TL
                    180 -> GradientDrawable.Orientation.RIGHT_LEFT
                    225 -> GradientDrawable.Orientation.TR_BL
                    270 -> GradientDrawable.Orientation.TOP_BOTTOM
                    315 -> GradientDrawable.Orientation.TL_BR
                    else -> GradientDrawable.Orientation.LEFT_RIGHT
                },
                gradientColors,
            )
        } else {
            GradientDrawable().apply { setColor(solidColor) }
        }
        // A zero width means no stroke at all, whatever color or dash values are stored.
        if (strokeWidth != 0f) {
            drawable.run {
                if (dashWidth == 0f || dashGap == 0f) setStroke(
                    strokeWidth.roundToInt(),
                    strokeColor,
                ) else setStroke(
                    strokeWidth.roundToInt(),
                    strokeColor,
                    dashWidth,
                    dashGap,
                )
            }
        }
        if (cornerRadius != 0f) {
            drawable.cornerRadius = cornerRadius
        } else if (cornerRadii != null) {
            drawable.cornerRadii = cornerRadii
        }
        // Both dimensions must be nonzero, and each is rounded to whole pixels, e.g. 10.5f becomes
        // 11.
        if (width != 0f && height != 0f) {
            drawable.setSize(width.roundToInt(), height.roundToInt())
        }
        // toInt truncates, so an alpha of 0.5 becomes 127, not 128.
        drawable.alpha = (alpha * 255).toInt()
        drawable.shape = shapeType
        return drawable
    }

    fun setAlpha(@FloatRange(from = 0.0, to = 1.0) value: Float): GradientDrawableBuilder {
        this.alpha = value
        return this
    }

    fun setCornerRadius(radius: Float): GradientDrawableBuilder {
        this.cornerRadius = radius
        return this
    }

    /**
     * Each corner value is written twice because GradientDrawable takes an x and a y radius per
     * corner.
     */
    fun setCornerRadii(
        radiusTopLeft: Float,
        radiusTopRight: Float,
        radiusBottomLeft: Float,
        radiusBottomRight: Float,
    ): GradientDrawableBuilder {
        // GradientDrawable order: top-left, top-right, bottom-right, bottom-left
        cornerRadii = floatArrayOf(
            radiusTopLeft, radiusTopLeft,
            radiusTopRight, radiusTopRight,
            radiusBottomRight, radiusBottomRight,
            radiusBottomLeft, radiusBottomLeft,
        )
        return this
    }

    fun setDash(width: Float, gap: Float): GradientDrawableBuilder {
        dashWidth = width
        this.dashGap = gap
        return this
    }

    @JvmOverloads
    fun setGradient(
        angle: Int = 0,
        startColor: Int,
        centerColor: Int? = null,
        endColor: Int,
    ): GradientDrawableBuilder {
        // Only the remainder is checked, so -45 and 405 pass and build normalises them, while 30
        // throws.
        if (angle % 45 != 0) {
            throw IllegalArgumentException("'angle' attribute to be a multiple of 45")
        }
        // Two or three color stops; the center color, when given, sits between start and end.
        gradientColors =
            if (centerColor != null) intArrayOf(startColor, centerColor, endColor) else intArrayOf(
                startColor,
                endColor,
            )
        gradientAngle = angle
        return this
    }

    @JvmOverloads
    fun setGradientAngleColors(
        angle: Int = 0,
        startColor: Int,
        endColor: Int,
    ): GradientDrawableBuilder {
        setGradient(angle, startColor, null, endColor)
        return this
    }

    fun setShapeType(type: Int): GradientDrawableBuilder {
        shapeType = type
        return this
    }

    fun setShape(shape: ShapeType): GradientDrawableBuilder {
        // Any other ShapeType value becomes a rectangle.
        shapeType = when (shape) {
            ShapeType.OVAL -> GradientDrawable.OVAL
            ShapeType.LINE -> GradientDrawable.LINE
            else -> GradientDrawable.RECTANGLE
        }
        return this
    }

    fun setSize(width: Float, height: Float): GradientDrawableBuilder {
        this.width = width
        this.height = height
        return this
    }

    fun setColor(@ColorInt color: Int): GradientDrawableBuilder {
        solidColor = color
        return this
    }

    @JvmOverloads
    fun setStrokeDash(
        @ColorInt color: Int,
        width: Float,
        dashWidth: Float = 0f,
        dashGap: Float = 0f,
    ): GradientDrawableBuilder {
        strokeColor = color
        strokeWidth = width
        this.dashWidth = dashWidth
        this.dashGap = dashGap
        return this
    }
}
