/*
 * Loads the drawable once, when the modifier is built, and draws it behind the content in every
 * draw pass.
 */
package app.ui.components

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.core.content.ContextCompat

/**
 * Draws the drawable (a nine-patch stretches) behind the content, filling its bounds.
 */
fun Modifier.drawDrawableResource(context: Context, @DrawableRes resourceId: Int): Modifier {
    // A missing resource leaves the modifier unchanged, so nothing is drawn.
    val drawable = ContextCompat.getDrawable(context, resourceId) ?: return this
    return drawBehind {
        // Bounds are set on each draw, so the drawable follows size changes.
        drawIntoCanvas { canvas ->
            drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
            drawable.draw(canvas.nativeCanvas)
        }
    }
}
