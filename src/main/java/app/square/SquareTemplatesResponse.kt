package app.square

import Pe.c_2
import com.valmevik.todolist.network.entities.responses.square.SquareListItem

/**
 * Both fields are nullable, so callers must handle a missing list or time.
 */
data class SquareTemplatesResponse(
    @field:c_2("list") val templates: List<SquareListItem>?,
    @field:c_2("server_time") val serverTime: Long?
)
