package display

import widget.ext.intDpToPx

/** Density conversions for view code. */
object DisplayUtil {
    /** [value] dp in pixels. */
    fun dp(value: Int): Int = intDpToPx(value)
}
