package app.challenge2

/**
 * levelTotal and levelSurpassRate are non-null Ints, while list, map and serverTime may be null.
 */
data class GetChallengeListResponse(
    @Pe.c_2("level_total")
    val levelTotal: Int,

    @Pe.c_2("level_surpass_rate")
    val levelSurpassRate: Int,

    @Pe.c_2("list")
    val list: List<ChallengeBuilding>?,

    @Pe.c_2("map")
    val map: ChallengeMapInfo?,

    @Pe.c_2("server_time")
    val serverTime: Long?
)
