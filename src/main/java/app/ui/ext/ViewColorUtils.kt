/*
 * Apply and validate hex color strings with Color.parseColor, which throws on strings it cannot
 * parse.
 */
package app.ui.ext

import android.graphics.Color
import android.view.View

fun setColor(view: View?, color: String = "#f4f4f4") {
    view?.setBackgroundColor(Color.parseColor(color))
}

fun checkColor(color: String?) {
    color?.let { Color.parseColor(it) }
}
