/*
 * Creates a new AppCompatImageView on each call for the first mood in the list, passing
 * setLottieFile the MoodsCache file for its imgValue; an empty list makes the indexing throw.
 */
package app.mood.layout

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import app.ui.anim.setLottieFile
import app.mood.dialog.MoodsCache
import app.mood3.Mood
import java.io.File

class FirstMoodImageFactory(private val moods: List<Mood>) : (Context) -> AppCompatImageView {
    override fun invoke(context: Context): AppCompatImageView {
        val image = AppCompatImageView(context)
        val lottieCompositionFile = File(MoodsCache.getCachePath(context, moods[0].imgValue ?: ""))
        image.setLottieFile(lottieCompositionFile)
        return image
    }
}
