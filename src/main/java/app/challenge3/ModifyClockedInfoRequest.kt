/*
 * Request body that edits one clocked entry's images, message and is_open flag. Its timestamp is
 * set in milliseconds when the object is built, and copy() keeps it unless a new one is passed.
 */
package app.challenge3

import com.google.gson.annotations.SerializedName

data class ModifyClockedInfoRequest(
    @SerializedName("clocked_id") val clockedId: Int,
    @SerializedName("images") val images: List<String>,
    @SerializedName("message") val message: String,
    @SerializedName("is_open") val isOpen: Int,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
