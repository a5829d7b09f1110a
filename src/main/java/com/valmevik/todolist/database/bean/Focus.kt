/*
 * Defines one focus-session record that is stored as a Room row in the "focus" table, mapped to
 * and from JSON by Gson through the SerializedName keys, and passed between Android components as
 * a Parcelable. A record comes from the primary constructor, from a sync payload through the
 * secondary constructor (which falls back to createTime when the payload's updateTime is 0), or
 * from a Parcel through FocusCreator. writeToParcel and createFromParcel must handle the same
 * fields in the same order. The focusVideo property is outside this round trip.
 */
package com.valmevik.todolist.database.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.crypto.Md5Hasher
import app.sync.SyncConcentration
import com.valmevik.todolist.network.entities.responses.FocusVideoListResponse
import com.valmevik.todolist.user.login.LoginManager
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * The defaults are evaluated at each construction. id becomes the MD5 hex of a fresh random UUID,
 * so every new record gets its own key. updateTime copies createTime. user is read from
 * LoginManager when the record is created.
 */
@Entity(tableName = "focus")
data class Focus(
    @SerializedName("title")
    @ColumnInfo(name = "title")
    var title: String?,
    @SerializedName("create_time")
    @ColumnInfo(name = "create_time")
    var createTime: Long,
    @SerializedName("end_time")
    @ColumnInfo(name = "end_time")
    var endTime: Long,
    @SerializedName("duration")
    @ColumnInfo(name = "duration")
    var duration: Int,
    @SerializedName("actual_duration")
    @ColumnInfo(name = "actual_duration")
    var actualDuration: Int,
    @SerializedName("tid")
    @ColumnInfo(name = "tid")
    var tid: String?,
    @SerializedName("rid")
    @ColumnInfo(name = "rid")
    var rid: String?,
    @SerializedName("todo_date")
    @ColumnInfo(name = "todo_date")
    var todoDate: Long = 0,
    @SerializedName("audio_url")
    @ColumnInfo(name = "audio_url")
    var audioUrl: String? = null,
    @SerializedName("bg")
    @ColumnInfo(name = "bg")
    var bg: String? = null,
    @SerializedName("id")
    @ColumnInfo(name = "id")
    @PrimaryKey
    var id: String = Md5Hasher.md5Hex(UUID.randomUUID().toString()),
    @SerializedName("update_time")
    @ColumnInfo(name = "update_time")
    var updateTime: Long = createTime,
    @SerializedName("user")
    @ColumnInfo(name = "user")
    var user: Int = LoginManager.getUserId(),
    @SerializedName("is_synced")
    @ColumnInfo(name = "is_synced")
    var isSynced: Boolean = false,
    @SerializedName("type")
    @ColumnInfo(name = "type")
    var type: Int = 0
) : Parcelable {
    companion object {
        const val STATE_NONE = 0
        const val STATE_ACTIVE = 1
        @JvmField
        val CREATOR: Parcelable.Creator<Focus> = FocusCreator()
    }

    // Because this property is declared in the body, a data class leaves it out of equals,
    // hashCode, copy and toString. Room ignores it, and writeToParcel does not write it, so only
    // Gson fills it and it is lost after parcelling.
    @SerializedName("focus_video")
    @Ignore
    var focusVideo: FocusVideoListResponse.FocusVideo? = null

    // Builds a local record from a sync payload; ids are stored lowercase, user and isSynced keep their defaults.
    constructor(sync: SyncConcentration) : this(
        sync.title,
        sync.createTime,
        sync.endTime,
        sync.duration,
        sync.actualDuration,
        sync.todoUuid.lowercase(),
        sync.rid.lowercase(),
        sync.todoDate,
        sync.audioUrl,
        sync.bgUrl,
        sync.uuid.lowercase(),
        if (sync.updateTime != 0L) sync.updateTime else sync.createTime,
        type = sync.type
    )

    override fun describeContents(): Int = 0
    // The fields are written in primary-constructor order, and isSynced is stored as 1 or 0.
    // Moving any line here without the matching read in createFromParcel shifts every later value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeLong(createTime)
        dest.writeLong(endTime)
        dest.writeInt(duration)
        dest.writeInt(actualDuration)
        dest.writeString(tid)
        dest.writeString(rid)
        dest.writeLong(todoDate)
        dest.writeString(audioUrl)
        dest.writeString(bg)
        dest.writeString(id)
        dest.writeLong(updateTime)
        dest.writeInt(user)
        dest.writeInt(if (isSynced) 1 else 0)
        dest.writeInt(type)
    }

    class FocusCreator : Parcelable.Creator<Focus> {
        override fun createFromParcel(parcel: Parcel): Focus {
            // The positional arguments consume the reads in write order, so the 11th read fills
            // id. The !! there throws if a null string was parcelled. isSynced is true for any
            // nonzero int, so 1 becomes true.
            return Focus(
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<Focus?> = arrayOfNulls(size)
    }
}
