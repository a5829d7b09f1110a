package com.valmevik.todolist.activity.todolist

/**
 * One-off events from [TodolistViewModel] to the main screen.
 */
sealed interface TodolistEffect {
    /** A joined focus room is waiting: open the room list. */
    data object OpenRoomList : TodolistEffect

    /** An offline rejoin succeeded: open the timing tab. */
    data object OpenTimingTab : TodolistEffect

    /** The WebSocket is connected again. */
    data object ReconnectToFocusRoom : TodolistEffect
}
