package app.challenge3

import Pe.c_2

/**
 * Both count objects are nullable independently, so check each before reading its fields.
 */
data class GetZaldeTorCardResponse(
    @c_2("server_time")
    val serverTime: Long,
    @c_2("join_count")
    val joinCount: JoinCount?,
    @c_2("clocked_count")
    val clockedCount: ClockedCount?,
) {
    /**
     * Destructuring follows declaration order, so component1() is c, then b, a, s.
     */
    data class JoinCount(
        @c_2("C")
        val c: Int,
        @c_2("B")
        val b: Int,
        @c_2("A")
        val a: Int,
        @c_2("S")
        val s: Int,
    )

    data class ClockedCount(
        @c_2("count")
        val count: Int,
        @c_2("like")
        val like: Int,
    )
}
