/*
 * Shows a bottom-anchored dialog whose Compose content slides in and out. Callers open it through
 * show. A click inside the content goes to the remembered animation state, and a dismiss request
 * from the content host dismisses the fragment.
 */
package contribution

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.components.AnimatedDialogContent
import app.ui.components.rememberAnimatedDialogContentState
import app.ui.components.slideInTransition
import app.ui.components.slideOutTransition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import dialog.ComposeDialog

class ContributionQuestionDialog : ComposeDialog() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setComposeContent {
            // Because the state is remembered across recompositions, the click's hide call and the
            // enter/exit animation work on the same instance.
            val state = rememberAnimatedDialogContentState(alignment = Alignment.BottomCenter)

            AnimatedDialogContent(
                onDismissRequest = { dismissSafely() },
                state = state,
                content = {
                    DialogContent(
                        onClick = { state.hide() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateEnterExit(slideInTransition, slideOutTransition)
                    )
                }
            )
        }
    }

    companion object {
        /**
         * Callers use this entry point so that the safe show helper performs the fragment
         * transaction.
         */
        fun show(fm: FragmentManager) {
            showDialogSafely(ContributionQuestionDialog(), fm)
        }
    }
}
