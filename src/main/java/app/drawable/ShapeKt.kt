/*
 * Creates a builder, applies the caller's configuration block to it and returns the built
 * drawable.
 */
package app.drawable

inline fun buildShapeDrawable(
    crossinline builder: (MaterialShapeBuilder).() -> Unit,
) = MaterialShapeBuilder().apply(builder).build()

inline fun buildDrawable(crossinline builder: (GradientDrawableBuilder).() -> Unit) = GradientDrawableBuilder().apply(builder).build()
