package app.response

import com.google.gson.annotations.SerializedName

/**
 * endTime and repeatRule are the only nullable fields. The dates, times and remind flag are all
 * held as plain strings.
 */
data class TodoMap(
    @field:SerializedName("level")
    val level: String,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("end_time")
    val endTime: String?,
    @field:SerializedName("is_remind")
    val isRemind: String,
    @field:SerializedName("tips_time")
    val tipsTime: String,
    @field:SerializedName("todo_date")
    val todoDate: String,
    @field:SerializedName("todo_etime")
    val todoEtime: String,
    @field:SerializedName("todo_stime")
    val todoStime: String,
    @field:SerializedName("repeat_rule")
    val repeatRule: String?,
    @field:SerializedName("repeat_rule_desc")
    val repeatRuleDesc: String
)
