package media

import android.widget.ImageView
import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide

/**
 * Plays the animated image (GIF or WebP) in the raw resource [resId] in a loop; Glide decodes it.
 */
@Composable
fun AnimatedImage(@RawRes resId: Int, contentDescription: String?, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context ->
            ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        },
        modifier = modifier,
        update = { view ->
            view.contentDescription = contentDescription
            // The tag keeps a recomposition with the same resource from restarting the animation.
            if (view.tag != resId) {
                view.tag = resId
                Glide.with(view).load(resId).into(view)
            }
        },
    )
}
