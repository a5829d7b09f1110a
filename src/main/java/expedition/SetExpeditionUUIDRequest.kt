package expedition

import com.google.gson.annotations.SerializedName

/**
 * timestamp defaults to the device clock when this request is built.
 */
data class SetExpeditionUUIDRequest(
    @SerializedName("todo_uuid") val todoId: String,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)
