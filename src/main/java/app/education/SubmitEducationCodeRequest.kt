/*
 * Gson request body that sends the check token, code and email together, with a timestamp that
 * defaults to epoch milliseconds at creation.
 */
package app.education

import com.google.gson.annotations.SerializedName

internal data class SubmitEducationCodeRequest(
    @field:SerializedName("check_token")
    val checkToken: String,
    @field:SerializedName("code")
    val code: String,
    @field:SerializedName("email")
    val email: String,
    @field:SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
)
