/*
 * Banner record with all-nullable, mutable properties, filled by Gson from the SerializedName
 * keys. It is flattened into a Parcel field by field in declaration order. The Strings go through
 * writeString and readString, which carry null through. The Int id cannot do that, so it uses an
 * explicit presence flag. HomeBannerCreator reads the slots back in the same order.
 */
package com.valmevik.todolist.pet.core.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class HomeBanner(
    @SerializedName("cover_img") var coverImg: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("target_link") var targetLink: String? = null,
    @SerializedName("target_type") var targetType: String? = null,
    @SerializedName("title") var title: String? = null
) : Parcelable {

    /**
     * Returns 0 because the parcel content holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverImg)
        // presence flag, followed by the value when present
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(targetLink)
        parcel.writeString(targetType)
        parcel.writeString(title)
    }

    override fun toString(): String {
        return "HomeBanner(coverImg=$coverImg, id=$id, targetLink=$targetLink, targetType=$targetType, title=$title)"
    }

    class HomeBannerCreator : Parcelable.Creator<HomeBanner> {
        override fun createFromParcel(parcel: Parcel): HomeBanner {
            // For the id slot, id = 7 was written as 1, 7 and reads back as 7, while null was
            // written as 0 and reads back as null. The second readInt runs only when the flag is
            // 1, which keeps the following strings aligned.
            return HomeBanner(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeBanner> = HomeBannerCreator()
    }
}
