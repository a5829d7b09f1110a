/*
 * Wraps the activity's triple-building entry point in a suspending call that combines a room state
 * with two floats.
 */
package com.valmevik.todolist.focus.room.feature.room

/**
 * Holds no state.
 */
private object FocusRoomTripleReference {

    /**
     * 把状态和两个浮点值组合成 Triple。
     */
    suspend fun createTriple(
        state: FocusRoomUiState,
        alpha: Float,
        scale: Float
    ) = FocusRoomActivity.toRoomTripleEntry(state, alpha, scale)

}
