/*
 * Gson model for reading one message: info holds the message or null, plus server time.
 */
package app.message.response

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.message.Message

data class ReadMessageResponse(
    @SerializedName("info")
    val info: Message?,
    @SerializedName("server_time")
    val serverTime: Long
)
