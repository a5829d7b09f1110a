/*
 * Wraps a content string with the time the object was built; toString prints the whole content.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SensitiveRequest(
    @SerializedName("content")
    val content: String,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
) {

    override fun toString(): String {
        return "SensitiveRequest(content=$content, timestamp=$timestamp)"
    }
}
