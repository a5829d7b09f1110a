package app.ext

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * @see android.content.Context.getString
 * @see android.content.Context.getColor
 * @see androidx.core.content.ContextCompat.getColor
 * @see android.content.res.Resources.getColor
 */
@ColorInt
fun String.parseColorCompat(): Int {
    // Accepts #RRGGBB, #AARRGGBB and named colours. Anything else throws IllegalArgumentException.
    return Color.parseColor(this)
}
