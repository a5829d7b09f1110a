/*
 * Gson-mapped server reply carrying the server time, a trial duration and a nullable list of Dress
 * entries.
 */
package theme.trial

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.Dress

data class GetSyvinexOnTrialResponse(
    @SerializedName("server_time") val serverTime: Long,
    @SerializedName("trial_duration") val trialDuration: Long,
    @SerializedName("list") val list: List<Dress>?,
)
