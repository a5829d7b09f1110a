/*
 * Carries one template's details: nullable info, its to-do list and the server time from the
 * response.
 */
package app.square

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.square.SquareDetailsInfo

data class SquareTemplateDetailsResponse(
    @field:SerializedName("info") val info: SquareDetailsInfo?,
    @field:SerializedName("todos") val todos: List<SquareDetailsTodo>?,
    @field:SerializedName("server_time") val serverTime: Long?
)
