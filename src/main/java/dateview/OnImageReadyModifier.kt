/*
 * Adds a Modifier extension that chains an OnImageReadyElement built from the enabled flag and the
 * ImageBitmap callback.
 */
package dateview

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import com.valmevik.todolist.dateview.OnImageReadyElement

fun Modifier.onImageReady(
    enabled: Boolean = true,
    onImageReady: (ImageBitmap) -> Unit,
): Modifier = this then OnImageReadyElement(enabled, onImageReady)
