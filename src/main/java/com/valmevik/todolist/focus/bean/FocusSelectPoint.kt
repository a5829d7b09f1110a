/*
 * Represents a focus point carrying a duration and text, with fixed report strings passed to
 * FocusPoint.
 */
package com.valmevik.todolist.focus.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class FocusSelectPoint(
    @field:SerializedName("duration") val duration: Int,
    @field:SerializedName("override_text") override val text: String
) : FocusPoint(text, "推荐", "推荐专注") {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(duration)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FocusSelectPoint> = object : Parcelable.Creator<FocusSelectPoint> {
            // Kotlin evaluates arguments left to right, so readInt and then readString consume
            // duration and text in the order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel): FocusSelectPoint = FocusSelectPoint(parcel.readInt(), parcel.readString()!!)

            override fun newArray(size: Int): Array<FocusSelectPoint?> = arrayOfNulls(size)
        }
    }
}
