/*
 * Wraps a server timestamp and a single optional Gift, and makes the pair parcelable. A 0/1 flag
 * marks whether the gift is present. When it is, the gift's own parcel form follows, and the
 * reader passes it to Gift.CREATOR.
 */
package com.valmevik.todolist.pet.core.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class GiftResponse(
    @SerializedName("server_time") val serverTime: Long,
    @SerializedName("gift") val gift: Gift?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "GiftResponse(serverTime=$serverTime, gift=$gift)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.serverTime)
        val gift = this.gift
        // A flag of 0 means nothing else follows, so the reader must not call Gift.CREATOR.
        if (gift == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            gift.writeToParcel(dest, flags)
        }
    }

    class GiftResponseCreator : Parcelable.Creator<GiftResponse> {
        override fun createFromParcel(parcel: Parcel): GiftResponse {
            // Kotlin evaluates the arguments left to right, so the long is consumed before the
            // flag. That matches the write order.
            return GiftResponse(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else Gift.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GiftResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftResponse> = GiftResponseCreator()
    }
}
