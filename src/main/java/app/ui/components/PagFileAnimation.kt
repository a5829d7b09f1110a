package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * Plays an already loaded [file] (for example one whose texts were replaced); [repeatCount] 0 loops
 * forever, 1 plays once. A different file plays again from the start.
 */
@Composable
fun PagFileAnimation(file: PAGFile, modifier: Modifier = Modifier, repeatCount: Int = 0) {
    AndroidView(
        factory = { context -> PAGView(context) },
        modifier = modifier,
        update = { view ->
            if (view.composition !== file) {
                view.composition = file
                view.setRepeatCount(repeatCount)
                view.play()
            }
        }
    )
}
