/*
 * Connects the view model's effects flow to a seat event handler bound to the playground.
 */
package com.valmevik.todolist.focus.room.feature.room

import focus.room.playground.PlaygroundState

private class SeatStateFlowCollection(
    private val activity: FocusRoomActivity,
    private val playground: PlaygroundState
) {
    /**
     * 收集 ViewModel 的事件流，交给 SeatStateCollector 处理。
     */
    suspend fun collectSeatState() {
        // collect suspends until the flow ends or the coroutine is cancelled, with one new
        // collector per call.
        FocusRoomActivity.getRoomViewModel(activity).effects.collect(SeatStateCollector(playground))
    }
}
