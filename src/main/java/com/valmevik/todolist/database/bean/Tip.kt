/*
 * Carries a day count and a time value as a Gson-mapped object. It writes them to a Parcel as an
 * Int and then a Long, and the private Parcel constructor reads them back in that same order.
 */
package com.valmevik.todolist.database.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * desc: 提示
 */
data class Tip(
    @SerializedName("days")
    val days: Int, // 单位-天
    @SerializedName("time")
    val time: Long
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(days)
        parcel.writeLong(time)
    }

    companion object CREATOR : Parcelable.Creator<Tip> {
        override fun createFromParcel(parcel: Parcel): Tip {
            return Tip(parcel)
        }

        override fun newArray(size: Int): Array<Tip?> {
            return arrayOfNulls(size)
        }
    }

}
