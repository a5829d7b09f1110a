/*
 * Holds six strings that Gson fills from JSON under the annotated keys, and lets Android pass them
 * between components as a Parcelable. The companion reads the values back in the same order that
 * writeToParcel writes them.
 */
package com.valmevik.todolist.land.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ClockedResource(

    @SerializedName("title")
    val title: String,

    @SerializedName("title1")
    val img: String,

    @SerializedName("title3")
    val text: String,

    @SerializedName("title2")
    val hint: String,

    @SerializedName("titl4")
    val open: String,

    @SerializedName("title5")
    val button: String

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ClockedResource> {

        override fun createFromParcel(parcel: Parcel): ClockedResource {
            // Reads the six strings in the order writeToParcel wrote them; if a string read from
            // the parcel is null, the !! throws NullPointerException.
            return ClockedResource(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClockedResource?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero, because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(img)
        dest.writeString(text)
        dest.writeString(hint)
        dest.writeString(open)
        dest.writeString(button)
    }

    override fun toString(): String {
        return "ClockedResource(title=$title, img=$img, text=$text, hint=$hint, open=$open, button=$button)"
    }

}
