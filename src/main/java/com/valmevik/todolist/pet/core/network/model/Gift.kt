/*
 * Holds a gift record mapped from JSON by Gson field names and lets it pass between Android
 * components as a Parcelable. writeToParcel and createFromParcel must use the same field order.
 * Scalars go in declaration order, each GiftItem list goes as a count followed by its items, and
 * each nullable field goes as a 0/1 flag followed by its value only when the flag is 1. Any field
 * change must be made in both methods together, or every later read takes the wrong bytes.
 */
package com.valmevik.todolist.pet.core.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Gift(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: Int,
    @SerializedName("title") val title: String,
    @SerializedName("desc") val desc: String,
    @SerializedName("title_image") val titleImage: String,
    @SerializedName("desc_image") val descImage: String,
    @SerializedName("cover_image") val coverImage: String,
    @SerializedName("gift") val giftItems: List<GiftItem>,
    @SerializedName("receive_day") val receiveDay: Int,
    @SerializedName("countdown") val countDown: Long,
    @SerializedName("status") val status: Int,
    @SerializedName("create_time") val createTime: Long,
    @SerializedName("cycle_gift") val cycleGift: List<GiftItem>,
    @SerializedName("is_allow") val isAllow: Int,
    @SerializedName("next_receive_time") var nextReceiveTime: Int? = null,
    @SerializedName("process") var process: Double? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(titleImage)
        parcel.writeString(descImage)
        parcel.writeString(coverImage)
        // The count goes first so the reader knows how many GiftItem records to pull back before
        // it reads receiveDay.
        parcel.writeInt(giftItems.size)
        giftItems.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(receiveDay)
        parcel.writeLong(countDown)
        parcel.writeInt(status)
        parcel.writeLong(createTime)
        parcel.writeInt(cycleGift.size)
        cycleGift.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(isAllow)
        // Example: null writes just 0, while 3600 writes 1 and then 3600, so the reader checks the
        // flag before it reads a value.
        nextReceiveTime.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // The same flag scheme as above, with the value stored as a double.
        process.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Gift> {

        override fun createFromParcel(parcel: Parcel): Gift {
            // Kotlin evaluates these arguments left to right, and that order keeps each read
            // aligned with the matching write.
            return Gift(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<GiftItem>().apply {
                    // Reads the stored count, then builds a new mutable list by reading that many
                    // GiftItem records in turn.
                    repeat(parcel.readInt()) {
                        add(GiftItem.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                mutableListOf<GiftItem>().apply {
                    // The cycleGift list is rebuilt the same way, after the four scalars that
                    // follow giftItems.
                    repeat(parcel.readInt()) {
                        add(GiftItem.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the Parcelable
         * framework to fill.
         */
        override fun newArray(size: Int): Array<Gift?> {
            return arrayOfNulls(size)
        }
    }

}
