/*
 * Relative layout that passes its XML attributes to ShapeBuilder at construction to draw a shape
 * background.
 */
package app.widget.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    init {
        ShapeBuilder(this, attrs)
    }
}
