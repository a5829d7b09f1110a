/*
 * Reports a multiplayer-room show event, tagging whether the current user owns the room.
 */
package com.valmevik.todolist.focus.room.feature.room

import app.ui.UserEventReporter
import focus.room.playground.FocusRoomState
import com.valmevik.todolist.user.login.LoginManager

private class MultiplayerRoomAnalytics(private val state: FocusRoomState) {

    /**
     * 上报多人房间展示事件，区分房主或成员。
     */
    fun report() {
        // With no current room, nothing is reported.
        val room = state.currentRoom ?: return
        // Owner is decided by comparing the room's owner id with the logged-in user id.
        val isOwner = room.ownerId == LoginManager.getUserId()
        UserEventReporter.reportMap(
            "focus_moremode_multiplayer_room_show",
            mapOf("from" to "${if (isOwner) "房主" else "成员"}")
        )
    }
}
