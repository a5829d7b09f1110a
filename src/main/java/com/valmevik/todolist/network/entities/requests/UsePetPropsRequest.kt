/*
 * Pairs a pet_id with a prop_id for Gson serialization, and can be parcelled between Android
 * components. Each nullable field goes into the Parcel as a flag-prefixed int, so a null read back
 * stays null and does not become 0.
 */
package com.valmevik.todolist.network.entities.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UsePetPropsRequest(
    /**
     * 宠物ID
     */
    @SerializedName("pet_id")
    var petId: Int? = null,

    @SerializedName("prop_id")
    var propId: Int? = null,


    ) : Parcelable {
    // Nullable ints are written as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readInt().run { if (this == 0) null else parcel.readInt() },
        parcel.readInt().run { if (this == 0) null else parcel.readInt() }
    ) {
    }

    /**
     * petId is written before propId to match the constructor's read order. petId=null and
     * propId=12 produce 0,1,12, which reads back as null and 12.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        petId?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        propId?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsePetPropsRequest> {
        override fun createFromParcel(parcel: Parcel): UsePetPropsRequest {
            return UsePetPropsRequest(parcel)
        }

        override fun newArray(size: Int): Array<UsePetPropsRequest?> {
            return arrayOfNulls(size)
        }
    }

}
