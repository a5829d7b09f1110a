/*
 * Builds a new AppCompatImageView on every call and loads onto it the Lottie file found at the
 * MoodsCache path for the mood's image value.
 */
package app.mood.layout

import app.ui.anim.setLottieFile
import app.mood3.Mood
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import app.mood.dialog.MoodsCache
import java.io.File

class ImageViewFactory(private val mood: Mood?) : (Context) -> AppCompatImageView {
    override fun invoke(ctx: Context): AppCompatImageView {
        val imageView = AppCompatImageView(ctx)
        // A null mood passes an empty string as the image value.
        val cachePath = MoodsCache.getCachePath(ctx, mood?.imgValue ?: "")
        imageView.setLottieFile(File(cachePath))
        return imageView
    }
}
