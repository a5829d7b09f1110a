package app.sync

import app.helpers.DateTimeUtil
import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.statusCode
import com.valmevik.todolist.database.bean.ruleKind
import java.util.concurrent.TimeUnit

/**
 * Arguments are passed by position from the secondary constructor, so reordering or inserting a
 * property here shifts every later value. Wire names such as delay_oprate must stay exactly as
 * written.
 */
data class SyncPushTodo(
        @field:SerializedName("uuid") val uuid: String,
        @field:SerializedName("tid") val tid: Int,
        @field:SerializedName("rid") val rid: String,
        @field:SerializedName("cate_uuid") val cateUuid: String,
        @field:SerializedName("todo_uuid") val todoUuid: String,
        @field:SerializedName("ppid") val ppid: String,
        @field:SerializedName("type") val type: Int,
        @field:SerializedName("level") val level: Int,
        @field:SerializedName("title") val title: String,
        @field:SerializedName("content") val content: String,
        @field:SerializedName("tips_time") val tipsTime: Long,
        @field:SerializedName("delay") val delay: Int,
        @field:SerializedName("todo_date") val todoDate: Long,
        @field:SerializedName("repeat_rule") val repeatRule: String,
        @field:SerializedName("start_time") val startTime: Long,
        @field:SerializedName("end_time") val endTime: Long,
        @field:SerializedName("sort") val sort: Int,
        @field:SerializedName("lsort") val lsort: Int,
        @field:SerializedName("status") val status: Int,
        @field:SerializedName("delay_oprate") val delayOperate: Int,
        @field:SerializedName("create_time") val createTime: Long,
        @field:SerializedName("update_time") val updateTime: Long,
        @field:SerializedName("finish_time") val finishTime: Long,
        @field:SerializedName("extend_field") val extendField: TodoExtendBean?,
        @field:SerializedName("is_remind") val isRemind: Int,
        @field:SerializedName("todo_stime") val todoStime: Long,
        @field:SerializedName("todo_etime") val todoEtime: Long
) {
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
            todoBean.delayOperation, todoBean.createTime,
            todoBean.updateTime,
            todoBean.finishTime,
            TodoExtendBean(todoBean.tips),
            todoBean.remind,
            // Start and end are sent as seconds from the start of their day
            if (todoBean.todoStartTime == 0L) 0L else todoBean.todoStartTime - DateTimeUtil.startOfDayEpochSeconds(todoBean.todoStartTime * 1000),
            when {
                // An end offset is sent whenever either bound is set. With neither set, both
                // offsets are 0.
                todoBean.todoStartTime != 0L || todoBean.todoEndTime != 0L -> {
                    // A start with no end sends 86400, the whole day. An end 90 minutes after its
                    // day began sends 5400. Times are multiplied by 1000 before the day lookup, so
                    // they are read as epoch seconds.
                    if (todoBean.todoEndTime == 0L) TimeUnit.HOURS.toSeconds(24) else todoBean.todoEndTime - DateTimeUtil.startOfDayEpochSeconds(todoBean.todoEndTime * 1000)
                }
                else -> 0L
            }
    )

    override fun toString(): String {
        return "SyncPushTodo(uuid=$uuid, tid=$tid, rid=$rid, cateUuid=$cateUuid, todoUuid=$todoUuid, ppid=$ppid, type=$type, level=$level, title=$title, content=$content, tipTime=$tipsTime, delay=$delay, todoDate=$todoDate, repeatRule=$repeatRule, startTime=$startTime, endTime=$endTime, sort=$sort, lSort=$lsort, status=$status, delayOperate=$delayOperate, createTime=$createTime, updateTime=$updateTime, finishTime=$finishTime, extendField=$extendField, remind=$isRemind, todo_stime=$todoStime, todo_etime=$todoEtime)"
    }
}
