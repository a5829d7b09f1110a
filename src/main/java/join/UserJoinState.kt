package join

import com.valmevik.todolist.land.model.ZaldeTorJoinInfo

/** The user's running joins of the land's events; null until loaded. */
data class UserJoinState(
    val joins: List<ZaldeTorJoinInfo>?,
) {
    /** How many events the user has joined, null until loaded. */
    fun joinCount(): Int? = joins?.size

    /** How many of those are clocked in for the current period, null until loaded. */
    fun clockedCount(): Int? = joins?.count { it.isClocked == 1 }
}
