package com.valmevik.todolist.database.bean

import json.Alias
import android.os.Parcel
import android.os.Parcelable
import schema.FieldName
import schema.PrimaryField
import schema.TableEntity
import app.crypto.Md5Hasher
import app.sync.SyncCategory
import app.ui.ext.AppUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.user.login.LoginManager
import java.util.UUID

/**
 * desc: 待办清单实体类
 */
@TableEntity(tableName = "todo_cat_bean")
data class TodoCatBean(
    @Alias("name")
    @FieldName(name = "name")
    var name: String, // 代办清单名称
    @Alias("url")
    @FieldName(name = "url")
    var url: String? = null, // 代办清单图标 icon
    @Alias("sort")
    @FieldName(name = "sort")
    var sort: Int = 0, // 排序
    @PrimaryField
    @Alias("id")
    @FieldName(name = "id")
    var id: String = Md5Hasher.md5Hex(UUID.randomUUID().toString()), // 主键 ID
    @Alias("create_time")
    @FieldName(name = "create_time")
    var createTime: Long = System.currentTimeMillis() / 1000, // 代办清单创建时间 (单位: s)
    @Alias("update_time")
    @FieldName(name = "update_time")
    var updateTime: Long = createTime, // 代办清单更新时间
    @Alias("user")
    @FieldName(name = "user")
    var user: Int = LoginManager.id, // 用户id

    @Alias("is_synced")
    @FieldName(name = "is_synced")
    var isSynced: Boolean = false, // 是否已同步

) : Parcelable {

    /**
     * Named arguments are still evaluated left to right, so this list must keep the exact write
     * order of writeToParcel. name and id throw if they are read as null.
     */
    private constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        url = parcel.readString(),
        sort = parcel.readInt(),
        id = parcel.readString()!!,
        createTime = parcel.readLong(),
        updateTime = parcel.readLong(),
        user = parcel.readInt(),
        isSynced = parcel.readInt() != 0,
    )

    /**
     * An empty url becomes null and the id is lowercased. A zero update time falls back to the
     * create time. user and isSynced take their defaults.
     */
    constructor(sync: SyncCategory) : this(
        name = sync.titleValue,
        url = sync.urlValue.ifEmpty { null },
        sort = sync.sortValue,
        id = sync.uuidValue.lowercase(),
        createTime = sync.createTimeMillis,
        if (sync.updateTimeMillis == 0L) {
            sync.createTimeMillis
        } else {
            sync.updateTimeMillis
        },
    )

    /**
     * Equality looks only at id, url and name; sort, times, user and the sync flag are ignored.
     * hashCode uses id alone, which stays consistent because equal objects share an id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TodoCatBean) return false
        if (id != other.id && id != other.id) return false
        if (url != other.url) return false
        return name == other.name
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeInt(sort)
        parcel.writeString(id)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
        parcel.writeInt(user)
        parcel.writeInt(if (isSynced) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TodoCatBean> {

        /**
         * Built once when the companion is first loaded. Each gets its own random id, and its name
         * comes from resources at that moment.
         */
        final val DEFAULT_CAT_FIRST = TodoCatBean(name = AppUtils.getFormattedString(R.string.task_one))

        final val DEFAULT_CAT_SECOND = TodoCatBean(name = AppUtils.getFormattedString(R.string.task_two))

        final val FOCUS_CAT = TodoCatBean(name = "专注")

        override fun createFromParcel(parcel: Parcel): TodoCatBean {
            return TodoCatBean(parcel)
        }

        override fun newArray(size: Int): Array<TodoCatBean?> {
            return arrayOfNulls(size)
        }
    }
}
