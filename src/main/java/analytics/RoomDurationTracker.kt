package analytics

import android.os.SystemClock
import app.analytics2.EventTracker

/**
 * Reports how long the user has been on the multiplayer room screen, in seconds, counted from
 * [start]. Nothing is reported when [start] was not called.
 */
object RoomDurationTracker {
    private var startedAt = 0L

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun report() {
        if (startedAt == 0L) return
        val seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000
        EventTracker.trackEvent("focus_moremode_multiplayer_room_duration", mapOf("duration" to seconds.toString()))
    }
}
