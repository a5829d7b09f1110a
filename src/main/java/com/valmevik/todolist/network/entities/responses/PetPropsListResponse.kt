/*
 * Holds a list of PetBaseGoods entries and a server timestamp, which Gson fills from the "props"
 * and "server_time" JSON keys, and moves them through an Android Parcel. writeToParcel writes the
 * list block first and the timestamp block second, and CREATOR.createFromParcel reads them back in
 * that order. Each block opens with an int flag, so the reader and the writer must stay in step,
 * or every later value is misread.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PetPropsListResponse(
    @field:SerializedName(value = "props")
    var props: List<PetBaseGoods>? = null,

    @field:SerializedName(value = "server_time")
    var serverTime: Long? = null


) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PetPropsListResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PetPropsListResponse {
            var props: ArrayList<PetBaseGoods?>? = null
            // A zero flag leaves props null, which is kept apart from an empty list. A flag of 1
            // followed by a size of 0 gives an empty list.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                props = ArrayList(size)
                for (i in 0 until size) {
                    // Each element is read with this class's loader so the stored PetBaseGoods
                    // class can be resolved. Elements that were written as null come back as null.
                    props.add(parcel.readParcelable(PetPropsListResponse::class.java.classLoader))
                }
            }
            // Example: flag 1 followed by 42L gives serverTime 42. Flag 0 reads no long at all.
            val serverTime = if (parcel.readInt() != 0) parcel.readLong() else null
            return PetPropsListResponse(props as List<PetBaseGoods>?, serverTime)
        }

        override fun newArray(size: Int): Array<PetPropsListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        val props = props
        if (props == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(props.size)
            for (goods in props) {
                parcel.writeParcelable(goods, flags)
            }
        }
        val serverTime = serverTime
        if (serverTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(serverTime)
        }
    }
}
