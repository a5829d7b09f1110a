/*
 * Edit text whose constructor passes its XML attributes to ShapeBuilder, which may replace its
 * background.
 */
package app.widget.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class ShapeEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    init {
        ShapeBuilder(this, attrs)
    }
}
