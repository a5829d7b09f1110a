/*
 * Goods entry holding an optional list of gift items, parcelled with explicit flags. A 0 or 1 flag
 * marks whether the list is present. After the list length, each item has its own flag, so null
 * items survive a round trip.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import com.valmevik.todolist.pet.core.network.model.GiftItem


data class PetGiftGoods(
    @field:SerializedName("gift") var gift: List<GiftItem?>? = null
) : PetBaseGoods(), Parcelable {
    companion object CREATOR : Parcelable.Creator<PetGiftGoods> {
        /**
         * Mirrors writeToParcel: list flag, length, then a flag per item before any GiftItem data.
         */
        override fun createFromParcel(`in`: Parcel) = PetGiftGoods(
                if (`in`.readInt() == 0) null else ArrayList<GiftItem?>().apply {
                    val size = `in`.readInt()
                    for (i in 0 until size) {
                        add(if (`in`.readInt() == 0) null else GiftItem.CREATOR.createFromParcel(`in`))
                    }
                }
        )

        override fun newArray(size: Int) = arrayOfNulls<PetGiftGoods>(size)
    }

    override fun describeContents() = 0

    /**
     * Only the gift list is written. Nothing from the PetBaseGoods superclass goes into the
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (gift == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gift!!.size)
            for (bean in gift!!) {
                // For example, [g, null] is written as 1, 2, 1, g's fields, 0.
                if (bean == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    bean.writeToParcel(dest, flags)
                }
            }
        }
    }
}
