package app.focus.dialog

import android.view.View

/**
 * Passes (position, view) callbacks to RecordFocusDialog.jumpFocusVideoActivity and keeps a strong
 * reference to the dialog.
 */
class JumpVideoRef(thisRef: RecordFocusDialog) : Function2<Int, View, Unit> {
    private val oldThis: RecordFocusDialog = thisRef
    fun dispatchJumpVideoActivity(position: Int, view: View) {
        (
                oldThis as RecordFocusDialog
                ).jumpFocusVideoActivity(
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
