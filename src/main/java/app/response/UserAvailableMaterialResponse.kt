/*
 * Maps a material-list reply onto a BaseResponse subtype; materials is nullable, so a missing
 * "list" key leaves it null.
 */
package app.response

data class UserAvailableMaterialResponse(
    @com.google.gson.annotations.SerializedName("list")
    val materials: List<UserAvailableMaterial>?,
    @com.google.gson.annotations.SerializedName("server_time")
    val timestamp: Long,
) : BaseResponse()
