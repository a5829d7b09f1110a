/*
 * Gson reads a nullable mood list and the server time into this BaseResponse subclass.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.Mood

data class GetMoodListResponse(
    @SerializedName("list")
    val mood: List<Mood>?,

    @SerializedName("server_time")
    val timestamp: Long
) : BaseResponse()
