package app.focus.dialog

import android.view.View

/**
 * Passes (position, view) callbacks to RecordFocusDialog.onVideoClicked and keeps a strong
 * reference to the dialog.
 */
class JumpVideoRef(thisRef: RecordFocusDialog) : Function2<Int, View, Unit> {
    private val dialog: RecordFocusDialog = thisRef
    fun dispatchJumpVideoActivity(position: Int, view: View) {
        (
                dialog
                ).onVideoClicked(
                        position,
                        view
                )
    }
    override fun invoke(position: Int, view: View) {
        dispatchJumpVideoActivity(
                position, view
        )
    }
}
