/*
 * Request body with an email; timestamp defaults to the epoch milliseconds at construction.
 */
package app.education

import com.google.gson.annotations.SerializedName

data class GetEducationCodeRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
)
