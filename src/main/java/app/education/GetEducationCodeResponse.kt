/*
 * Response holding a check token plus the server's clock value from JSON.
 */
package app.education

import com.google.gson.annotations.SerializedName

data class GetEducationCodeResponse(
    @SerializedName("check_token")
    val checkToken: String,
    @SerializedName("server_time")
    val serverTime: Long,
)
