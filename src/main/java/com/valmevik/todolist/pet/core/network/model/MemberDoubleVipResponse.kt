/*
 * Wraps an optional MemberDoubleVipInfo and a server time, which Gson fills from "active_double"
 * and "server_time". It also writes them to and reads them from an Android Parcel. The nested
 * record is stored inline: marker 1 followed by the record's own fields, then the marker and long
 * for serverTime.
 */
package com.valmevik.todolist.pet.core.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class MemberDoubleVipResponse(
    @SerializedName("active_double") var activeDouble: MemberDoubleVipInfo? = null,
    @SerializedName("server_time") var serverTime: Long? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MemberDoubleVipResponse> {
        override fun createFromParcel(parcel: Parcel): MemberDoubleVipResponse {
            // The serverTime marker is only found in the right place if the nested reader consumes
            // exactly what the nested writer produced. Example: a null activeDouble with a present
            // time is stored as 0, 1 and then the long.
            return MemberDoubleVipResponse(
                activeDouble = if (parcel.readInt() == 0) null else MemberDoubleVipInfo.CREATOR.createFromParcel(parcel),
                serverTime = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(i: Int): Array<MemberDoubleVipResponse?> {
            return arrayOfNulls(i)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        val part0Value = this.activeDouble
        if (part0Value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag is passed on unchanged to the nested record's writer.
            part0Value.writeToParcel(parcel, flag)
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
