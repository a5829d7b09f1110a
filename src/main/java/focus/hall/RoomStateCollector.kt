package focus.hall

import app.focus3.Room
import kotlinx.coroutines.flow.FlowCollector

// Passes the room on, failing when there is none
internal class RoomStateCollector(private val collector: FlowCollector<Room>) :
    FlowCollector<Room?> {

    override suspend fun emit(value: Room?) {
        // Throwing rather than skipping ends collection at the first missing room.
        if (value == null) {
            throw IllegalArgumentException("can not find the room")
        }
        collector.emit(value)
    }
}
