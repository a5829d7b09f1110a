/*
 * Represents a focus point that carries only free text, passing fixed report key and event strings
 * to FocusPoint.
 */
package com.valmevik.todolist.focus.bean

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class FocusInputPoint(
    @field:SerializedName("override_text") override val text: String
) : FocusPoint(text, "自写", "自写内容") {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only text is written, since rptKey and rptEvent are constants set by the constructor and
        // come back when createFromParcel rebuilds the object.
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FocusInputPoint> = object : Parcelable.Creator<FocusInputPoint> {
            override fun createFromParcel(parcel: Parcel): FocusInputPoint = FocusInputPoint(parcel.readString()!!)

            override fun newArray(size: Int): Array<FocusInputPoint?> = arrayOfNulls(size)
        }
    }
}
