/*
 * Gson response for a card summary: the server time, join counts split over four letter-keyed
 * buckets, and clocked totals with likes; either group may be null.
 */
package app.challenge3

import com.google.gson.annotations.SerializedName

data class GetZaldeTorCardResponse(
    @SerializedName("server_time")
    val serverTime: Long,
    @SerializedName("join_count")
    val joinCount: JoinCount?,
    @SerializedName("clocked_count")
    val clockedCount: ClockedCount?,
) {
    /**
     * The JSON keys are upper-case letters and the properties are lower-case, so the annotations
     * alone hold the wire names.
     */
    data class JoinCount(
        @SerializedName("C")
        val c: Int,
        @SerializedName("B")
        val b: Int,
        @SerializedName("A")
        val a: Int,
        @SerializedName("S")
        val s: Int,
    )

    data class ClockedCount(
        @SerializedName("count")
        val count: Int,
        @SerializedName("like")
        val like: Int,
    )
}
