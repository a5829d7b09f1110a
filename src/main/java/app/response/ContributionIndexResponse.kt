/*
 * Gson fills the contribution info and server time from "info" and "server_time".
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ContributionIndexResponse (
    @SerializedName("info")
    val contributionInfo: ContributionInfo,
    @SerializedName("server_time")
    val serverTime: Long
)
