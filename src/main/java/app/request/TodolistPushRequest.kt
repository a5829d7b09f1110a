package app.request

import app.util.FieldAlias

/**
 * Data-class equals would compare these arrays by reference, so equals and hashCode are overridden
 * below. The timestamp default is taken at construction, so two otherwise identical requests built
 * in different milliseconds are not equal.
 */
data class TodolistPushRequest(
    @FieldAlias("time")
    val timestamp: Long = System.currentTimeMillis(),
    @FieldAlias("todo_cate")
    val categories: Array<Category>,
    @FieldAlias("todo_list")
    val todolist: Array<Todo>,
    @FieldAlias("concentrate_list")
    val focus: Array<Focus>?,
): BaseRequest() {

    // Arrays are compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TodolistPushRequest

        if (timestamp != other.timestamp) return false
        if (!categories.contentEquals(other.categories)) return false
        if (!todolist.contentEquals(other.todolist)) return false
        // A null focus equals only another null focus, never an empty array.
        if (focus != null) {
            if (other.focus == null) return false
            if (!focus.contentEquals(other.focus)) return false
        } else if (other.focus != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + categories.contentHashCode()
        result = 31 * result + todolist.contentHashCode()
        // A null focus hashes as 0, matching the null handling in equals.
        result = 31 * result + (focus?.contentHashCode() ?: 0)
        return result
    }

    data class Category(
        @FieldAlias("uuid")
        val id: String,
        @FieldAlias("url")
        val url: String?,
        @FieldAlias("title")
        val title: String,
        @FieldAlias("sort")
        val sort: Int,
        @FieldAlias("create_time")
        val create: Long
    )

    /**
     * Property names differ from aliases here: kid carries "type" and type carries "level".
     */
    data class Todo(
        @FieldAlias("uuid")
        val id: String,
        @FieldAlias("todo_uuid")
        var pid: String?,
        @FieldAlias("cate_uuid")
        val cid: String?,
        @FieldAlias("type")
        val kid: Int,
        @FieldAlias("level")
        val type: Int,
        @FieldAlias("title")
        val title: String,
        @FieldAlias("content")
        val content: String?,
        @FieldAlias("todo_date")
        val begin: Long,
        @FieldAlias("tips_time")
        val clock: Long,
        @FieldAlias("end_time")
        val end: Long,
        @FieldAlias("repeat_rule")
        val rule: String?,
        @FieldAlias("sort")
        val sort: Int,
        @FieldAlias("lsort")
        val lsort: Int,
        @FieldAlias("status")
        val finished: Int,
        @FieldAlias("create_time")
        val timeCreate: Long,
        @FieldAlias("update_time")
        val timeUpdate: Long,
        @FieldAlias("finish_time")
        val timeFinish: Long,
        @FieldAlias("ppid")
        val ppid: String?,
        @FieldAlias("delay")
        val delay: Int,
        @FieldAlias("delayOprate")
        val delayOperation: Int,
        @FieldAlias("tid")
        val tid: Int,
        @FieldAlias("rid")
        val rid: String?,
        @FieldAlias("extend_field")
        val extendField: String?,
    )

    data class Focus(
        @FieldAlias("id")
        var id: String,
        @FieldAlias("title")
        var title: String?,
        @FieldAlias("createTime")
        var createTime: Long,
        @FieldAlias("endTime")
        var endTime: Long,
        @FieldAlias("duration")
        var duration: Int,
        @FieldAlias("actualDuration")
        var actualDuration: Int,
        @FieldAlias("tid")
        var tid: String?,
        @FieldAlias("rid")
        var rid: String?,
        @FieldAlias("todoDate")
        var todoDate: Long,
        @FieldAlias("audioUrl")
        var audioUrl: String?,
        @FieldAlias("bg")
        var bg: String?,
    )
}
