/*
 * Shows an exit confirmation dialog whose Compose content is fed by an ExitInfo and an exit
 * callback. The companion show method sets both on a fresh instance before showing it. In
 * onViewCreated the dialog reads them and wraps the content in an animated container that slides
 * in from and out to the bottom edge. Both of the content's actions start the hide animation, and
 * only the exit action also runs the callback.
 */
package challenge.land.ui

import android.os.Bundle
import android.view.View
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.components.AnimatedDialogContent
import app.ui.components.rememberAnimatedDialogContentState
import dialog.ComposeDialog

class ZaldeTorExitDialog : ComposeDialog() {

    /**
     * Stays null unless show sets it, and while null the dialog draws no content.
     */
    private var exitInfo : ExitInfo? = null
    private var onClickExit : () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The local non-null copy is what the composable lambda reads; returning here leaves the
        // dialog with its view but no Compose content.
        val exitInfo = exitInfo ?: return
        setComposeContent {
            val contentState = rememberAnimatedDialogContentState()
            AnimatedDialogContent(onDismissRequest = { dismissSafely() }, state = contentState) {
                // Content slides in from and out to the bottom edge by its own height
                val modifier = Modifier.fillMaxSize().animateEnterExit(
                    enter = slideInVertically(
                        initialOffsetY = { it }
                    ),
                    exit = slideOutVertically(
                        targetOffsetY = { it }
                    )
                )

                Box(modifier = modifier, contentAlignment = Alignment.Center) {
                    ExitDialogContent(
                        modifier = Modifier
                            .padding(horizontal = 38.dp)
                            .fillMaxWidth(),
                        isLoop = exitInfo.isLoop,
                        clockedTimes = exitInfo.clockedTimes,
                        remainTimes = exitInfo.remainTimes,
                        folks = exitInfo.folks,
                        onExitClicked = { onClickExit.invoke(); contentState.hide() },
                        onDismiss = { contentState.hide() },
                    )
                }
            }
        }
    }

    data class ExitInfo(
        val isLoop : Boolean,
        val clockedTimes : Int,
        val remainTimes : Int,
        val folks : Int
    )

    companion object {
        fun show(fm: FragmentManager,
                 info: ExitInfo,
                 onClickExit : () -> Unit) {
            // Each call builds a new dialog, and both fields are set before showDialogSafely so
            // they are ready when the view is created.
            val dialog = ZaldeTorExitDialog()
            dialog.exitInfo = info
            dialog.onClickExit = onClickExit

            dialog.showDialogSafely(fm)
        }
    }
}
