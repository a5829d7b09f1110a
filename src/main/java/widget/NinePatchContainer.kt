/*
 * Draws a drawable resource as a stretched background behind a Compose box and insets the content
 * by the drawable's own padding. The drawable and its padding rect are remembered per resource id,
 * and the draw modifier then stretches the drawable to the box on every draw.
 */
package widget

import android.graphics.Rect
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.core.content.ContextCompat

/**
 * A box whose background is the nine-patch (or any) drawable [ninePatchResId], stretched to the
 * box size. The drawable's own padding is applied around [content], as a View background would.
 */
@Composable
fun NinePatchContainer(
    @DrawableRes ninePatchResId: Int,
    modifier: Modifier = Modifier,
    clip: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    val context = LocalContext.current
    // The result is nullable; a null drawable draws nothing and leaves the padding rect all zero.
    val drawable = remember(ninePatchResId) { ContextCompat.getDrawable(context, ninePatchResId) }
    // getPadding fills the rect in pixels; for a nine-patch the values come from its padding area.
    val padding = remember(drawable) { Rect().also { drawable?.getPadding(it) } }
    val density = LocalDensity.current
    val background = Modifier.drawBehind {
        drawable?.let {
            // Bounds are reset on every draw so the drawable follows the current size; fractional
            // pixels are truncated.
            it.setBounds(0, 0, size.width.toInt(), size.height.toInt())
            it.draw(drawContext.canvas.nativeCanvas)
        }
    }
    // Padding comes after the background so it insets only the content, and the pixel padding is
    // turned into dp so the layout keeps the same pixel inset.
    Box(
        modifier = modifier
            .then(if (clip) Modifier.clipToBounds() else Modifier)
            .then(background)
            .padding(
                start = with(density) { padding.left.toDp() },
                top = with(density) { padding.top.toDp() },
                end = with(density) { padding.right.toDp() },
                bottom = with(density) { padding.bottom.toDp() },
            ),
        content = content,
    )
}
