/*
 * Stores one reminder-handling state per tid in the Room table "table_remind", with the same
 * fields readable from JSON by Gson. It is Parcelable with four fields, written and read back in
 * the same fixed order.
 */
package com.valmevik.todolist.database.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * tid is the primary key, so the table holds at most one row per tid.
 */
@Entity(tableName = "table_remind")
data class RemindBean(
        @SerializedName("tid")
        @PrimaryKey
        @ColumnInfo(name = "tid")
        var tid: String,
        @SerializedName("handle_type")
        @ColumnInfo(name = "handle_type")
        var handleType: Int = 0,
        @SerializedName("handle_time")
        @ColumnInfo(name = "handle_time")
        var handleTime: Long = 0L,
        @SerializedName("delay_time")
        @ColumnInfo(name = "delay_time")
        var delayTime: Long = 0L
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemindBean> = RemindBeanCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * The order is tid, handleType, handleTime, delayTime. RemindBeanCreator reads in exactly this
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tid)
        dest.writeInt(handleType)
        dest.writeLong(handleTime)
        dest.writeLong(delayTime)
    }

    class RemindBeanCreator : Parcelable.Creator<RemindBean> {
        override fun createFromParcel(parcel: Parcel): RemindBean {
            // tid is non-null here, so the !! only throws on a parcel not written by
            // writeToParcel.
            return RemindBean(parcel.readString()!!,parcel.readInt(),parcel.readLong(),parcel.readLong())
        }

        override fun newArray(size: Int): Array<RemindBean?> {
            return arrayOfNulls(size)
        }

    }
}
