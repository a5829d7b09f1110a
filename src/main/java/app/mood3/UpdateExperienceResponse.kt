/*
 * Gson response to an experience update: the Experience under "info", possibly null, plus the
 * server timestamp.
 */
package app.mood3

import com.valmevik.todolist.network.entities.responses.mood.Experience
import com.google.gson.annotations.SerializedName

data class UpdateExperienceResponse(
    @SerializedName("info")
    val experience: Experience?,

    @SerializedName("server_time")
    val timestamp: Long
)
