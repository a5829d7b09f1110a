/*
 * Turns an optional Drawable into a Compose Painter. The result is remembered per drawable
 * instance, so a new painter is built only when a different drawable is passed.
 */
package drawablepainter

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import com.google.accompanist.drawablepainter.DrawablePainter

@Composable
fun rememberDrawablePainter(drawable: Drawable?): Painter = remember(drawable) {
    when (drawable) {
        null -> EmptyPainter
        is ColorDrawable -> ColorPainter(Color(drawable.color))
        // Mutate so changes made by the painter don't leak into other users of the drawable
        else -> DrawablePainter(drawable.mutate())
    }
}

/**
 * Drawables report a negative size when they have none; if either side is negative, the result is
 * Size.Unspecified, so 24 by -1 gives Unspecified.
 */
private val Drawable.intrinsicSize: Size
    get() = if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
        Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
    } else {
        Size.Unspecified
    }

/**
 * Created on first access without locking and bound to the main looper.
 */
private val MainHandler by lazy(LazyThreadSafetyMode.NONE) {
    Handler(Looper.getMainLooper())
}
