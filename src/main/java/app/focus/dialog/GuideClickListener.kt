package app.focus.dialog

import android.view.View

class GuideClickListener(thisRef: RecordFocusDialog) : Function1<View, Unit> {
    private val oldThis: RecordFocusDialog = thisRef
    fun hideGuide(view: View) {
        // Any click on the guide overlay hides it.
        oldThis.binding.guide.visibility = View.GONE
    }
    override fun invoke(view: View) {
        hideGuide(view)
    }
}
