/*
 * A dialog with two buttons. Each button runs a caller-assigned action and then dismisses the
 * dialog. Both actions default to doing nothing, and they are read at click time, so they can be
 * assigned any time before a click.
 */
package sync.ui

import android.os.Bundle
import android.view.View
import app.ext.dismissSafely
import com.valmevik.todolist.databinding.DialogSyncToastBinding
import dialog.BaseDialog
import widget.ext.setOnClickListenerView

class SyncToastDialog : BaseDialog<DialogSyncToastBinding>(DialogSyncToastBinding::inflate) {

    var onOkClick: () -> Unit = { }
    var onCloseClick: () -> Unit = { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ok.setOnClickListenerView { onOkClicked(it) }
        binding.close.setOnClickListenerView { onCloseClicked(it) }
    }

    /**
     * Returning false here opts out of dismissal on back, which leaves the two buttons as the
     * user's way out.
     */
    override fun canDismissOnBack(): Boolean = false

    private fun onOkClicked(view: View) {
        onOkClick.invoke()
        // The caller's action runs before dismissal, so it still sees the dialog attached.
        dismissSafely()
    }

    private fun onCloseClicked(view: View) {
        onCloseClick.invoke()
        dismissSafely()
    }
}
