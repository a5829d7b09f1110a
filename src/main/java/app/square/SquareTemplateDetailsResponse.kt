package app.square

import Pe.c_2
import com.valmevik.todolist.network.entities.responses.square.SquareDetailsInfo

data class SquareTemplateDetailsResponse(
    @field:c_2("info") val info: SquareDetailsInfo?,
    @field:c_2("todos") val todos: List<SquareDetailsTodo>?,
    @field:c_2("server_time") val serverTime: Long?
)
