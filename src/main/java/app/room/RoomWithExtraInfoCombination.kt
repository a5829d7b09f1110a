/*
 * Pairs a Room with its ExtraInfo so both travel as one value.
 */
package app.room

import app.focus3.ExtraInfo
import app.focus3.Room

data class RoomWithExtraInfoCombination(
    val room: Room,
    val extraInfo: ExtraInfo
)
