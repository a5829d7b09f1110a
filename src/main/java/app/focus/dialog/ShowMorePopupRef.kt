package app.focus.dialog

import android.view.View

/**
 * Turns a (position, view) callback into RecordFocusDialog.showMoreMenu and keeps a strong
 * reference to the dialog.
 */
class ShowMorePopupRef(thisRef: RecordFocusDialog) : Function2<Int, View, Unit> {
    private val dialog: RecordFocusDialog = thisRef
    fun dispatchShowMorePopup(position: Int, view: View) {
        (
            dialog
        ).showMoreMenu(
            position,
            view
        )
    }
    override fun invoke(position: Int, view: View) {
        dispatchShowMorePopup(
            position, view
        )
    }
}
