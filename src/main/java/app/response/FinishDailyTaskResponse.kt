/*
 * Gson model of a reply holding a list of Prize entries under key "prize_list", plus the server
 * time.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.jobs.Prize

data class FinishDailyTaskResponse(
    @field:SerializedName("prize_list")
    val prizeList: List<Prize>,
    @field:SerializedName("server_time")
    val serverTime: Long
)
