package dateview

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.b2_2

/**
 * Adds the element after any modifiers already in the chain.
 */
fun Modifier.onImageReady(
    enabled: Boolean = true,
    onImageReady: (b2_2) -> Unit,
): Modifier = this then OnImageReadyElement(enabled, onImageReady)
