package com.valmevik.todolist.pet.core.network.model

import serialization.FieldAlias
import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so GiftItem() builds an instance with all numbers 0 and all
 * strings "".
 */
data class GiftItem(
    @FieldAlias("id") val id: Int = 0,
    @FieldAlias("name") val name: String = "",
    @FieldAlias("type") val type: Int = 0,
    @FieldAlias("title") val title: String = "",
    @FieldAlias("subtitle") val subtitle: String = "",
    @FieldAlias("desc") val desc: String = "",
    @FieldAlias("image") val image: String = "",
    @FieldAlias("empiric_num") val empiricNum: Int = 0,
    @FieldAlias("health_num") val healthNum: Int = 0,
    @FieldAlias("life_num") val lifeNum: Int = 0,
    @FieldAlias("diamond") val diamond: Int = 0,
    @FieldAlias("vip_diamond") val vipDiamond: Int = 0,
    @FieldAlias("status") val status: Int = 0,
    @FieldAlias("sort") val sort: Int = 0,
    @FieldAlias("day_pay_num") val dayPayNum: Int = 0,
    @FieldAlias("create_time") val createTime: Long = 0L,
    @FieldAlias("count") var count: Int = 0
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "GiftItem(id=$id, name=$name, type=$type, title=$title, subtitle=$subtitle, desc=$desc, image=$image, empiricNum=$empiricNum, healthNum=$healthNum, lifeNum=$lifeNum, diamond=$diamond, vipDiamond=$vipDiamond, status=$status, sort=$sort, dayPayNum=$dayPayNum, createTime=$createTime, count=$count)"
    }

    /**
     * Write order must match the constructor argument order read in GiftItemCreator. Moving one
     * field on either side shifts every later value. createTime is the only Long, so it must stay
     * writeLong.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.name)
        dest.writeInt(this.type)
        dest.writeString(this.title)
        dest.writeString(this.subtitle)
        dest.writeString(this.desc)
        dest.writeString(this.image)
        dest.writeInt(this.empiricNum)
        dest.writeInt(this.healthNum)
        dest.writeInt(this.lifeNum)
        dest.writeInt(this.diamond)
        dest.writeInt(this.vipDiamond)
        dest.writeInt(this.status)
        dest.writeInt(this.sort)
        dest.writeInt(this.dayPayNum)
        dest.writeLong(this.createTime)
        // count is the only var and is written last; createFromParcel reads it as the final
        // argument.
        dest.writeInt(this.count)
    }

    class GiftItemCreator : Parcelable.Creator<GiftItem> {
        override fun createFromParcel(parcel: Parcel): GiftItem {
            // readString()!! throws if a null string was read. This holds for parcels from
            // writeToParcel, because every String field here is non-null.
            return GiftItem(
                parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GiftItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftItem> = GiftItemCreator()
    }
}
