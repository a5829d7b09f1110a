/*
 * Fetches the image at the URL as a bitmap through Glide, waiting at most three seconds, then
 * saves it to the gallery and returns the resulting Uri.
 */
package contribution

import android.content.Context
import android.net.Uri
import app.ext.saveBitmapToGallery
import com.bumptech.glide.Glide
import java.util.concurrent.TimeUnit

class LoadBitmapUriSuspend(private val context: Context, private val url: String) {
    suspend operator fun invoke(): Uri? {
        val futureTarget = Glide.with(context).asBitmap().load(url).submit()
        return try {
            val bitmap = futureTarget.get(3, TimeUnit.SECONDS)
            bitmap.saveBitmapToGallery(context)
        } finally {
            // Clearing in finally releases the Glide request even when get times out or saving
            // throws.
            Glide.with(context).clear(futureTarget)
        }
    }
}
