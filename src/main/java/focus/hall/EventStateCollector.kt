/*
 * Maps each Result-wrapped room to a RoomState and emits it to the wrapped downstream collector,
 * so a Result flow can feed a RoomState flow.
 */
package focus.hall

import app.common.Result
import app.focus3.Room
import kotlinx.coroutines.flow.FlowCollector

internal class EventStateCollector(private val collector: FlowCollector<RoomState>) :
    FlowCollector<Result<Room>> {

    override suspend fun emit(value: Result<Room>) {
        val dataState = when (value) {
            is Result.Success -> {
                RoomState.Success(value.value)
            }

            is Result.Error -> {
                // Any error becomes Empty, so the error itself is not passed downstream.
                RoomState.Empty
            }

            Result.Loading -> {
                RoomState.Loading
            }


        }
        collector.emit(dataState)
    }
}
