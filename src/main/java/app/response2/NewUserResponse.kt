/*
 * Holds a NewUserTask under "info" plus the user count and server time; each is null when absent.
 */
package app.response2

import com.google.gson.annotations.SerializedName

data class NewUserResponse(
    @field:SerializedName("info")
    val info: NewUserTask?,
    @field:SerializedName("user_count")
    val userCount: SignInUserCount?,
    @field:SerializedName("server_time")
    val serverTime: Long?
)
