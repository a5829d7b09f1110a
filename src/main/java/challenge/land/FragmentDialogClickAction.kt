package challenge.land

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager
import app.ext.showDialogSafely
import challenge.land.ui.ZaldeTorRecordDetailsDialog

/**
 * The show condition is checked when the click happens, not when this action is built.
 */
internal class FragmentDialogClickAction(
    private val manager: FragmentManager?,
    private val state: MutableState<Boolean>,
    private val dialog: ZaldeTorRecordDetailsDialog
) : () -> Unit {

    private fun onClick() {
        // Shows the dialog only when the flag is set and a fragment manager is available
        if (!isDialogShown(state)) return
        // With a null manager the click does nothing.
        val fm = manager ?: return
        dialog.showDialogSafely(fm)
    }

    override fun invoke() {
        onClick()
    }
}
