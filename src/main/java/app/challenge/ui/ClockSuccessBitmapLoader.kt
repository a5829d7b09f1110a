/*
 * Loads the logged-in user's photo as a circle-cropped bitmap via Glide, and returns null when
 * LoginManager has no photo or an empty one.
 */
package app.challenge.ui

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.valmevik.todolist.user.login.LoginManager
import java.util.concurrent.TimeUnit

class ClockSuccessBitmapLoader(private val activity: FragmentActivity) {

    suspend operator fun invoke(): Bitmap? {
        val url = LoginManager.getPhoto()?.takeIf { it.isNotEmpty() } ?: return null
        // The get call blocks for up to 3 seconds and throws on timeout or failure.
        return Glide.with(activity).asBitmap()
            .transform(CircleCrop())
            .load(url)
            .submit()
            .get(3, TimeUnit.SECONDS)
    }
}
