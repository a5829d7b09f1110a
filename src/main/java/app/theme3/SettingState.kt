/*
 * Idle and Done carry no data; Setting records success plus wallpaper and save-to-album flags.
 */
package app.theme3

sealed interface SettingState {
    object Idle : SettingState
    data class Setting(val isSuccessful: Boolean, val isWallPaper: Boolean = false, val saveToAlbum: Boolean = false) : SettingState
    object Done : SettingState
}
