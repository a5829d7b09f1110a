package app.sync

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.database.bean.Focus

data class SyncConcentration(
    /** 专注的uuid */
    @SerializedName( value = "uuid")
    val uuid: String,
    /** 专注的标题 */
    @SerializedName( value = "title")
    val title: String?,
    /** 专注的创建时间 */
    @SerializedName( value = "create_time")
    val createTime: Long,
    /** 专注的结束时间 */
    @SerializedName( value = "end_time")
    val endTime: Long,
    /** 专注的时长 */
    @SerializedName( value = "duration")
    val duration: Int,
    /** 实际的专注时长 */
    @SerializedName( value = "actual_duration")
    val actualDuration: Int,
    /** 从待办进行的专注，专注的todo_uuid，没有时为空字符串'' */
    @SerializedName( value = "todo_uuid")
    val todoUuid: String,
    /** 从待办进行的专注，专注的子任务rid，无子任务时为'' */
    @SerializedName( value = "rid")
    val rid: String,
    /** 专注的日期，时间戳 */
    @SerializedName( value = "todo_date")
    val todoDate: Long,
    /** 专注的音频地址 */
    @SerializedName( value = "audio_url")
    val audioUrl: String,
    /** 专注的背景地址 */
    @SerializedName( value = "bg_url")
    val bgUrl: String,
    /** 专注的更新时间 */
    @SerializedName( value = "update_time")
    val updateTime: Long,
    /** 专注的状态 */
    @SerializedName( value = "status")
    val status: Int = 3,
    /** 专注的类型 */
    @SerializedName( value = "type")
    val type: Int = 0
) {

    /**
     * Builds the upload form of a local Focus. Its id becomes the uuid. A missing tid or rid
     * becomes '', as the field notes require, and a null audio or background value becomes ''. The
     * title may stay null. The status is always 3 here, whatever the Focus holds.
     */
    constructor(bean: Focus) : this(
        bean.id,
        bean.title,
        bean.createTime,
        bean.endTime,
        bean.duration,
        bean.actualDuration,
        bean.tid ?: "",
        bean.rid ?: "",
        bean.todoDate,
        bean.audioUrl ?: "",
        bean.bg ?: "",
        bean.updateTime,
        status = 3,
        type = bean.type
    )
}
