package app.ext

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer

/**
 * Draws the content through a graphics layer and hands a bitmap of it to [onCaptured] on first
 * composition and again whenever [key] changes. The capture waits one frame, so it shows the
 * content as drawn for the new key; nothing is delivered while the element has no size.
 */
fun Modifier.captureBitmap(key: Any?, onCaptured: (ImageBitmap) -> Unit): Modifier = composed {
    val layer = rememberGraphicsLayer()
    LaunchedEffect(key) {
        withFrameNanos { }
        if (layer.size.width > 0 && layer.size.height > 0) {
            onCaptured(layer.toImageBitmap())
        }
    }
    drawWithContent {
        layer.record { this@drawWithContent.drawContent() }
        drawLayer(layer)
    }
}
