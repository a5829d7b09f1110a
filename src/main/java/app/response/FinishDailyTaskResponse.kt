package app.response

import Pe.c_2
import com.valmevik.todolist.network.entities.responses.jobs.Prize

/**
 * prizeList is a List, so equality compares prizes by content without an override.
 */
data class FinishDailyTaskResponse(
    @field:c_2("prize_list")
    val prizeList: List<Prize>,
    @field:c_2("server_time")
    val serverTime: Long
)
