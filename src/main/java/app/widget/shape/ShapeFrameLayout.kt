/*
 * Frame layout that passes its XML attributes to ShapeBuilder at construction to draw a shape
 * background.
 */
package app.widget.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShapeFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    init {
        ShapeBuilder(this, attrs)
    }
}
