/*
 * Represents the focus point that has no text, passing null text and fixed report strings to
 * FocusPoint.
 */
package com.valmevik.todolist.focus.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class FocusNonePoint(
    @field:SerializedName("placeholder") val placeholder : Unit = Unit
) : FocusPoint(null,"无", "直接开始") {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a marker int so this point takes up space in the parcel, and createFromParcel
        // must read it back so that later fields stay aligned.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FocusNonePoint> = object : Parcelable.Creator<FocusNonePoint> {
            override fun createFromParcel(parcel: Parcel): FocusNonePoint {
                parcel.readInt()
                return FocusNonePoint()
            }

            override fun newArray(size: Int): Array<FocusNonePoint?> = arrayOfNulls(size)
        }
    }

}
