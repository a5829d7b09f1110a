/*
 * Models a focus room screen as loading, empty, or loaded with a room.
 */
package focus.hall

import androidx.compose.runtime.Stable
import app.focus3.Room
import com.valmevik.todolist.user.login.LoginManager

@Stable
sealed interface RoomState {
    object Loading : RoomState
    object Empty : RoomState
    data class Success(
        val room: Room
    ) : RoomState {
        /**
         * True only when there are two or more members.
         */
        fun hasMultipleMembers() = room.members.size > 1

        /**
         * Compares the room owner with the id of the user who is currently logged in.
         */
        fun isOwner() = room.ownerId == LoginManager.getUserId()
    }
}
