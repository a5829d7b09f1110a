/*
 * Response wrapping the JSON info object together with the server time.
 */
package app.education

import com.google.gson.annotations.SerializedName

data class GetEducationInfoResponse(
        @SerializedName("info")
        val info: EducationInfoNetwork,
        @SerializedName("server_time")
        val serverTime: Long,
)
