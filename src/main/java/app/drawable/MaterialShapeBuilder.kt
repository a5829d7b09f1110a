/*
 * Holds one MaterialShapeDrawable and a ShapeAppearanceModel.Builder, which callers adjust through
 * two inline hooks. build writes the built model onto that same drawable, replacing any model set
 * in configureDrawable, and returns the shared instance.
 */
package app.drawable

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class MaterialShapeBuilder : DrawableBuilder<MaterialShapeDrawable> {
    val shapeAppearance = ShapeAppearanceModel.Builder()

    @PublishedApi
    internal val drawable = MaterialShapeDrawable()

    override fun build(): MaterialShapeDrawable {
        drawable.setShapeAppearanceModel(shapeAppearance.build())
        return drawable
    }

    inline fun configureDrawable(crossinline block: MaterialShapeDrawable.() -> Unit): MaterialShapeBuilder {
        block(drawable)
        return this
    }

    inline fun configureShape(crossinline block: ShapeAppearanceModel.Builder.() -> Unit): MaterialShapeBuilder {
        block(shapeAppearance)
        return this
    }
}
