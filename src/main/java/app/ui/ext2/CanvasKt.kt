/*
 * Runs drawing code in a shifted coordinate frame, then restores the earlier canvas state.
 */
package app.ui.ext2

import android.graphics.Canvas

fun Canvas.withTranslation(dx: Float, dy: Float, block: Canvas.() -> Unit) {
    save()
    translate(dx, dy)
    block.invoke(this)
    restore()
}
