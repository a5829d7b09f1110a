package com.valmevik.todolist.focus.room.feature.room

/**
 * 用户事件
 * 事件：是对 uiState 触发的响应。
 * 每个事件都对应于 UI 中的用户操作，例如按下一个按钮。
 */
sealed interface FocusRoomEvent {
    /**
     * 接收到提醒消息事件
     */
    data class OnReminderMessageReceived(
        val seatNumber: Int,
        val message: String,
        val isForMe: Boolean,
        val isFromMe: Boolean
    ) : FocusRoomEvent
}
