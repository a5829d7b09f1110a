package app.helpers

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import aichat.AIChatDialog

/**
 * Opens the AI chat panel (long press on the new-plan button). The panel is a view laid over the
 * main screen's root; it removes itself from its parent when it closes.
 */
object ChatDialogManager {

    fun show(activity: FragmentActivity, root: ViewGroup, tab: Int) {
        root.addView(
            AIChatDialog(activity),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }
}
