package com.valmevik.todolist.network.entities.responses

import Pe.FieldAlias
import android.os.Parcel
import android.os.Parcelable

data class SubscriptionInfo(
    @field:FieldAlias(value = "id")
    val id: Int,

    @field:FieldAlias(value = "order_no")
    val orderNo: String,

    @field:FieldAlias(value = "channel")
    val channel: String,

    @field:FieldAlias(value = "channel_name")
    val channelName: String,

    @field:FieldAlias(value = "start_time")
    val startTime: Long,

    @field:FieldAlias(value = "expiry_time")
    val expiryTime: Long,

    @field:FieldAlias(value = "period_type")
    val periodType: String,

    @field:FieldAlias(value = "period")
    val period: Int,

    @field:FieldAlias(value = "single_amount")
    val singleAmount: Int
) : Parcelable {
    /**
     * Naming the companion CREATOR lets Android find the static Parcelable creator field.
     */
    companion object CREATOR : SubscriptionInfoCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(orderNo)
        dest.writeString(channel)
        dest.writeString(channelName)
        // startTime and expiryTime are written as Longs, eight bytes each, unlike the four-byte
        // Int fields.
        dest.writeLong(startTime)
        dest.writeLong(expiryTime)
        dest.writeString(periodType)
        dest.writeInt(period)
        dest.writeInt(singleAmount)
    }

    open class SubscriptionInfoCreator : Parcelable.Creator<SubscriptionInfo> {
        override fun createFromParcel(source: Parcel): SubscriptionInfo {
            // Read order must mirror writeToParcel: Int, three Strings, two Longs, String, two
            // Ints. Swapping any read shifts every later one. The !! throws on a null string.
            return SubscriptionInfo(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                source.readLong(),
                source.readString()!!,
                source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SubscriptionInfo>(size)
    }
}
