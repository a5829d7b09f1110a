package countdown

import androidx.core.graphics.toColorInt
import widget.ext.DensityUtils

object CountdownViewTokens {
    const val NONE = -1

    /**
     * These pixel sizes are computed once, when this object is first used.
     */
    val textSize = DensityUtils.spToPx(14)
    val alertColor = "#D65650".toColorInt()

    val largeSpacing = DensityUtils.dpToPx(6)
    val topMargin = DensityUtils.dpToPx(3)
    val bottomMargin = DensityUtils.dpToPx(3)
    val strokeWidth = DensityUtils.dpToPx(2)
}
