/*
 * Builds the JSON body for syncing one goal record, with Gson using each @SerializedName as the
 * wire key. The secondary constructor copies a local Target into it.
 */
package app.sync

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.database.bean.Target

/**
 * syncTime and memberId default to 0 and come last, so callers can omit them.
 */
data class SyncTarget(
        @field:SerializedName("uuid") val uuid: String,
        @field:SerializedName("title") val title: String,
        @field:SerializedName("buff") val buff: String,
        @field:SerializedName("start_time") val startTime: Long,
        @field:SerializedName("end_time") val endTime: Long,
        @field:SerializedName("icon") val icon: String,
        @field:SerializedName("sort") val sort: Int,
        @field:SerializedName("status") val status: Int,
        @field:SerializedName("create_time") val createTime: Long,
        @field:SerializedName("update_time") val updateTime: Long,
        @field:SerializedName("finish_time") val finishTime: Long,
        @field:SerializedName("experience") val experience: String,
        @field:SerializedName("sync_time") val syncTime: Long = 0,
        @field:SerializedName("member_id") val memberId: Int = 0
) {
    /**
     * Null buff, icon and experience become "", and beginTime fills startTime. syncTime and
     * memberId keep their defaults of 0.
     */
    constructor(target: Target) : this(
            target.id,
            target.title,
            target.buff.orEmpty(),
            target.beginTime,
            target.endTime,
            target.icon.orEmpty(),
            target.sort,
            target.status,
            target.createTime,
            target.updateTime,
            target.finishTime,
            target.experience.orEmpty()
    )

    override fun toString(): String {
        // startTime is printed under the label beginTime.
        return "SyncTarget(uuid=$uuid, title=$title, buff=$buff, beginTime=$startTime, endTime=$endTime, icon=$icon, sort=$sort, status=$status, createTime=$createTime, updateTime=$updateTime, finishTime=$finishTime, experience=$experience, syncTime=$syncTime, memberId=$memberId)"
    }
}
