package widget.ext

/**
 * The shapes ShapeBackgroundKt's helpers map to GradientDrawable's shape constants.
 */
enum class ShapeType {
    RECTANGLE,
    OVAL,
    LINE,
    RING
}
