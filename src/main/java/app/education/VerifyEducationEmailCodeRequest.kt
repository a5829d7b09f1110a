/*
 * The code field has no SerializedName, so Gson uses its property name; timestamp defaults to
 * epoch milliseconds at creation.
 */
package app.education

import com.google.gson.annotations.SerializedName

internal data class VerifyEducationEmailCodeRequest(
    @field:SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
    val code: String
)
