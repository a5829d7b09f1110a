package app.challenge.ui

import A9.o_2
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.valmevik.todolist.user.login.LoginManager
import java.util.concurrent.TimeUnit

class ClockSuccessBitmapLoader(private val activity: FragmentActivity) {

    suspend operator fun invoke(): Bitmap? {
        // A null or empty avatar URL returns null; otherwise waits up to 3 seconds, and a timeout
        // or failed load throws.
        val url = LoginManager.getAvatarUrl()?.takeIf { it.isNotEmpty() } ?: return null
        return Glide.with(activity).asBitmap()
            .transform(o_2())
            .load(url)
            .submit()
            .get(3, TimeUnit.SECONDS)
    }
}
