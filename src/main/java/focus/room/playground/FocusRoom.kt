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
)
