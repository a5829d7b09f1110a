/*
 * Holds one to-do from a template's details, mapped by Gson from the snake_case JSON keys in each
 * @SerializedName.
 */
package app.square

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key missing from the JSON can leave a non-null property
 * holding null.
 */
data class SquareDetailsTodo(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("template_id") val templateId: Int,
    @field:SerializedName("type") val type: Int,
    @field:SerializedName("title") val title: String,
    @field:SerializedName("todo_date") val todoDate: Long,
    @field:SerializedName("end_time") val endTime: Long,
    @field:SerializedName("repeat_rule") val repeatRule: String,
    @field:SerializedName("sub_todos") val subTodos: List<String>,
    @field:SerializedName("create_time") val createTime: Long,
    @field:SerializedName("create_user") val createUser: String,
    @field:SerializedName("type_val") val typeVal: String
)
