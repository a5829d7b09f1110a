/*
 * Builds a clickable modifier without visual indication and delegates its click to
 * FragmentDialogClickAction, passing the same manager, flag and dialog.
 */
package challenge.land

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import challenge.land.ui.ZaldeTorRecordDetailsDialog

internal class FragmentDialogClickable(
    private val manager: FragmentManager?,
    private val state: MutableState<Boolean>,
    private val dialog: ZaldeTorRecordDetailsDialog
) {

    @Composable
    fun composed(modifier: Modifier): Modifier {
        // Kept across recompositions by remember. The click action itself is rebuilt on each
        // composition from the current constructor values.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = FragmentDialogClickAction(manager, state, dialog)
        )
    }
}
