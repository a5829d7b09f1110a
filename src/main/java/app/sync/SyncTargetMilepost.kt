package app.sync

import Pe.c_2
import com.valmevik.todolist.database.bean.TargetMilepost

data class SyncTargetMilepost(
    @c_2("uuid")
    val uuid: String,
    @c_2("target_uuid")
    val targetId: String,
    @c_2("title")
    val title: String,
    @c_2("sort")
    val sort: Int,
    @c_2("status")
    val status: Int,
    @c_2("create_time")
    val createTime: Long,
    @c_2("update_time")
    val updateTime: Long,
    @c_2("finish_time")
    val finishTime: Long,
    @c_2("introduce")
    val introduce: String?,
    @c_2("time_point")
    val timePoint: Int,
) {
    /**
     * The bean's id is sent as uuid and every other field keeps its name; introduce is the only
     * field that may be null.
     */
    constructor(targetMilepost: TargetMilepost) : this(
        targetMilepost.id,
        targetMilepost.targetId,
        targetMilepost.title,
        targetMilepost.sort,
        targetMilepost.status,
        targetMilepost.createTime,
        targetMilepost.updateTime,
        targetMilepost.finishTime,
        targetMilepost.introduce,
        targetMilepost.timePoint,
    )
}
