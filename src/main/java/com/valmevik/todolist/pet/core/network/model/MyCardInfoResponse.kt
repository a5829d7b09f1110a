/*
 * Wraps a check-in record and the server's time in a Parcelable that Gson can fill from the info
 * and server_time keys. Each nullable field is parcelled as a 0/1 flag, and its value follows only
 * when the flag is 1.
 */
package com.valmevik.todolist.pet.core.network.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class MyCardInfoResponse(

    /**
     * 打卡详情
     */
    @SerializedName("info")
    var info: MyCardInfoBean? = null,

    /**
     * 当前服务器时间
     */
    @SerializedName("server_time")
    var serverTime: Long? = null
) : Parcelable {
    /**
     * The bean's fields are read straight from this parcel with no length prefix, so this works
     * only while MyCardInfoBean's constructor consumes exactly what its writeToParcel emitted.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MyCardInfoBean(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info!!.writeToParcel(parcel, flags)
        }
        if (serverTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(serverTime!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyCardInfoResponse> {
        override fun createFromParcel(parcel: Parcel): MyCardInfoResponse {
            return MyCardInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<MyCardInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
