/*
 * Decodes an animation path in a coroutine, reporting start, each indexed frame bitmap, progress
 * and errors through callbacks that default to no-ops.
 */
package pet.animation

import android.graphics.Bitmap

interface AnimationDecoder {
    suspend fun decode(
        path: String,
        onStart: (String) -> Unit = {},
        onFrame: (index: Int, bitmap: Bitmap) -> Unit = { _, _ -> },
        onProgress: (Long) -> Unit = {},
        onError: (String) -> Unit = {},
    )
}
