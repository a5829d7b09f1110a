/*
 * Gson-mapped expedition response carrying the server time, join info and activity info, which may
 * be null.
 */
package expedition

import app.model.NewUserExpeditionEventInfo
import app.model.NewUserExpeditionJoinInfo
import com.google.gson.annotations.SerializedName

/**
 * When built in code without a time, the time defaults to the device clock in milliseconds.
 */
data class ExpeditionResponse(
    @SerializedName("server_time") val time: Long = System.currentTimeMillis(),
    @SerializedName("info") val joinInfo: NewUserExpeditionJoinInfo,
    @SerializedName("activity") val activityInfo: NewUserExpeditionEventInfo?
)
