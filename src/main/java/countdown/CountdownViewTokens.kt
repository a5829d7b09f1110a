/*
 * Holds shared values for drawing a countdown: text size in pixels from sp, an alert colour, and
 * spacing, margins and stroke width turned from dp into pixels.
 */
package countdown

import widget.ext.intDpToPx
import widget.ext.intSpToPx
import androidx.core.graphics.toColorInt

object CountdownViewTokens {
    const val NONE = -1

    val textSize = intSpToPx(14)
    val alertColor = "#D65650".toColorInt()

    val largeSpacing = intDpToPx(6)
    val topMargin = intDpToPx(3)
    val bottomMargin = intDpToPx(3)
    val strokeWidth = intDpToPx(2)
}
