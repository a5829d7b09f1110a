package app.response2

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.jobs.Task

/**
 * 签到
 */
data class SignInMonthlyTaskResponse(
    @SerializedName("user_count") val userCount: SignInUserCount?,
    @SerializedName("buy_signin_jifen") val jifen: Int,
    @SerializedName("signin") val tasks: List<Task>?,
    @SerializedName("series_signin") val seriesSignIn: List<Task>?,
    @SerializedName("server_time") val serverTime: Long?

)
