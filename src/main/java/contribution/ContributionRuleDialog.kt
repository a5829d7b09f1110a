/*
 * Shows a Compose dialog fragment whose content slides in and out. The companion's show builds a
 * fresh instance each call and passes it to showDialogSafely. The Compose content is set in
 * onViewCreated, after the superclass call.
 */
package contribution

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.components.AnimatedDialogContent
import app.ui.components.rememberAnimatedDialogContentState
import app.ui.components.slideInTransition
import app.ui.components.slideOutTransition
import dialog.ComposeDialog
import androidx.compose.ui.Alignment

class ContributionRuleDialog : ComposeDialog() {

    companion object {
        fun show(fm: FragmentManager) {
            ContributionRuleDialog().showDialogSafely(fm)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captures the fragment so the nested lambdas dismiss it rather than a receiver of their
        // scopes.
        val dialog = this
        setComposeContent {
            // The content state anchors the dialog content at the centre of the end edge.
            val state = rememberAnimatedDialogContentState(alignment = Alignment.CenterEnd)
            // Closes the fragment through dismissSafely once the animated content asks to be
            // dismissed.
            AnimatedDialogContent(onDismissRequest = {
                dialog.dismissSafely()
            }, state = state) {
                // Dismissing from the content runs the exit animation before the dialog closes
                DismissibleBackground(
                    onDismissRequest = { state.hide() },
                    modifier = Modifier.fillMaxWidth().animateEnterExit(
                        enter = slideInTransition,
                        exit = slideOutTransition
                    )
                )
            }
        }
    }
}
