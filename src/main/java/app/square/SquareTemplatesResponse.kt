/*
 * Carries the square's template list and server time, both nullable when absent from the JSON.
 */
package app.square

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.square.SquareListItem

data class SquareTemplatesResponse(
    @field:SerializedName("list") val templates: List<SquareListItem>?,
    @field:SerializedName("server_time") val serverTime: Long?
)
