package app.square

import Pe.c_2

/**
 * Every field is declared non-null, unlike the nullable list in the response that holds these
 * entries.
 */
data class SquareDetailsTodo(
    @field:c_2("id") val id: Int,
    @field:c_2("template_id") val templateId: Int,
    @field:c_2("type") val type: Int,
    @field:c_2("title") val title: String,
    @field:c_2("todo_date") val todoDate: Long,
    @field:c_2("end_time") val endTime: Long,
    @field:c_2("repeat_rule") val repeatRule: String,
    @field:c_2("sub_todos") val subTodos: List<String>,
    @field:c_2("create_time") val createTime: Long,
    @field:c_2("create_user") val createUser: String,
    @field:c_2("type_val") val typeVal: String
)
