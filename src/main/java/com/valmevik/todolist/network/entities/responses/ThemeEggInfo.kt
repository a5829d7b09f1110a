/*
 * Holds one theme egg entry that Gson builds from server JSON, and makes it Parcelable so it can
 * be passed between Android components. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. CREATOR rebuilds each instance through that constructor.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ThemeEggInfo(
    @SerializedName("cover_img") val coverImg: String? = null,
    @SerializedName("cover_img_res") val coverImgRes: Int? = null,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("indexid") val indexId:Int,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // A leading 0 marks a null resource id
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(coverImg)
            // The resource id is written as a flag and then the value. For example, 42 is written
            // as 1 followed by 42, while null is written as a lone 0, which tells the reader
            // whether a second int follows.
            if (coverImgRes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(coverImgRes)
            }
            writeString(title)
            writeString(content)
            writeInt(indexId)
        }
    }

    /**
     * Returns 0 because no field here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThemeEggInfo> {
        override fun createFromParcel(parcel: Parcel): ThemeEggInfo {
            return ThemeEggInfo(parcel)
        }

        override fun newArray(size: Int): Array<ThemeEggInfo?> {
            return arrayOfNulls(size)
        }
    }
}
