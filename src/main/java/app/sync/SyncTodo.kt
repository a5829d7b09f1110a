package app.sync

import app.helpers.DateTimeUtil
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.todoStatus
import com.valmevik.todolist.database.bean.todoType
import Pe.c_2

/**
 * Only extend_field is nullable here, so absent text and ids are sent as empty strings rather than
 * null.
 */
data class SyncTodo(
    @c_2("uuid")
    val uuid: String,
    @c_2("tid")
    val tid: Int,
    @c_2("rid")
    val rid: String,
    @c_2("cate_uuid")
    val cateUuid: String,
    @c_2("todo_uuid")
    val todoUuid: String,
    @c_2("ppid")
    val ppid: String,
    @c_2("type")
    val type: Int,
    @c_2("level")
    val level: Int,
    @c_2("title")
    val title: String,
    @c_2("content")
    val content: String,
    @c_2("tips_time")
    val tipTime: Long,
    @c_2("delay")
    val delay: Int,
    @c_2("todo_date")
    val todoDate: Long,
    @c_2("repeat_rule")
    val repeatRule: String,
    @c_2("start_time")
    val startTime: Long,
    @c_2("end_time")
    val endTime: Long,
    @c_2("sort")
    val sort: Int,
    @c_2("lsort")
    val lSort: Int,
    @c_2("status")
    val status: Int,
    @c_2("delay_oprate")
    val delayOperate: Int,
    @c_2("create_time")
    val createTime: Long,
    @c_2("update_time")
    val updateTime: Long,
    @c_2("finish_time")
    val finishTime: Long,
    @c_2("extend_field")
    val extendField: String?,
    @c_2("is_remind")
    val remind: Int,
    @c_2("todo_stime")
    val todo_stime: Long,
    @c_2("todo_etime")
    val todo_etime: Long
) {
    @Deprecated(message = "use SyncPushTodo(todoBean: TodoBean)")
    constructor(todoBean: TodoBean) : this(
        todoBean.idValue,
        todoBean.tid,
        todoBean.rid ?: "",
        todoBean.cidValue ?: "",
        todoBean.pidValue ?: "",
        todoBean.ppidValue ?: "",
        todoBean.todoType,
        todoBean.typeId + 1,
        todoBean.titleValue,
        todoBean.descriptionValue ?: "",
        todoBean.clockValue,
        todoBean.delay - 1,
        todoBean.beginTime,
        todoBean.rule ?: "",
        todoBean.beginTime,
        todoBean.end,
        todoBean.sortValue,
        todoBean.lsortValue,
        todoBean.todoStatus,
        todoBean.delayOperation,
        todoBean.createTime,
        todoBean.updateTime,
        todoBean.finishTime,
        todoBean.extendFieldValue,
        todoBean.remindFlag,
        // offset in seconds from the start of that day, 0 when unset
        if (todoBean.todoStartTime == 0L) 0 else todoBean.todoStartTime - DateTimeUtil.startOfDayEpochSeconds(todoBean.todoStartTime * 1000),
        if (todoBean.todoEndTime == 0L) 0 else todoBean.todoEndTime - DateTimeUtil.startOfDayEpochSeconds(todoBean.todoEndTime * 1000),
    )
}
