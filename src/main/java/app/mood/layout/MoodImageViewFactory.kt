/*
 * Creates a new AppCompatImageView on each call for the single mood it holds, passing
 * setLottieFile the MoodsCache file for its imgValue, with a null imgValue sent as an empty
 * string.
 */
package app.mood.layout

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import app.ui.anim.setLottieFile
import app.mood.dialog.MoodsCache
import app.mood3.Mood
import java.io.File

class MoodImageViewFactory(private val mood: Mood) : (Context) -> AppCompatImageView {
    override fun invoke(context: Context): AppCompatImageView {
        val image = AppCompatImageView(context)
        val lottieCompositionFile = File(MoodsCache.getCachePath(context, mood.imgValue ?: ""))
        image.setLottieFile(lottieCompositionFile)
        return image
    }
}
