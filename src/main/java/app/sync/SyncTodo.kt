package app.sync

import app.helpers.DateTimeUtil
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.statusCode
import com.valmevik.todolist.database.bean.ruleKind
import com.google.gson.annotations.SerializedName

/**
 * extendField is the only nullable field; the extension getters in SyncTodoKt read integer keys
 * out of it as JSON.
 */
data class SyncTodo(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("tid")
    val tid: Int,
    @SerializedName("rid")
    val rid: String,
    @SerializedName("cate_uuid")
    val cateUuid: String,
    @SerializedName("todo_uuid")
    val todoUuid: String,
    @SerializedName("ppid")
    val ppid: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("level")
    val level: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("tips_time")
    val tipTime: Long,
    @SerializedName("delay")
    val delay: Int,
    @SerializedName("todo_date")
    val todoDate: Long,
    @SerializedName("repeat_rule")
    val repeatRule: String,
    @SerializedName("start_time")
    val startTime: Long,
    @SerializedName("end_time")
    val endTime: Long,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("lsort")
    val lSort: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("delay_oprate")
    val delayOperate: Int,
    @SerializedName("create_time")
    val createTime: Long,
    @SerializedName("update_time")
    val updateTime: Long,
    @SerializedName("finish_time")
    val finishTime: Long,
    @SerializedName("extend_field")
    val extendField: String?,
    @SerializedName("is_remind")
    val remind: Int,
    @SerializedName("todo_stime")
    val todo_stime: Long,
    @SerializedName("todo_etime")
    val todo_etime: Long
) {
    @Deprecated(message = "use SyncPushTodo(todoBean: TodoBean)")
    constructor(todoBean: TodoBean) : this(
        todoBean.id,
        todoBean.tid,
        todoBean.rid ?: "",
        todoBean.cid ?: "",
        todoBean.pid ?: "",
        todoBean.ppid ?: "",
        todoBean.ruleKind,
        todoBean.type + 1,
        todoBean.title,
        todoBean.description ?: "",
        todoBean.clockTime,
        todoBean.delay - 1,
        todoBean.beginTime,
        todoBean.rule ?: "",
        todoBean.beginTime,
        todoBean.endTime,
        todoBean.sort,
        todoBean.lsort,
        todoBean.statusCode,
        todoBean.delayOperation,
        todoBean.createTime,
        todoBean.updateTime,
        todoBean.finishTime,
        todoBean.extendField,
        todoBean.remind,
        // offset in seconds from the start of that day, 0 when unset
        if (todoBean.todoStartTime == 0L) 0 else todoBean.todoStartTime - DateTimeUtil.startOfDayEpochSeconds(todoBean.todoStartTime * 1000),
        if (todoBean.todoEndTime == 0L) 0 else todoBean.todoEndTime - DateTimeUtil.startOfDayEpochSeconds(todoBean.todoEndTime * 1000),
    )
}
