/*
 * Holds a banner list and a server time that Gson fills from the "list" and "server_time" keys,
 * and lets an Android Parcel carry them. writeToParcel and CREATOR.createFromParcel mirror each
 * other: each nullable value is preceded by an int marker, 0 for null and 1 for present, and the
 * reader takes the same ints and values in the same order. After its marker, the list writes its
 * size and then a separate marker for each element.
 */
package com.valmevik.todolist.pet.core.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class HomeBannerResponse(
    @SerializedName("list") var list: List<HomeBanner?>? = null,
    @SerializedName("server_time") var serverTime: Long? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HomeBannerResponse> {
        override fun createFromParcel(parcel: Parcel): HomeBannerResponse {
            // Example: a list of [banner, null] is written as 1, 2, 1, the banner's own fields, 0.
            // Reading that back gives size 2 and rebuilds a two-element list whose second entry is
            // null.
            val list = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<HomeBanner?>(size).also { fieldList ->
                    repeat(size) {
                        fieldList += if (parcel.readInt() == 0) null else HomeBanner.CREATOR.createFromParcel(parcel)
                    }
                }
            }
            // serverTime comes after every list element, as it does in writeToParcel. If it were
            // read before the loop finished, the stream would be misaligned.
            val serverTime = if (parcel.readInt() == 0) null else parcel.readLong()
           return HomeBannerResponse(
               list = list,
               serverTime = serverTime
           )
        }

        override fun newArray(size: Int): Array<HomeBannerResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        val part0Value = this.list
        if (part0Value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(part0Value.size)
            part0Value.forEach { iterator0Item ->
                if (iterator0Item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The flag is passed on unchanged to each banner's own writer.
                    iterator0Item.writeToParcel(parcel, flag)
                }
            }
        }
        val part1Value = this.serverTime
        if (part1Value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(part1Value)
        }

    }

}
