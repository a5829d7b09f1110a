package app.dialog

import androidx.compose.runtime.Composable
import app.compose.DesignCanvas

/** Width, in dp, that the app's compose dialogs are laid out for. */
private const val DIALOG_DESIGN_WIDTH_DP = 375

/**
 * Hosts a compose dialog's body: lays it out for a 375 dp wide design scaled to the screen width,
 * like the other dialogs that wrap their content in DesignCanvas(375).
 */
@Composable
fun DialogContainer(content: @Composable () -> Unit) {
    DesignCanvas(widthDp = DIALOG_DESIGN_WIDTH_DP, content = content)
}
