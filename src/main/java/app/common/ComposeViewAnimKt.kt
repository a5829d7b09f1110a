package app.common

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Keeps the composition of a dialog's ComposeView until the view leaves the window, rather than
 * when the view lifecycle ends, so the content stays drawn while the exit animation started from
 * onDestroyView runs.
 */
fun ComposeView.prepareViewAnim() {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
}
