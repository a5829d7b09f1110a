package com.valmevik.todolist.focus.room.feature.room

import androidx.compose.runtime.Stable
import focus.room.playground.FocusRoomState

/**
 * 界面状态
 *
 * UI状态：是屏幕上要显示的内容。这就像应用程序 UI 的快照。
 * @see focusRoomUiState
 */
@Stable
sealed interface FocusRoomUiState {
    /**
     * 加载状态
     */
    object Loading : FocusRoomUiState

    /**
     * 空闲状态
     */
    object Idle : FocusRoomUiState

    /**
     * 成功状态
     */
    data class Success(
        val focusRoom: FocusRoomState
    ) : FocusRoomUiState
}
