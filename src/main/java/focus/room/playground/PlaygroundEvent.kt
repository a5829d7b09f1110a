/*
 * Events a playground emits; OnReminder carries a seat number and message text.
 */
package focus.room.playground

sealed interface PlaygroundEvent {
    data class OnReminder(
        val seatNumber: Int,
        val message: String
    ) : PlaygroundEvent
}
