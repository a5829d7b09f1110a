/*
 * Holds one milestone of a target as a Room row in table_target_milepost, as a Gson object under
 * the same snake_case keys, and as a Parcelable passed between Android components. A milestone can
 * be built from the primary constructor's defaults or create(), from a sync record, from a
 * template with a day count, or from a Parcel. Content comparison and the content hash cover every
 * field except isSynced, so marking a row synced changes neither. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.valmevik.todolist.database.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import androidx.room.Entity
import app.crypto.Md5Hasher
import equality.IEqualByHashCodeVisible
import app.sync.SyncTargetMilepost
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import com.valmevik.todolist.user.login.LoginManager

/**
 * desc: 目标里程碑 Bean
 */
@Entity(tableName = "table_target_milepost")
data class TargetMilepost(
    @PrimaryKey
    @SerializedName("id")
    @ColumnInfo(name = "id")
    val id: String = Md5Hasher.randomMd5Id(), // 目标里程碑id
    @SerializedName("target_id")
    @ColumnInfo(name = "target_id")
    val targetId: String, // 目标id
    @SerializedName("title")
    @ColumnInfo(name = "title")
    var title: String, // 标题
    @SerializedName("sort")
    @ColumnInfo(name = "sort")
    var sort: Int = 0, // 排序
    @SerializedName("status")
    @ColumnInfo(name = "status")
    var status: Int = 0, // 状态
    @SerializedName("create_time")
    @ColumnInfo(name = "create_time")
    var createTime: Long = System.currentTimeMillis() / 1000, // 目标里程碑创建时间
    @SerializedName("update_time")
    @ColumnInfo(name = "update_time")
    var updateTime: Long = createTime, // 目标里程碑更新时间
    @SerializedName("finish_time")
    @ColumnInfo(name = "finish_time")
    var finishTime: Long = 0L, // 目标里程碑完成时间
    @SerializedName("user")
    @ColumnInfo(name = "user")
    var user: Int = LoginManager.getUserId(), // 用户id
    @SerializedName("is_synced")
    @ColumnInfo(name = "is_synced")
    var isSynced: Boolean = false, // 是否已同步

    @SerializedName("introduce")
    @ColumnInfo(name = "introduce")
    var introduce: String? = null, // 里程碑简介
    @SerializedName("time_point")
    @ColumnInfo(name = "time_point")
    var timePoint: Int = 0, // 时间点

) : Parcelable, IEqualByHashCodeVisible {
    // Compares content without the sync flag
    override fun isSameContent(other: Any?): Boolean {
        // The same instance is trivially the same content, so this returns before any field is
        // compared.
        if (this === other) return true
        // Requires the exact same runtime class, so null or an object of another class returns
        // false before the cast below.
        if (javaClass != other?.javaClass) return false

        // Smart cast so the field checks below can read the other milestone's fields directly.
        other as TargetMilepost

        // Every persisted field except isSynced must match. The order of the checks only decides
        // which mismatch ends the comparison first.
        if (id != other.id) return false
        if (targetId != other.targetId) return false
        if (title != other.title) return false
        if (sort != other.sort) return false
        if (status != other.status) return false
        if (createTime != other.createTime) return false
        if (updateTime != other.updateTime) return false
        if (finishTime != other.finishTime) return false
        if (user != other.user) return false
        if (introduce != other.introduce) return false
        if (timePoint != other.timePoint) return false

        return true
    }

    override fun computeHashCode(): Int {
        // Folds the same fields that isSameContent compares by multiplying by 31 and adding each
        // field's hash, so equal content always gives an equal value. Int overflow simply wraps
        // around.
        var result = id.hashCode()
        result = result * 31 + targetId.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + sort
        result = result * 31 + status
        result = result * 31 + createTime.hashCode()
        result = result * 31 + updateTime.hashCode()
        result = result * 31 + finishTime.hashCode()
        result = result * 31 + user
        // introduce is nullable, and Kotlin's hashCode on a null reference gives 0, the same as an
        // empty string. isSameContent still tells null and "" apart.
        result = result * 31 + introduce.hashCode()
        result = result * 31 + timePoint
        return result
    }

    /**
     * Reads fields in writeToParcel's order. The !! on id, targetId and title throws if the Parcel
     * holds null there, and isSynced is rebuilt from the 1/0 int written for it.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
    )

    /**
     * Converts a sync record into a local row. The owner is the currently logged-in user, not a
     * value from the record, and isSynced starts as false.
     */
    constructor(sync: SyncTargetMilepost) : this(
        sync.uuid,
        sync.targetId, // 目标id
        sync.title, // 标题
        sync.sort, // 排序
        sync.status, // 状态
        sync.createTime, // 创建时间
        sync.updateTime, // 更新时间
        sync.finishTime, // 完成时间
        LoginManager.getUserId(), // 用户id
        false, // 是否已同步
        sync.introduce, // 里程碑简介
        sync.timePoint, // 时间点
    )

    /**
     * Starts a new milestone under targetId from a template. The template's days become timePoint,
     * while id, times, owner, sort and status take the primary constructor's defaults.
     */
    constructor(targetId: String, template: GetTargetTemplateResponse.TargetMilepostTemplate) : this(
        targetId = targetId,
        title = template.title,
        introduce = template.introduce,
        timePoint = template.days,
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the contract that the Parcel constructor reads back. Changing one side
     * without the other shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(targetId)
        parcel.writeString(title)
        parcel.writeInt(sort)
        parcel.writeInt(status)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
        parcel.writeLong(finishTime)
        parcel.writeInt(user)
        // Parcel has no boolean slot here, so the flag is written as 1 or 0.
        parcel.writeInt(if (isSynced) 1 else 0)
        parcel.writeString(introduce)
        parcel.writeInt(timePoint)
    }

    /**
     * The companion doubles as the Parcelable.Creator, so Parcel readers find it under the name
     * CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<TargetMilepost> {
        const val EMPTY_STRING: String = "empty"

        override fun createFromParcel(parcel: Parcel): TargetMilepost {
            return TargetMilepost(parcel)
        }

        override fun newArray(size: Int): Array<TargetMilepost?> {
            return arrayOfNulls(size)
        }

        /**
         * A shortcut that sets only the target and title. The id comes from
         * Md5Hasher.randomMd5Id(), the times are the current seconds, and the owner is the
         * logged-in user.
         */
        fun create(targetId: String, title: String): TargetMilepost {
            return TargetMilepost(targetId = targetId, title = title)
        }
    }

}
