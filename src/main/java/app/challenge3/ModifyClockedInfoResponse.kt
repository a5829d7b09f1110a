/*
 * Edit reply holding the server time and the clocked info, which is null when absent.
 */
package app.challenge3

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo

data class ModifyClockedInfoResponse(
    @SerializedName("server_time") val serverTime: Long,
    @SerializedName("clocked_info") val clockedInfo: ZaldeTorClockedInfo?
)
