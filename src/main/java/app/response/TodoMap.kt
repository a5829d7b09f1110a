package app.response

import Pe.c_2

/**
 * endTime and repeatRule are the only nullable fields. The dates, times and remind flag are all
 * held as plain strings.
 */
data class TodoMap(
    @field:c_2("level")
    val level: String,
    @field:c_2("title")
    val title: String,
    @field:c_2("end_time")
    val endTime: String?,
    @field:c_2("is_remind")
    val isRemind: String,
    @field:c_2("tips_time")
    val tipsTime: String,
    @field:c_2("todo_date")
    val todoDate: String,
    @field:c_2("todo_etime")
    val todoEtime: String,
    @field:c_2("todo_stime")
    val todoStime: String,
    @field:c_2("repeat_rule")
    val repeatRule: String?,
    @field:c_2("repeat_rule_desc")
    val repeatRuleDesc: String
)
