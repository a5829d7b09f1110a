package app.helpers

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import aichat.AIChatDialog

/**
 * Opens the AI chat panel (long press on the new-plan button). The panel is a view laid over the
 * main screen's root; it removes itself from its parent when it closes.
 */
object ChatDialogManager {

    /**
     * Set by a screen that handles the panel's events itself (e.g. -999, the edit of a suggested
     * plan); it answers whether it took the event.
     */
    var eventHandler: ((event: Int) -> Boolean)? = null

    /** True when [eventHandler] took the event; otherwise the panel handles it. */
    fun dispatchEvent(event: Int): Boolean = eventHandler?.invoke(event) ?: false

    fun show(activity: FragmentActivity, root: ViewGroup, tab: Int) {
        root.addView(
            AIChatDialog(activity),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }
}
