/*
 * Holds a list of PetBaseGoods entries under "sports" together with a server timestamp, both
 * filled by Gson, and moves them through a Parcel. Unlike the props response, the timestamp block
 * comes first here and the list block second. writeToParcel and CREATOR.createFromParcel must keep
 * this same order and the same int presence flags, so each Parcel must be read by this class's own
 * CREATOR.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PetSportListResponse(
    @field:SerializedName(value = "server_time")
    var serverTime: Long? = null,

    @field:SerializedName(value = "sports")
    var sports: List<PetBaseGoods>? = null


) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PetSportListResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PetSportListResponse {
            // When the flag is 0, serverTime stays null and no long follows, so the next int read
            // is the sports flag.
            val serverTime = if (parcel.readInt() == 0) null else parcel.readLong()
            var sports: ArrayList<PetBaseGoods?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                sports = ArrayList(size)
                for (i in 0 until size) {
                    // Elements are read one by one with this class's loader. A null element that
                    // was written comes back as null.
                    sports.add(parcel.readParcelable(PetSportListResponse::class.java.classLoader))
                }
            }
            return PetSportListResponse(serverTime, sports as List<PetBaseGoods>?)
        }

        override fun newArray(size: Int): Array<PetSportListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        val serverTime = serverTime
        if (serverTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(serverTime)
        }
        val sports = sports
        if (sports == null) {
            parcel.writeInt(0)
            // After the 0 flag nothing more is written, which matches the reader: it skips the
            // size and elements when the flag is 0.
            return
        }
        parcel.writeInt(1)
        // The size goes before the items so the reader can preallocate the list and knows how many
        // readParcelable calls to make.
        parcel.writeInt(sports.size)
        for (goods in sports) {
            parcel.writeParcelable(goods, flags)
        }
    }
}
