/*
 * Defines the Target record that Room stores in table_target, that Gson maps under the same
 * snake_case names, and that Android passes between components as a Parcelable. New targets come
 * from the create factories or the primary constructor defaults, which stamp an id from Md5Hasher,
 * the current time in seconds and the logged-in user id. writeToParcel and CREATOR must keep the
 * same field order, which is the constructor's order. A second constructor turns a SyncTarget into
 * a local row.
 */
package com.valmevik.todolist.database.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.user.login.LoginManager
import app.crypto.Md5Hasher
import app.sync.SyncTarget

/**
 * Each column name equals its serialized name, so a row and its JSON form share keys. Defaults are
 * evaluated in order, so createTime is the current time in seconds (1700000000123 ms gives
 * 1700000000), and updateTime copies that same value.
 */
@Entity(tableName = "table_target")
data class Target(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    val id: String = Md5Hasher.randomMd5Id(),

    @ColumnInfo(name = "title")
    @SerializedName("title")
    var title: String,

    @ColumnInfo(name = "buff")
    @SerializedName("buff")
    var buff: String? = null,

    @ColumnInfo(name = "begin_time")
    @SerializedName("begin_time")
    var beginTime: Long,

    @ColumnInfo(name = "end_time")
    @SerializedName("end_time")
    var endTime: Long = 0,

    @ColumnInfo(name = "icon")
    @SerializedName("icon")
    var icon: String? = "https://cdn.app.example/attachment/2023/09/04/64f5a8d1b2fbb.png",

    @ColumnInfo(name = "sort")
    @SerializedName("sort")
    var sort: Int = 0,

    @ColumnInfo(name = "status")
    @SerializedName("status")
    var status: Int = 0,

    @ColumnInfo(name = "experience")
    @SerializedName("experience")
    var experience: String? = null,

    @ColumnInfo(name = "create_time")
    @SerializedName("create_time")
    var createTime: Long = System.currentTimeMillis() / 1000,

    @ColumnInfo(name = "update_time")
    @SerializedName("update_time")
    var updateTime: Long = createTime,

    @ColumnInfo(name = "finish_time")
    @SerializedName("finish_time")
    var finishTime: Long = 0,

    @ColumnInfo(name = "user")
    @SerializedName("user")
    var user: Int = LoginManager.getUserId(),

    @ColumnInfo(name = "is_synced")
    @SerializedName("is_synced")
    var isSynced: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the fields in constructor order and stores isSynced as 1 or 0, since the Boolean goes
     * out as an Int. Any new field must be added here and in createFromParcel at the same
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
        writeString(buff)
        writeLong(beginTime)
        writeLong(endTime)
        writeString(icon)
        writeInt(sort)
        writeInt(status)
        writeString(experience)
        writeLong(createTime)
        writeLong(updateTime)
        writeLong(finishTime)
        writeInt(user)
        writeInt(if (isSynced) 1 else 0)
    }

    companion object {
        /**
         * Marks a target with no end and is used by createEmpty. The primary constructor defaults
         * endTime to 0 and create defaults it to DEFAULT_END_TIME, so three different end values
         * can appear.
         */
        const val NO_END_TIME = -1L
        const val DEFAULT_END_TIME = 4828176000L

        /**
         * The status field defaults to 0, which equals STATUS_NOT_STARTED.
         */
        const val STATUS_NOT_STARTED = 0
        const val STATUS_IN_PROGRESS = 1
        const val STATUS_DONE = 2

        fun create(
            title: String,
            beginTime: Long,
            endTime: Long = DEFAULT_END_TIME,
            icon: String? = "https://cdn.app.example/attachment/2023/09/04/64f5a8d1b2fbb.png",
            buff: String? = null,
            experience: String? = null
        ) = Target(title = title, beginTime = beginTime, endTime = endTime, icon = icon, buff = buff, experience = experience)

        fun createEmpty() = create("", 0, NO_END_TIME)

        @JvmField
        val CREATOR: Parcelable.Creator<Target> = object : Parcelable.Creator<Target> {
            // Reads the values back by position in writeToParcel's order. The !! on id and title
            // hold because both are non-null when written, and any nonzero int reads back as true.
            override fun createFromParcel(parcel: Parcel) = Target(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Target>(size)
        }
    }

    /**
     * Takes every content field from the SyncTarget, but the owner comes from the current login
     * and isSynced starts false. Empty buff, icon or experience become null, so an empty icon does
     * not fall back to the default icon.
     */
    constructor(sync: SyncTarget) : this(
        id = sync.uuid,
        title = sync.title,
        buff = sync.buff.ifEmpty { null },
        beginTime = sync.startTime,
        endTime = sync.endTime,
        icon = sync.icon.ifEmpty { null },
        sort = sync.sort,
        status = sync.status,
        experience = sync.experience.ifEmpty { null },
        createTime = sync.createTime,
        updateTime = sync.updateTime,
        finishTime = sync.finishTime,
        user = LoginManager.getUserId(),
        isSynced = false
    )
}
