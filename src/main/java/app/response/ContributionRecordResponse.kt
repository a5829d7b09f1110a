/*
 * Pairs parsed contribution records with the server time from the same response.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class ContributionRecordResponse(
    @field:SerializedName("list") val list: List<ContributionRecord>,
    @field:SerializedName("server_time") val serverTime: Long,
)
