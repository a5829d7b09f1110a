/*
 * Holds a server timestamp and an optional list of Gift objects, and makes the pair parcelable.
 * The list is written as a presence flag, then a count, then each element's own parcel form.
 * GiftListResponseCreator reads it back in the same order through Gift.CREATOR, so the nested
 * format is whatever Gift writes and reads.
 */
package com.valmevik.todolist.pet.core.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class GiftListResponse(
    @SerializedName("server_time") val serverTime: Long,
    @SerializedName("gift") val gift: List<Gift>?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "GiftListResponse(serverTime=$serverTime, gift=$gift)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.serverTime)
        val list = this.gift
        // A null list writes only the flag 0, with no size, so the reader must stop after the
        // flag.
        if (list == null) {
            dest.writeInt(0)
            return
        }
        // For example, two gifts give serverTime, 1, 2, then the fields of the first gift, then
        // the fields of the second.
        dest.writeInt(1)
        dest.writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
    }

    class GiftListResponseCreator : Parcelable.Creator<GiftListResponse> {
        override fun createFromParcel(parcel: Parcel): GiftListResponse {
            val serverTime = parcel.readLong()
            // A list written as null is read back as null, not as an empty list. An empty list is
            // read back as an empty ArrayList.
            val array = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The ArrayList is pre-sized with the count that was read, and the loop consumes
                // exactly that many Gift records.
                val arrayList = ArrayList<Gift>(size)
                for (i in 0 until size) {
                    arrayList.add(Gift.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }
            return GiftListResponse(serverTime, array)
        }

        override fun newArray(size: Int): Array<GiftListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftListResponse> = GiftListResponseCreator()
    }
}
