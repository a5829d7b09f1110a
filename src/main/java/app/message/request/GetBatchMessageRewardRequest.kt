/*
 * Gson request body with a message id and a millisecond timestamp set at construction.
 */
package app.message.request

import com.google.gson.annotations.SerializedName

data class GetBatchMessageRewardRequest(
    @SerializedName("message_id")
    val messageId: Int,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)
