/*
 * Carries a gift and a server time, both optional, through a Parcel. Each field is preceded by an
 * int flag, 0 for null or 1 for present, so the reader knows whether to read the value.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import com.valmevik.todolist.pet.core.network.model.Gift


data class PetCycleGiftResponse(
    @field:SerializedName("gift") var gift: Gift? = null,
    @field:SerializedName("server_time") var serverTime: Long? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PetCycleGiftResponse> {
        /**
         * Reads a flag and then a value for gift, then for serverTime, matching the writer's
         * order.
         */
        override fun createFromParcel(`in`: Parcel) = PetCycleGiftResponse(
            if (`in`.readInt() == 0) null else Gift.CREATOR.createFromParcel(`in`),
            if (`in`.readInt() == 0) null else `in`.readLong()
        )

        override fun newArray(size: Int): Array<PetCycleGiftResponse?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (gift == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Gift is written inline with no class name, so the reader must rebuild it with
            // Gift.CREATOR.
            gift!!.writeToParcel(dest, flags)
        }
        if (serverTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(serverTime!!)
        }
    }
}
