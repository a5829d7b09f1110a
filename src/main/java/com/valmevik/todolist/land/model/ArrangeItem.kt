/*
 * Carries a title and content pair, mapped from JSON by Gson and flattened into a Parcel as two
 * strings.
 */
package com.valmevik.todolist.land.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ArrangeItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writing title first and then content is the order createFromParcel relies on when it reads
     * them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<ArrangeItem> {
        override fun createFromParcel(parcel: Parcel): ArrangeItem {
            // Both reads assert non-null, so a null string in the parcel throws.
            return ArrangeItem(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ArrangeItem?> {
            return arrayOfNulls(size)
        }
    }
}
