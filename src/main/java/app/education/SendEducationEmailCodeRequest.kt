/*
 * The email field has no SerializedName, so Gson uses its Kotlin property name; timestamp defaults
 * to creation time.
 */
package app.education

import com.google.gson.annotations.SerializedName

internal data class SendEducationEmailCodeRequest(
    @field:SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
    val email: String
)
