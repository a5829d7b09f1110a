package analytics

import app.analytics2.EventTracker
import com.valmevik.todolist.focus.service.FocusServiceManager

/**
 * Reports how long the multiplayer room's focus ran, in seconds, when its result is shown.
 */
object FocusDurationTracker {
    fun report() {
        EventTracker.trackEvent(
            "focus_moremode_multiplayer_focus_duration",
            mapOf("duration" to FocusServiceManager.elapsedSeconds().toString())
        )
    }
}
