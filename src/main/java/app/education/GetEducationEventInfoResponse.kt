/*
 * Wraps the JSON product object as info, alongside the server time.
 */
package app.education

import com.google.gson.annotations.SerializedName

data class GetEducationEventInfoResponse(
    @SerializedName("product")
    val info: EducationEventInfoNetwork,
    @SerializedName("server_time")
    val serverTime: Long,
)
