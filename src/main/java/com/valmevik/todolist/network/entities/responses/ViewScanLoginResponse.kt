/*
 * Models the server's answer when a scan-login QR code is viewed: a server time plus details of
 * the device attempting the login. Only the nested Info is Parcelable, so passing this result
 * between components means sending info on its own. Both outer fields are nullable, so a missing
 * key in the JSON leaves them null.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ViewScanLoginResponse(
    @SerializedName("server_time") val serverTime: Long?, // 当前时间
    @SerializedName("info") val info: Info?
) {
    /**
     * Carries the QR code and device details. Every field is non-null in its declared type.
     */
    data class Info(
        @SerializedName("qrcode") val qrcode: String,
        @SerializedName("device_os") val deviceOs: Int, // 设备系统
        @SerializedName("device_name") val deviceName: String, // 设备系统名称
        @SerializedName("device_brand") val deviceBrand: String, //设备品牌
        @SerializedName("device_model") val deviceModel: String, //设备型号名
        @SerializedName("net_ip") val netIp: String, // 登录ip
        @SerializedName("expire_time") val expireTime: Long // 过期时间
    ) : Parcelable {
        /**
         * Reads one string, one int, four strings and then one long, which matches writeToParcel.
         * Each string read throws if the parcel holds null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(qrcode)
            parcel.writeInt(deviceOs)
            parcel.writeString(deviceName)
            parcel.writeString(deviceBrand)
            parcel.writeString(deviceModel)
            parcel.writeString(netIp)
            // Written with writeLong so the whole 64-bit value survives; writing it as an int
            // would cut it down.
            parcel.writeLong(expireTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up CREATOR by reflection to rebuild Info from a parcel. newArray supplies
         * typed arrays of nulls for it to fill.
         */
        companion object CREATOR : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                return Info(parcel)
            }

            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }
    }
}
