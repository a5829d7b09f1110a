package app.response

/**
 * materials is nullable, so callers must handle null as well as an empty list.
 */
data class UserAvailableMaterialResponse(
    @Pe.c_2("list")
    val materials: List<UserAvailableMaterial>?,
    @Pe.c_2("server_time")
    val timestamp: Long,
) : BaseResponse()
