/*
 * A TextView that moves its left compound drawable each time it draws, so the icon follows the
 * measured vertical centre of the text rather than the view's centre. The move is worked out from
 * the text bounds, the font metrics, the view height and the top padding.
 */
package viewext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs
import kotlin.math.roundToInt

class BoundsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    // Shifts the start drawable so it lines up vertically with the text.
    override fun onDraw(canvas: Canvas) {
        val text = text
        if(text.isNullOrBlank().not()) {
            compoundDrawables[0]?.let {
                val fontMetrics: Paint.FontMetrics = paint.fontMetrics
                paint.getTextBounds( getText().toString(), 0, length(), bounds)
                // Text bounds are relative to the baseline. With bounds top -22 and bottom 6,
                // centerY is -8; ascent -30 plus descent 8 gives 11, so the result is 3. With a
                // height of 60, an icon height of 24 and paddingTop 10, the move is 18 - 3 - 5 =
                // 10, and the bounds become (0, -10, 24, 14).
                val textCenterY = bounds.centerY() + abs(fontMetrics.ascent + fontMetrics.descent) / 2
                val textHeight = textCenterY.roundToInt()

                val compoundDrawableTopHeight = (height - it.intrinsicHeight) / 2
                val compoundDrawableMovePercentHeight = compoundDrawableTopHeight - textHeight - paddingTop / 2
                it.setBounds(0, -compoundDrawableMovePercentHeight, it.intrinsicWidth, it.intrinsicHeight - compoundDrawableMovePercentHeight)
            }
        }
        // The bounds are set before super.onDraw so that this same draw pass uses the new drawable
        // position.
        super.onDraw(canvas)
    }

    val bounds = Rect()
}
