package com.valmevik.todolist.pet.core.network.model

import android.os.Parcel
import android.os.Parcelable
import serialization.FieldAlias

data class Gift(
    @FieldAlias("id") val id: Int,
    @FieldAlias("name") val name: String,
    @FieldAlias("type") val type: Int,
    @FieldAlias("title") val title: String,
    @FieldAlias("desc") val desc: String,
    @FieldAlias("title_image") val titleImage: String,
    @FieldAlias("desc_image") val descImage: String,
    @FieldAlias("cover_image") val coverImage: String,
    @FieldAlias("gift") val giftItems: List<GiftItem>,
    @FieldAlias("receive_day") val receiveDay: Int,
    @FieldAlias("countdown") val countDown: Long,
    @FieldAlias("status") val status: Int,
    @FieldAlias("create_time") val createTime: Long,
    @FieldAlias("cycle_gift") val cycleGift: List<GiftItem>,
    @FieldAlias("is_allow") val isAllow: Int,
    @FieldAlias("next_receive_time") var nextReceiveTime: Int? = null,
    @FieldAlias("process") var process: Double? = null
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this order. Adding, removing or reordering a field must change both, or every later value is
     * misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(titleImage)
        parcel.writeString(descImage)
        parcel.writeString(coverImage)
        // The count goes first so the reader knows how many GiftItem records follow inline. An
        // empty list writes just 0.
        parcel.writeInt(giftItems.size)
        giftItems.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(receiveDay)
        parcel.writeLong(countDown)
        parcel.writeInt(status)
        parcel.writeLong(createTime)
        parcel.writeInt(cycleGift.size)
        cycleGift.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(isAllow)
        // A 0/1 flag comes before the optional value: null writes 0 alone, and 7 writes 1 then 7.
        // The reader checks the flag before reading the value.
        nextReceiveTime.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        process.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Gift> {

        override fun createFromParcel(parcel: Parcel): Gift {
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
                    repeat(parcel.readInt()) {
                        add(GiftItem.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                mutableListOf<GiftItem>().apply {
                    repeat(parcel.readInt()) {
                        add(GiftItem.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Gift?> {
            return arrayOfNulls(size)
        }
    }

}
