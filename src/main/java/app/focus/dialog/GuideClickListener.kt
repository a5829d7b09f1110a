/*
 * Hides the guide overlay of a RecordFocusDialog when it is invoked as a view click callback.
 */
package app.focus.dialog

import android.view.View

class GuideClickListener(thisRef: RecordFocusDialog) : Function1<View, Unit> {
    private val dialog: RecordFocusDialog = thisRef
    fun hideGuide(view: View) {
        dialog.binding.guide.visibility = View.GONE
    }
    override fun invoke(view: View) {
        hideGuide(view)
    }
}
