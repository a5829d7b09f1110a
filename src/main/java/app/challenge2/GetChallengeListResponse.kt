/*
 * Gson-mapped challenge list page: level total and surpass rate, ChallengeBuilding entries, map
 * info and server time.
 */
package app.challenge2

/**
 * Only list, map and serverTime are nullable; the two Int fields are not.
 */
data class GetChallengeListResponse(
    @com.google.gson.annotations.SerializedName("level_total")
    val levelTotal: Int,

    @com.google.gson.annotations.SerializedName("level_surpass_rate")
    val levelSurpassRate: Int,

    @com.google.gson.annotations.SerializedName("list")
    val list: List<ChallengeBuilding>?,

    @com.google.gson.annotations.SerializedName("map")
    val map: ChallengeMapInfo?,

    @com.google.gson.annotations.SerializedName("server_time")
    val serverTime: Long?
)
