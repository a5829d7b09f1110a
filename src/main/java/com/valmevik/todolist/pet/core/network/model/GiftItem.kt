/*
 * Holds one gift record that Gson fills from JSON using the SerializedName keys and that Android
 * can flatten into a Parcel. Every parameter has a default, so Kotlin also generates a no-argument
 * constructor. writeToParcel writes all seventeen fields in declaration order, and GiftItemCreator
 * reads them back in that same order through the primary constructor. The writer and the reader
 * must therefore change together, because a Parcel keeps no field names. count is the only mutable
 * property.
 */
package com.valmevik.todolist.pet.core.network.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class GiftItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("type") val type: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("subtitle") val subtitle: String = "",
    @SerializedName("desc") val desc: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("empiric_num") val empiricNum: Int = 0,
    @SerializedName("health_num") val healthNum: Int = 0,
    @SerializedName("life_num") val lifeNum: Int = 0,
    @SerializedName("diamond") val diamond: Int = 0,
    @SerializedName("vip_diamond") val vipDiamond: Int = 0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("sort") val sort: Int = 0,
    @SerializedName("day_pay_num") val dayPayNum: Int = 0,
    @SerializedName("create_time") val createTime: Long = 0L,
    @SerializedName("count") var count: Int = 0
): Parcelable {

    /**
     * Returns 0 because the parcel holds only ints, a long and strings, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "GiftItem(id=$id, name=$name, type=$type, title=$title, subtitle=$subtitle, desc=$desc, image=$image, empiricNum=$empiricNum, healthNum=$healthNum, lifeNum=$lifeNum, diamond=$diamond, vipDiamond=$vipDiamond, status=$status, sort=$sort, dayPayNum=$dayPayNum, createTime=$createTime, count=$count)"
    }

    /**
     * The order here is the wire format. Reordering a line without reordering the matching read in
     * createFromParcel shifts every later field.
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
        dest.writeInt(this.count)
    }

    class GiftItemCreator : Parcelable.Creator<GiftItem> {
        override fun createFromParcel(parcel: Parcel): GiftItem {
            // Reads mirror writeToParcel position by position. The !! on readString holds because
            // every String written here is a non-null property.
            return GiftItem(
                parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<GiftItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftItem> = GiftItemCreator()
    }
}
