package app.sync

import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.database.bean.TodoCatBean

data class SyncCategory(
    @SerializedName( value = "uuid")
    val uuid: String,
    @SerializedName( value = "title")
    val title: String,
    @SerializedName( value = "url")
    val url: String,
    @SerializedName( value = "sort")
    val sort: Int,
    @SerializedName( value = "create_time")
    val createTime: Long,
    @SerializedName( value = "update_time")
    val updateTime: Long,

    @SerializedName( value = "id")
    val id: Int = 0,
    @SerializedName( value = "sync_time")
    val syncTime: Long = 0,
    @SerializedName( value = "member_id")
    val memberId: Int = 0,
    @SerializedName( value = "type")
    val type: Int = 0,
    @SerializedName( value = "color")
    val color: String = ""
) {

    /**
     * Arguments are positional: bean.id fills uuid, bean.name fills title, and a null url becomes
     * an empty string.
     */
    constructor(bean: TodoCatBean) : this(
        bean.id,
        bean.name,
        bean.url ?: "",
        bean.sort,
        bean.createTime,
        bean.updateTime
    )
}
