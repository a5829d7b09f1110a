package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * Plays the PAG file at [path]: an asset path such as "pag/flag.pag", or a file path or URL.
 * [repeatCount] 0 loops forever, 1 plays once. A new path loads and plays again.
 */
@Composable
fun PagAnimation(path: String, modifier: Modifier = Modifier, repeatCount: Int = 0) {
    AndroidView(
        factory = { context -> PAGView(context) },
        modifier = modifier,
        update = { view ->
            view.setRepeatCount(repeatCount)
            if (view.tag != path) {
                view.tag = path
                if (path.startsWith("/") || path.contains("://")) {
                    PAGFile.LoadAsync(path) { file ->
                        view.post {
                            if (view.tag == path) {
                                view.composition = file
                                view.play()
                            }
                        }
                    }
                } else if (path.isNotEmpty()) {
                    view.composition = PAGFile.Load(view.context.assets, path)
                    view.play()
                }
            }
        }
    )
}
