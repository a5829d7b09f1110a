/*
 * Produces the event cover as a bitmap with rounded corners through Glide, the same way as
 * ClockEventBitmapLoader; a cover URL that StringUtils.isNotEmpty rejects yields null.
 */
package app.challenge.ui

import widget.ext.intDpToPx
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import java.util.concurrent.TimeUnit
import widget.ext.StringUtils

class CompleteBitmapLoader(
    private val info: ZaldeTorEventInfo,
    private val activity: FragmentActivity
) {

    suspend operator fun invoke(): Bitmap? {
        val imgUrl = info.coverImg

        if (!StringUtils.isNotEmpty(imgUrl)) {
            return null
        }

        // Glide's submit().get blocks the calling thread for up to 3 seconds, and Glide refuses
        // this call on the main thread.
        return Glide.with(activity)
            .asBitmap()
            .load(imgUrl)
            .transform(RoundedCorners(intDpToPx(8)))
            .submit()
            .get(3, TimeUnit.SECONDS)
    }

}
