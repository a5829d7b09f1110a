/*
 * Models a day entry that Gson fills from JSON through the serialized names and that Android can
 * pass in a Parcel; CREATOR reads the fields in exactly the order writeToParcel writes them.
 */
package com.valmevik.todolist.land.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class DaylyEvent(
        @field:SerializedName("days") val days: Int,
        @field:SerializedName("status") val status: Int,
        @field:SerializedName("guide_title") val guideTitle: String,
        @field:SerializedName("guide_list") val guideList: List<String>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(days)
        dest.writeInt(status)
        dest.writeString(guideTitle)
        dest.writeStringList(guideList)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DaylyEvent> {
            // The !! casts throw if the title or list reads back null, which a parcel written by
            // writeToParcel never holds.
            override fun createFromParcel(parcel: Parcel) =
                    DaylyEvent(parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.createStringArrayList()!!)

            override fun newArray(size: Int) = arrayOfNulls<DaylyEvent>(size)
        }
    }
}
