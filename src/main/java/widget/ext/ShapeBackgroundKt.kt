/*
 * Builds GradientDrawable backgrounds with a gradient or solid fill, per-corner or uniform radii
 * and an optional stroke. Each builder hands its drawable to applyShape, which sets the ShapeType
 * and installs the drawable as the view background. The half-height helpers post their work, so
 * view.height is read later on the UI thread rather than at call time, when a view not yet laid
 * out reports 0.
 */
package widget.ext

/**
 * The parameters run topLeft, topRight, bottomLeft, bottomRight, but the radii array is built
 * clockwise with bottomRight before bottomLeft. Each corner is written twice because cornerRadii
 * takes an x and y radius per corner.
 */
fun android.view.View.setGradientBackgroundWithRadii(
    topLeft: Float,
    topRight: Float,
    bottomLeft: Float,
    bottomRight: Float,
    @androidx.annotation.ColorInt colors: IntArray,
    orientation: android.graphics.drawable.GradientDrawable.Orientation = android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,
    shape: widget.ext.ShapeType = widget.ext.ShapeType.RECTANGLE,
    gradientType: Int = android.graphics.drawable.GradientDrawable.LINEAR_GRADIENT,
    useLevel: Boolean = false
) {
    // The color order follows orientation: with the default LEFT_RIGHT, colors[0] is at the left
    // edge.
    val drawable = android.graphics.drawable.GradientDrawable(orientation, colors)
    drawable.gradientType = gradientType
    // GradientDrawable 的切角顺序为：topLeft, topRight, bottomRight, bottomLeft。
    drawable.cornerRadii = floatArrayOf(
        topLeft, topLeft,
        topRight, topRight,
        bottomRight, bottomRight,
        bottomLeft, bottomLeft
    )
    // When true, the drawable's level affects how the gradient is drawn. The default false leaves
    // it unaffected.
    drawable.useLevel = useLevel
    // Assigning the background replaces whatever background the view had.
    applyShape(this, drawable, shape)
}

fun android.view.View.setGradientBackgroundWithRadius(
    corner: Float,
    @androidx.annotation.ColorInt colors: IntArray,
    orientation: android.graphics.drawable.GradientDrawable.Orientation = android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,
    shape: widget.ext.ShapeType = widget.ext.ShapeType.RECTANGLE,
    gradientType: Int = android.graphics.drawable.GradientDrawable.LINEAR_GRADIENT,
    useLevel: Boolean = false
) {
    val drawable = android.graphics.drawable.GradientDrawable(orientation, colors)
    drawable.gradientType = gradientType
    // A single radius applies to all four corners.
    drawable.cornerRadius = corner
    drawable.useLevel = useLevel
    applyShape(this, drawable, shape)
}

fun android.view.View.setGradientBackgroundPlain(
    @androidx.annotation.ColorInt colors: IntArray,
    orientation: android.graphics.drawable.GradientDrawable.Orientation = android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,
    shape: widget.ext.ShapeType = widget.ext.ShapeType.RECTANGLE,
    gradientType: Int = android.graphics.drawable.GradientDrawable.LINEAR_GRADIENT,
    useLevel: Boolean = false
) {
    // No radius is set, so corners stay square.
    val drawable = android.graphics.drawable.GradientDrawable(orientation, colors)
    drawable.gradientType = gradientType
    drawable.useLevel = useLevel
    applyShape(this, drawable, shape)
}

fun android.view.View.halfGradientShape(@androidx.annotation.ColorInt colors: IntArray) {
    // Without post, the radius would be computed from a zero height on views that are not yet laid
    // out.
    post { applyHalfGradientShape(this, colors) }
}

private fun applyHalfGradientShape(
    view: android.view.View,
    colors: IntArray
) {
    // 使用高度一半做圆角。
    val halfRadius = view.height / 2f
    // A 48 px tall view gets radius 24, so both ends become semicircles. The defaults give a
    // LEFT_RIGHT linear rectangle.
    view.setGradientBackgroundWithRadius(halfRadius, colors)
}

fun android.view.View.halfRoundRect(color: Int) {
    post { applyHalfRoundRect(this, color) }
}

private fun applyHalfRoundRect(
    view: android.view.View,
    color: Int
) {
    // The same half-height rule is used here for a solid color instead of a gradient.
    val halfRadius = view.height / 2f
    view.setRoundRect(halfRadius, color)
}

fun android.view.View.setRoundRect(
    corner: Float,
    color: Int
) {
    // Delegates with no stroke and a rectangle shape.
    setRoundRectBackground(corner, color)
}

fun applyShape(
    view: android.view.View,
    drawable: android.graphics.drawable.GradientDrawable,
    shape: widget.ext.ShapeType
) {
    // Each ShapeType value is mapped to the GradientDrawable shape constant of the same name.
    when (shape) {
        widget.ext.ShapeType.RECTANGLE -> drawable.shape = android.graphics.drawable.GradientDrawable.RECTANGLE
        widget.ext.ShapeType.OVAL -> drawable.shape = android.graphics.drawable.GradientDrawable.OVAL
        widget.ext.ShapeType.LINE -> drawable.shape = android.graphics.drawable.GradientDrawable.LINE
        widget.ext.ShapeType.RING -> drawable.shape = android.graphics.drawable.GradientDrawable.RING
    }
    // The shape is set before the drawable is installed, so the view never receives an
    // unconfigured drawable.
    view.background = drawable
}

fun android.view.View.setSolidBackground(
    topLeft: Float,
    topRight: Float,
    bottomLeft: Float,
    bottomRight: Float,
    color: Int,
    strokeWidth: Int = 0,
    strokeColor: Int = android.graphics.Color.TRANSPARENT,
    strokeDashWidth: Float = 0f,
    strokeDashGap: Float = 0f,
    shape: widget.ext.ShapeType = widget.ext.ShapeType.RECTANGLE
) {
    // This drawable has no gradient colors; setColor below gives it a solid fill.
    val drawable = android.graphics.drawable.GradientDrawable()
    drawable.cornerRadii = floatArrayOf(
        topLeft, topLeft,
        topRight, topRight,
        bottomRight, bottomRight,
        bottomLeft, bottomLeft
    )
    drawable.setColor(color)
    // A stroke width of 0 skips the stroke entirely. A dash width of 0 draws a solid stroke line.
    if (strokeWidth != 0) {
        drawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap)
    }
    applyShape(this, drawable, shape)
}

fun android.view.View.setRoundRectBackground(
    corner: Float,
    color: Int,
    strokeWidth: Int = 0,
    strokeColor: Int = android.graphics.Color.TRANSPARENT,
    strokeDashWidth: Float = 0f,
    strokeDashGap: Float = 0f,
    shape: widget.ext.ShapeType = widget.ext.ShapeType.RECTANGLE
) {
    val drawable = android.graphics.drawable.GradientDrawable()
    drawable.cornerRadius = corner
    drawable.setColor(color)
    if (strokeWidth != 0) {
        drawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap)
    }
    applyShape(this, drawable, shape)
}
