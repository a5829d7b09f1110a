/*
 * Gson maps this reply into the server time and the clocked info, which stays null when the key is
 * absent.
 */
package app.challenge3

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo

data class IncreaseChallengeClockedCountResponse(
    @SerializedName("server_time") val serverTime: Long,
    @SerializedName("clocked_info") val clockedInfo: ZaldeTorClockedInfo?,
)
