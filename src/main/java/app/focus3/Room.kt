/*
 * Describes a room's owner, ClockKind state, unlocked and total seat counts, configuration and
 * members; extraInfo defaults to null.
 */
package app.focus3

data class Room(
    val id: Int,
    val number: Int,
    val ownerId: Int,
    val state: ClockKind,
    val unlockingSeatNumber: Int,
    val totalSeatNumber: Int,
    val configuration: RoomConfiguration,
    val members: List<Member>,
    val extraInfo: ExtraInfo? = null,
)
