/*
 * Gson parses the info key into one nullable mood, and the timestamp defaults to the local clock
 * when the class is built in Kotlin.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.Mood

data class GetMoodByDateResponse(
    @SerializedName("info")
    val mood: Mood?,

    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
) : BaseResponse()
