/*
 * Shows a confirm-or-cancel prompt and runs a caller-supplied reset action when the user confirms.
 * newInstance stores the action, onViewCreated installs the Compose tree, and content wraps
 * ContentEntry in an animated dialog. One remembered state object is shared by the dialog shell
 * and both button handlers, which hide the content through it. The fragment itself is closed
 * through onDismiss, the shell's dismiss request.
 */
package challenge.land.ui

import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ext.dismissSafely
import app.land.ChallengeRepository
import app.ui.components.AnimatedDialogContent
import app.ui.components.AnimatedDialogContentState
import app.ui.components.rememberAnimatedDialogContentState
import app.ui.components.slideInTransition
import app.ui.components.slideOutTransition
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChallengeResetDialog : BaseHiltFragment() {

    @Inject
    lateinit var repository: ChallengeRepository

    /**
     * Set only by newInstance. It cannot survive recreation, so a recreated dialog closes in
     * onViewCreated instead of confirming with this no-op.
     */
    private var onReset: () -> Unit = { }

    /***************************************************************************
     * Compose
     **************************************************************************/

    private fun onDismiss() {
        // Closes the fragment; AnimatedDialogContent calls this as its dismiss request.
        dismissSafely()
    }

    private fun onConfirm(state: AnimatedDialogContentState) {
        // The reset runs first, then the content starts hiding.
        onReset()
        state.hide()
    }

    private fun onCancel(state: AnimatedDialogContentState) {
        // Cancel only hides; onReset is never called on this path.
        state.hide()
    }

    @Composable
    fun content() {
        // Remembered across recompositions and passed to both the shell and the button handlers,
        // so hide() from a button drives the same animation the shell shows.
        val state = rememberAnimatedDialogContentState()
        AnimatedDialogContent(
            onDismissRequest = { onDismiss() },
            state = state,
            content = { animatedContent(state) }
        )
    }

    @Composable
    private fun AnimatedVisibilityScope.animatedContent(state: AnimatedDialogContentState) {
        // The entry slides in and out inside the AnimatedVisibilityScope supplied by
        // AnimatedDialogContent.
        ContentEntry(
            onConfirm = { onConfirm(state) },
            onCancel = { onCancel(state) },
            modifier = Modifier.fillMaxSize().animateEnterExit(
                enter = slideInTransition,
                exit = slideOutTransition,
            ),
        )
    }

    companion object {

        fun newInstance(reset: () -> Unit): ChallengeResetDialog {
            return ChallengeResetDialog().apply {
                // The callback is assigned as a plain field, not a fragment argument.
                onReset = reset
            }
        }
    }

    /***************************************************************************
     * Initialize
     **************************************************************************/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // The reset callback cannot survive recreation, so close instead of a confirm that resets nothing.
            dismissSafely()
            return
        }
        // Compose content is installed only on a first creation.
        setComposeContent {
            content()
        }
    }
}
