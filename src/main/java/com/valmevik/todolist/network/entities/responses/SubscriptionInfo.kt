/*
 * Holds one subscription record decoded by Gson, with its order number, channel, start and expiry
 * times, period and amount, and moves it through a Parcel as nine values in a fixed order.
 * writeToParcel and SubscriptionInfoCreator.createFromParcel must list the fields in the same
 * sequence because the values carry no tags. The reader asserts each String with !!, so none of
 * them may be null when written.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class SubscriptionInfo(
    @field:SerializedName(value = "id")
    val id: Int,

    @field:SerializedName(value = "order_no")
    val orderNo: String,

    @field:SerializedName(value = "channel")
    val channel: String,

    @field:SerializedName(value = "channel_name")
    val channelName: String,

    @field:SerializedName(value = "start_time")
    val startTime: Long,

    @field:SerializedName(value = "expiry_time")
    val expiryTime: Long,

    @field:SerializedName(value = "period_type")
    val periodType: String,

    @field:SerializedName(value = "period")
    val period: Int,

    @field:SerializedName(value = "single_amount")
    val singleAmount: Int
) : Parcelable {
    /**
     * The companion object is named CREATOR and extends SubscriptionInfoCreator, which exposes the
     * static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : SubscriptionInfoCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(orderNo)
        dest.writeString(channel)
        dest.writeString(channelName)
        // startTime and expiryTime are adjacent Longs, so reordering them on one side only swaps
        // the values without any error. The same holds for period and singleAmount.
        dest.writeLong(startTime)
        dest.writeLong(expiryTime)
        dest.writeString(periodType)
        dest.writeInt(period)
        dest.writeInt(singleAmount)
    }

    open class SubscriptionInfoCreator : Parcelable.Creator<SubscriptionInfo> {
        override fun createFromParcel(source: Parcel): SubscriptionInfo {
            // The reads follow writeToParcel's order: Int, three Strings, two Longs, a String,
            // then two Ints.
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

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int) = arrayOfNulls<SubscriptionInfo>(size)
    }
}
