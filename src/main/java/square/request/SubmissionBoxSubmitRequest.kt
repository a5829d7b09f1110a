/*
 * Gson body of four text fields, each serialized under its own name. The timestamp defaults to
 * System.currentTimeMillis() when the object is built, not when it is sent.
 */
package square.request

import com.google.gson.annotations.SerializedName

data class SubmissionBoxSubmitRequest(
    @SerializedName("effect")
    val effect: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("achieve")
    val achieve: String,
    @SerializedName("contact")
    val contact: String,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
)
