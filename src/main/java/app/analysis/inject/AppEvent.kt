/*
 * Declares the event types that share the AppEvent interface, so they can be passed around as one
 * type.
 */
package app.analysis.inject

import app.focus3.ReminderMessage

interface AppEvent {
   data class OnExitEvent(val memberId: Int ) : AppEvent
    /**
     * A failed join arrives as a failure Result inside this event rather than as a thrown
     * exception.
     */
    data class OnJoinResultEvent(val result: Result<app.focus3.Room> ) : AppEvent
    data class OnRemindMemberEvent(val result: ReminderMessage ) : AppEvent
    object EmptyEvent : AppEvent
    /** The new-user challenge's final reward was claimed. */
    object NewUserRewardReceived : AppEvent
}
