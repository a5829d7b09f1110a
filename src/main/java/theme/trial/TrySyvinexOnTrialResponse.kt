/*
 * Gson reply pairing the server time with a nullable TrialInfo that defaults to null.
 */
package theme.trial

import com.google.gson.annotations.SerializedName

data class TrySyvinexOnTrialResponse(
    @SerializedName("server_time") val serverTime: Long,
    @SerializedName("info") val info: TrialInfo? = null
)
