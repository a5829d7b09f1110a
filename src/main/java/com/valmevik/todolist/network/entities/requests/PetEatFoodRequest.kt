/*
 * Holds the fid and pet_id fields that Gson serializes for a request, and flattens them into a
 * Parcel so the request can be passed between Android components. The reading constructor must
 * take the fields in the same order that writeToParcel writes them.
 */
package com.valmevik.todolist.network.entities.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PetEatFoodRequest(
    @SerializedName("fid")
    var fid: Int? = null,

    /**
     * 宠物ID
     */
    @SerializedName("pet_id")
    var petId: Int? = null,


    ) : Parcelable {
    // Nullable ints are written as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readInt().run { if (this == 0) null else parcel.readInt() }
    ) {
    }

    /**
     * Writes fid and then petId, each as 1 followed by the value, or as a lone 0 when null. For
     * example, fid=5 and petId=null give 1,5,0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fid?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        petId?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PetEatFoodRequest> {
        override fun createFromParcel(parcel: Parcel): PetEatFoodRequest {
            return PetEatFoodRequest(parcel)
        }

        override fun newArray(size: Int): Array<PetEatFoodRequest?> {
            return arrayOfNulls(size)
        }
    }

}
