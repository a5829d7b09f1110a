package app.focus

import app.response.FocusMusic

/**
 * 背景音乐选择的 UI 状态。
 */
data class MusicBackgroundUiState(
    // 可选的音乐列表
    val musicList: List<FocusMusic> = emptyList(),
    // 当前选中的音乐，null 代表未选中
    val selectedMusic: FocusMusic? = null,
    // 当前音乐是否处于播放状态
    val isPlaying: Boolean = false,
    // 是否为 VIP
    val isVip: Boolean = false
)
