/*
 * Keeps Compose-observed seats and reminder events for a playground. pushMessage emits an
 * OnReminder on the shared flow, then queues the message on that seat and sets it animating.
 * pollMessage drops the oldest message, and stopAnimation clears the flag. Seats are built once
 * from the initial seatCount.
 */
package focus.room.playground

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import app.log.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@Stable
class PlaygroundState(
    initialSeatCount: Int,
    private val coroutineScope: CoroutineScope
) {

    var seatCount: Int by mutableStateOf(initialSeatCount)

    var seats: Map<Int, Seat> by mutableStateOf(
        buildSeats()
    )

    // One seat per index; the icon id falls back to 0 past the end of the list.
    private fun buildSeats(): Map<Int, Seat> {
        buildMap {
            repeat(seatCount) {
                put(it, Seat(index = it, petCount = seatIconResIds.getOrElse(it) { 0 }))
            }
        }.let {
            return it
        }
    }

    fun pollMessage(seatIndex: Int) {
        // Removes the oldest message first; the seat must hold at least one message, since
        // removeFirst throws on an empty list.
        seats[seatIndex]?.messages?.removeFirst()
    }

    /**
     * With no replay or buffer, emit waits for the current collectors and drops the event when
     * there are none.
     */
    private val eventChannel: MutableSharedFlow<PlaygroundEvent> = MutableSharedFlow()

    val events = eventChannel.asSharedFlow()

    fun pushMessage(seatIndex: Int, message: String) {
        coroutineScope.launch {
            eventChannel.emit(PlaygroundEvent.OnReminder(seatIndex, message))

            seats[seatIndex]?.messages?.add(Message(content = message))

            seats[seatIndex]?.animating = true
        }
    }

    fun stopAnimation(seatIndex: Int) {
        LogUtils.logVerboseWithTag("INAN_FOCUS_ROOM", "PlaygroundState stopAnimation: $seatIndex")

        seats[seatIndex]?.animating = false
    }
}
