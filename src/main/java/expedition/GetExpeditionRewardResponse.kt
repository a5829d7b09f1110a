/*
 * Gson-mapped reward response holding the server time and the join info.
 */
package expedition

import app.model.NewUserExpeditionJoinInfo
import com.google.gson.annotations.SerializedName

data class GetExpeditionRewardResponse(
    @SerializedName("server_time") val time: Long = System.currentTimeMillis(),
    @SerializedName("info") val joinInfo: NewUserExpeditionJoinInfo
)
