package focus.room.playground

import action.material.MultipleFocusActionMaterial
import app.focus3.Room
import com.valmevik.todolist.focus.room.feature.room.RoomPage

/**
 * room is nullable, so consumers must handle a missing room.
 */
data class FocusRoom(
    val room: Room?,
    val petsMultiFocusActionMaterials: Map<Int, MultipleFocusActionMaterial>,
    val isPlayingMusic: Boolean,
    val roomPage: RoomPage
) {
    /** The room the user is in, null in the lobby; the same as [room]. */
    val currentRoom: Room? get() = room

    /** The room's details, null in the lobby; the same as [room]. */
    val detail: Room? get() = room

    /** The page shown; the same as [roomPage]. */
    val page: RoomPage get() = roomPage
}
