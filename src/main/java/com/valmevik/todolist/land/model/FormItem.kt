/*
 * Holds a pair of nullable create and update strings, keyed by their JSON names for Gson, and
 * parcels them as two strings in that order.
 */
package com.valmevik.todolist.land.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class FormItem(
        @field:SerializedName("create") val create: String?,
        @field:SerializedName("update") val update: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(create)
        dest.writeString(update)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FormItem> {
            // Reads create and then update to match the write order; a null written by writeString
            // reads back as null.
            override fun createFromParcel(parcel: Parcel) = FormItem(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<FormItem>(size)
        }
    }
}
