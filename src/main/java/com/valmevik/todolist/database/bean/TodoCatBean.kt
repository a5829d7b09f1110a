package com.valmevik.todolist.database.bean

import app.ui.ext.getString
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import androidx.room.Entity
import app.crypto.Md5Hasher
import app.sync.SyncCategory
import com.valmevik.todolist.R
import com.valmevik.todolist.user.login.LoginManager
import java.util.UUID

/**
 * desc: 待办清单实体类
 */
@Entity(tableName = "todo_cat_bean")
data class TodoCatBean(
    @SerializedName("name")
    @ColumnInfo(name = "name")
    var name: String, // 代办清单名称
    @SerializedName("url")
    @ColumnInfo(name = "url")
    var url: String? = null, // 代办清单图标 icon
    @SerializedName("sort")
    @ColumnInfo(name = "sort")
    var sort: Int = 0, // 排序
    @PrimaryKey
    @SerializedName("id")
    @ColumnInfo(name = "id")
    var id: String = Md5Hasher.md5Hex(UUID.randomUUID().toString()), // 主键 ID
    @SerializedName("create_time")
    @ColumnInfo(name = "create_time")
    var createTime: Long = System.currentTimeMillis() / 1000, // 代办清单创建时间 (单位: s)
    @SerializedName("update_time")
    @ColumnInfo(name = "update_time")
    var updateTime: Long = createTime, // 代办清单更新时间
    @SerializedName("user")
    @ColumnInfo(name = "user")
    var user: Int = LoginManager.getUserId(), // 用户id

    @SerializedName("is_synced")
    @ColumnInfo(name = "is_synced")
    var isSynced: Boolean = false, // 是否已同步

) : Parcelable {

    /**
     * Reads back in writeToParcel's order. name and id are non-null, so !! throws if the Parcel
     * holds null for them, while url may be null.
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
     * Converts a sync record: an empty url becomes null and the uuid is lowercased. user and
     * isSynced keep their defaults, which are the logged-in user and false.
     */
    constructor(sync: SyncCategory) : this(
        name = sync.title,
        url = sync.url.ifEmpty { null },
        sort = sync.sort,
        id = sync.uuid.lowercase(),
        createTime = sync.createTime,
        if (sync.updateTime == 0L) {
            sync.createTime
        } else {
            sync.updateTime
        },
    )

    /**
     * Only id, url and name are compared. sort, times, user and isSynced are ignored, so a
     * re-sorted or synced copy stays equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TodoCatBean) return false
        if (id != other.id && id != other.id) return false
        if (url != other.url) return false
        return name == other.name
    }

    /**
     * Hashing id alone agrees with equals, because categories that compare equal share the same
     * id.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the Parcel constructor field for field, and isSynced is written as 1
     * or 0.
     */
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

    /**
     * The companion is the Parcelable.Creator, and it also holds preset categories.
     */
    companion object CREATOR : Parcelable.Creator<TodoCatBean> {

        /**
         * Built once when the companion first loads, with a name from string resources. Its id
         * comes from a random UUID, so a new one is generated on every process start.
         */
        final val DEFAULT_CAT_FIRST = TodoCatBean(name = getString(R.string.task_one))

        final val DEFAULT_CAT_SECOND = TodoCatBean(name = getString(R.string.task_two))

        /**
         * Unlike the two presets above, its name is a literal rather than a string resource.
         */
        final val FOCUS_CAT = TodoCatBean(name = "专注")

        /**
         * The "all" entry of the plan editor's category chooser: a plan under it has no category
         * id. Never stored.
         */
        final val ALL = TodoCatBean(name = "全部")

        /**
         * The category a plan without categoryId shows under (the first default one).
         */
        fun defaultCategory(): TodoCatBean = DEFAULT_CAT_FIRST

        override fun createFromParcel(parcel: Parcel): TodoCatBean {
            return TodoCatBean(parcel)
        }

        override fun newArray(size: Int): Array<TodoCatBean?> {
            return arrayOfNulls(size)
        }
    }
}
