/*
 * Gson model for a message list reply whose list may be null, with server time.
 */
package app.message.response

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.message.Message

data class GetMessageResponse(
    @SerializedName("list")
    val list: List<Message>?,
    @SerializedName("server_time")
    val serverTime: Long
)
