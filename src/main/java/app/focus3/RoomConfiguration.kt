/*
 * Sets a room's auto-start flag, its FocusType, title and music URL.
 */
package app.focus3

data class RoomConfiguration(
    val autoStart: Boolean,
    val focusType: FocusType,
    val title: String,
    val musicUrl: String,
)
