/*
 * Bundles a pet_id and a sport_id for a request that Gson serializes, and implements Parcelable so
 * it can move between Android components. Both fields are optional, so the Parcel layout records
 * whether each one is present, and the reading constructor depends on writeToParcel's field order.
 */
package com.valmevik.todolist.network.entities.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PetSportRequest(
    /**
     * 宠物ID
     */
    @SerializedName("pet_id")
    var petId: Int? = null,

    @SerializedName("sport_id")
    var sportId: Int? = null,


    ) : Parcelable {
    // Nullable ints are written as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readInt().run { if (this == 0) null else parcel.readInt() }
    ) {
    }

    /**
     * petId goes first and sportId second, and swapping either side would swap the values on read.
     * petId=3 and sportId=7 write 1,3,1,7, and both null write 0,0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        petId?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        sportId?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PetSportRequest> {
        override fun createFromParcel(parcel: Parcel): PetSportRequest {
            return PetSportRequest(parcel)
        }

        override fun newArray(size: Int): Array<PetSportRequest?> {
            return arrayOfNulls(size)
        }
    }

}
