/*
 * Gson-mapped list of ChallengeMessage entries with server time, both nullable.
 */
package app.challenge2

data class GetChallengeMessageResponse (
    @com.google.gson.annotations.SerializedName("list")
    val list: List<ChallengeMessage>?,

    @com.google.gson.annotations.SerializedName("server_time")
    val serverTime: Long?
)
