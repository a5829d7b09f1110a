/*
 * Carries one milepost of a target in the shape used for sync JSON, with each JSON key set by
 * @SerializedName; the secondary constructor builds it from a TargetMilepost.
 */
package app.sync

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.database.bean.TargetMilepost

data class SyncTargetMilepost(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("target_uuid")
    val targetId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("create_time")
    val createTime: Long,
    @SerializedName("update_time")
    val updateTime: Long,
    @SerializedName("finish_time")
    val finishTime: Long,
    @SerializedName("introduce")
    val introduce: String?,
    @SerializedName("time_point")
    val timePoint: Int,
) {
    /**
     * Copies the bean's values across one for one, putting its id into uuid; introduce stays
     * nullable while every other field is taken as is.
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
