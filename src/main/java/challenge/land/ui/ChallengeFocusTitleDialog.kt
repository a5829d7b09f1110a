/*
 * Shows a Compose dialog whose content has three actions: two run a callback after starting the
 * content's hide animation, and close only hides. The callbacks come from Factory.create, and an
 * instance built another way keeps the no-op defaults.
 */
package challenge.land.ui

import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ext.dismissSafely
import app.ui.components.AnimatedDialogContent
import app.ui.components.AnimatedDialogContentState
import app.ui.components.rememberAnimatedDialogContentState
import app.ui.components.slideInTransition
import app.ui.components.slideOutTransition
import dialog.ComposeDialog

class ChallengeFocusTitleDialog : ComposeDialog() {

    /**
     * The setter is private, so only code inside the class, such as create, can replace the no-op
     * default.
     */
    var onConfirm: () -> Unit = ::emptyConfirmAction
        private set
    var onCancel: () -> Unit = ::emptyCancelAction
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setComposeContent { Content() }
    }

    @Composable
    private fun Content() {
        val state = rememberAnimatedDialogContentState()
        AnimatedDialogContent(
            onDismissRequest = remember(this) { { dismissDialog() } },
            state = state,
            content = { AnimatedContent(state) }
        )
    }

    @Composable
    private fun AnimatedVisibilityScope.AnimatedContent(state: AnimatedDialogContentState) {
        // editNameAction leads to onConfirm and continueAction to onCancel. Each remember is keyed
        // on state, plus the dialog for the first two, so a lambda is rebuilt only when a key
        // changes.
        ZaldeTorModifierFocusTitleDialogContent(
            editNameAction = remember(state, this@ChallengeFocusTitleDialog) { { onConfirmClick(state) } },
            continueAction = remember(state, this@ChallengeFocusTitleDialog) { { onCancelClick(state) } },
            closeAction = remember(state) { { onDismissRequest(state) } },
            modifier = Modifier.fillMaxSize().animateEnterExit(
                enter = slideInTransition,
                exit = slideOutTransition
            )
        )
    }

    /**
     * Hide is called before the callback, so the exit animation has already started when the
     * caller's code runs.
     */
    private fun onConfirmClick(state: AnimatedDialogContentState) {
        state.hide()
        onConfirm.invoke()
    }

    private fun onCancelClick(state: AnimatedDialogContentState) {
        state.hide()
        onCancel.invoke()
    }

    /**
     * Close only hides the content and runs neither callback.
     */
    private fun onDismissRequest(state: AnimatedDialogContentState) {
        state.hide()
    }

    override fun dismissDialog() {
        dismissSafely()
    }

    companion object Factory {

        fun create(
            onConfirm: () -> Unit,
            onCancel: () -> Unit
        ): ChallengeFocusTitleDialog {
            // Both callbacks are assigned immediately after construction, before the dialog is
            // returned.
            return ChallengeFocusTitleDialog().apply {
                this.onConfirm = onConfirm
                this.onCancel = onCancel
            }
        }
    }
}

/**
 * Default used for both callbacks until create assigns them.
 */
private fun emptyConfirmAction() {}

private fun emptyCancelAction() {}
