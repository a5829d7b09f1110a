/*
 * Loads the PAG file, makes a decoder, then passes each frame to the callbacks in order, all on
 * the IO dispatcher.
 */
package pet.animation

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.libpag.PAGDecoder
import org.libpag.PAGFile
import java.net.URL

/**
 * Decodes a PAG animation frame by frame with libpag. The path is a local file path or an
 * http(s) URL, which is downloaded first.
 */
class PagAnimationDecoder : AnimationDecoder {

    override suspend fun decode(
        path: String,
        onStart: (String) -> Unit,
        onFrame: (index: Int, bitmap: Bitmap) -> Unit,
        onProgress: (Long) -> Unit,
        onError: (String) -> Unit,
    ): Unit = withContext(Dispatchers.IO) {
        // The scheme check ignores case. A remote file is read whole into memory before libpag
        // parses it.
        val file: PAGFile? = if (path.startsWith("http://", true) || path.startsWith("https://", true)) {
            val bytes = URL(path).openStream().use { it.readBytes() }
            PAGFile.Load(bytes)
        } else {
            PAGFile.Load(path)
        }
        if (file == null) {
            onError("load pag failed: $path")
            return@withContext
        }
        val decoder = PAGDecoder.Make(file)
        if (decoder == null) {
            onError("create pag decoder failed: $path")
            return@withContext
        }
        // The finally block releases the decoder on every exit once it exists, including a failed
        // frame and an exception thrown by a callback.
        try {
            val frames = decoder.numFrames()
            onStart("frames=$frames, size=${decoder.width()}x${decoder.height()}")
            for (index in 0 until frames) {
                val bitmap = decoder.frameAtIndex(index)
                if (bitmap == null) {
                    onError("decode frame $index failed: $path")
                    return@withContext
                }
                onFrame(index, bitmap)
                // Progress is the 0-based index of the frame just delivered, so a 30-frame file
                // ends at 29.
                onProgress(index.toLong())
            }
        } finally {
            decoder.release()
        }
    }
}
