/*
 * Shows a reminder prompt for one reminder type, wrapped in animated dialog content whose body
 * slides in and out. The factory sets the type and an edit callback. The remind button calls that
 * callback and then hides the content, while the close button only hides it. A dismiss request
 * from the animated wrapper dismisses the dialog.
 */
package challenge.land.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.common.nonNullArgument
import app.ext.dismissSafely
import app.ui.components.AnimatedDialogContent
import app.ui.components.rememberAnimatedDialogContentState
import app.ui.components.slideInTransition
import app.ui.components.slideOutTransition
import dialog.ComposeDialog

class ZaldeTorRemindDialog : ComposeDialog() {

    /**
     * Defaults to -1 until the factory assigns a type.
     */
    private var remind: Int by nonNullArgument(value = -1)

    private var onEditRemind: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setComposeContent {
            val animateState = rememberAnimatedDialogContentState()
            AnimatedDialogContent(
                state = animateState,
                onDismissRequest = remember(this) { { dismissSafely() } }
            ) {
                RemindContent(
                    reminderType = remind,
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateEnterExit(
                            enter = slideInTransition,
                            exit = slideOutTransition
                        ),
                    onRemindClick = remember(this@ZaldeTorRemindDialog, animateState) {
                        {
                            // The edit callback fires before hiding starts, so it runs even though
                            // the dialog is already on its way out.
                            onEditRemind()
                            animateState.hide()
                        }
                    },
                    onCloseClick = remember(animateState) {
                        {
                            animateState.hide()
                        }
                    }
                )
            }
        }
    }

    companion object RemindFactory {

        fun create(
            remind: Int,
            editRemind: () -> Unit,
        ): ZaldeTorRemindDialog {
            return ZaldeTorRemindDialog().apply {
                this.remind = remind
                this.onEditRemind = editRemind
            }
        }
    }
}
