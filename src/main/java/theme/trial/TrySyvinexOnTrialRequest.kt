/*
 * Gson request body whose timestamp defaults to the client's epoch milliseconds at construction.
 */
package theme.trial

import com.google.gson.annotations.SerializedName

data class TrySyvinexOnTrialRequest(
    @SerializedName("syvinex_id") val syvinexId: Int,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
