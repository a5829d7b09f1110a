package com.valmevik.todolist.focus.room.feature.room

/**
 * Thin wrapper that forwards to FocusRoomActivity.toRoomTripleEntry with the arguments unchanged.
 */
private object FocusRoomTripleReference {

    /**
     * 把状态和两个浮点值组合成 Triple。
     */
    suspend fun createTriple(
        b: FocusRoomUiState,
        f: Float,
        f2: Float
    ) = FocusRoomActivity.toRoomTripleEntry(b, f, f2)

}
