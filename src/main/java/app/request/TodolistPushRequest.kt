package app.request

import com.google.gson.annotations.SerializedName

/**
 * The timestamp defaults to wall-clock milliseconds at construction, so two requests built with
 * identical lists but no explicit time usually differ in both equals and hashCode.
 */
data class TodolistPushRequest(
    @SerializedName("time")
    val timestamp: Long = System.currentTimeMillis(),
    @SerializedName("todo_cate")
    val categories: Array<Category>,
    @SerializedName("todo_list")
    val todolist: Array<Todo>,
    @SerializedName("concentrate_list")
    val focus: Array<Focus>?,
): BaseRequest() {

    // Arrays are compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The javaClass check above guarantees this cast succeeds.
        other as TodolistPushRequest

        if (timestamp != other.timestamp) return false
        if (!categories.contentEquals(other.categories)) return false
        if (!todolist.contentEquals(other.todolist)) return false
        // Two null focus arrays count as equal, but a null array and an empty array do not.
        if (focus != null) {
            if (other.focus == null) return false
            if (!focus.contentEquals(other.focus)) return false
        } else if (other.focus != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded with the 31 multiplier in the same order equals compares them, so
        // equal requests always give equal hashes.
        var result = timestamp.hashCode()
        result = 31 * result + categories.contentHashCode()
        result = 31 * result + todolist.contentHashCode()
        // A null focus array contributes 0, which fits equals treating two nulls as equal.
        result = 31 * result + (focus?.contentHashCode() ?: 0)
        return result
    }

    /**
     * Only url may be null; sort and create_time are sent as plain numbers.
     */
    data class Category(
        @SerializedName("uuid")
        val id: String,
        @SerializedName("url")
        val url: String?,
        @SerializedName("title")
        val title: String,
        @SerializedName("sort")
        val sort: Int,
        @SerializedName("create_time")
        val create: Long
    )

    /**
     * JSON keys come from the annotations, not the property names: kid is written as "type", type
     * as "level" and finished as "status".
     */
    data class Todo(
        @SerializedName("uuid")
        val id: String,
        @SerializedName("todo_uuid")
        var pid: String?,
        @SerializedName("cate_uuid")
        val cid: String?,
        @SerializedName("type")
        val kid: Int,
        @SerializedName("level")
        val type: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("content")
        val content: String?,
        @SerializedName("todo_date")
        val begin: Long,
        @SerializedName("tips_time")
        val clock: Long,
        @SerializedName("end_time")
        val end: Long,
        @SerializedName("repeat_rule")
        val rule: String?,
        @SerializedName("sort")
        val sort: Int,
        @SerializedName("lsort")
        val lsort: Int,
        @SerializedName("status")
        val finished: Int,
        @SerializedName("create_time")
        val timeCreate: Long,
        @SerializedName("update_time")
        val timeUpdate: Long,
        @SerializedName("finish_time")
        val timeFinish: Long,
        @SerializedName("ppid")
        val ppid: String?,
        @SerializedName("delay")
        val delay: Int,
        @SerializedName("delayOprate")
        val delayOperation: Int,
        @SerializedName("tid")
        val tid: Int,
        @SerializedName("rid")
        val rid: String?,
        @SerializedName("extend_field")
        val extendField: String?,
    )

    data class Focus(
        @SerializedName("id")
        var id: String,
        @SerializedName("title")
        var title: String?,
        @SerializedName("createTime")
        var createTime: Long,
        @SerializedName("endTime")
        var endTime: Long,
        @SerializedName("duration")
        var duration: Int,
        @SerializedName("actualDuration")
        var actualDuration: Int,
        @SerializedName("tid")
        var tid: String?,
        @SerializedName("rid")
        var rid: String?,
        @SerializedName("todoDate")
        var todoDate: Long,
        @SerializedName("audioUrl")
        var audioUrl: String?,
        @SerializedName("bg")
        var bg: String?,
    )
}
