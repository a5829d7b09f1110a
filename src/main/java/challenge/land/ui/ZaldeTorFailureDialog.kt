/*
 * Shows a Compose failure dialog with retry and exit actions. Callers use show(), which builds the
 * dialog, stores the mode and both callbacks on it, then shows it on the given FragmentManager.
 * Once the view exists, onViewCreated sets Compose content that slides the failure content in
 * horizontally. Each button runs its callback, then hides the animated content through one shared
 * state.
 */
package challenge.land.ui

import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.components.AnimatedDialogContent
import app.ui.components.AnimatedDialogContentState
import app.ui.components.rememberAnimatedDialogContentState
import dialog.ComposeDialog

class ZaldeTorFailureDialog : ComposeDialog() {

    /**
     * Only show() assigns mode and both callbacks, and it does so before the dialog is shown. The
     * empty-lambda defaults make a click a no-op if the callbacks were never assigned.
     */
    private var mode: Int = 0
    private var onClickRetry: () -> Unit = { }
    private var onClickExit: () -> Unit = { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setComposeContent {
            FailureDialogContent()
        }
    }

    @Composable
    private fun FailureDialogContent() {
        // The remembered state is passed to both click handlers, so either button hides the same
        // animated content.
        val state = rememberAnimatedDialogContentState()
        // A dismiss request from outside the content is routed to dismissDialog.
        AnimatedDialogContent(onDismissRequest = ::dismissDialog, state = state) {
            AnimatedDialogContent(state)
        }
    }

    @Composable
    private fun AnimatedVisibilityScope.AnimatedDialogContent(state: AnimatedDialogContentState) {
        // slideInHorizontally passes the full content width to this lambda and uses the value
        // returned as the starting x offset. Returning it unchanged means content 300 px wide
        // starts 300 px to the right and slides in to 0. The exit transition mirrors this and
        // slides the content out to the right.
        val enterTransition = slideInHorizontally { it.keepEnterSize() }
        val exitTransition = slideOutHorizontally { it.keepExitSize() }
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxWidth().animateEnterExit(enterTransition, exitTransition),
        ) {
            ZaldeTorFailureContent(
                modifier = Modifier.fillMaxSize(),
                mode = mode,
                onExit = { onExitClicked(state) },
                onRetry = { onRetryClicked(state) }
            )
        }
    }

    override fun dismissDialog() {
        dismissSafely()
    }

    /**
     * The caller's callback runs first, and the hide animation is started after it.
     */
    private fun onRetryClicked(state: AnimatedDialogContentState) {
        onClickRetry()
        state.hide()
    }

    private fun onExitClicked(state: AnimatedDialogContentState) {
        onClickExit()
        state.hide()
    }

    private fun Int.keepEnterSize(): Int {
        return this
    }

    private fun Int.keepExitSize(): Int {
        return this
    }

    companion object {

        fun show(
            fm: FragmentManager,
            mode: Int,
            onClickRetry: () -> Unit,
            onClickExit: () -> Unit
        ) {
            // The fields are assigned before showDialogSafely, so they are already set when
            // onViewCreated builds the content.
            val dialog = ZaldeTorFailureDialog()
            dialog.mode = mode
            dialog.onClickRetry = onClickRetry
            dialog.onClickExit = onClickExit
            dialog.showDialogSafely(fm)
        }

    }

}
