/*
 * Carries an optional list of goods and an optional server time through a Parcel. A 0 or 1
 * presence flag comes before each field. Items go through writeParcelable, which records each
 * item's concrete class, so subclasses of PetBaseGoods come back as their own type.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable


data class PetFoodListResponse(
    @field:SerializedName("foods") var foods: List<PetBaseGoods?>? = null,
    @field:SerializedName("server_time") var serverTime: Long? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PetFoodListResponse> {
        override fun createFromParcel(`in`: Parcel) = PetFoodListResponse(
            if (`in`.readInt() == 0) null else ArrayList<PetBaseGoods?>().apply {
                // A stored length of 0 skips the loop. The result is an empty list, not null, so
                // empty and null lists stay distinct.
                `in`.readInt().takeIf { it != 0 }?.let { len ->
                    for (i in 0 until len) {
                        // The class loader is needed to resolve the concrete item class named in
                        // the parcel.
                        add(`in`.readParcelable(PetFoodListResponse::class.java.classLoader))
                    }
                }
            },
            if (`in`.readInt() == 0) null else `in`.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<PetFoodListResponse>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (foods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(foods!!.size)
            for (bean in foods!!) {
                // A null item is written as a null marker by writeParcelable and comes back as
                // null. For example, [x, null] is written as 1, 2, then x, then the null marker.
                dest.writeParcelable(bean, flags)
            }
        }
        if (serverTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(serverTime!!)
        }
    }
}
