/*
 * Holds a pet id and a two-level map that Gson fills from the pet_id and action keys, and parcels
 * them by hand. Each map level is written as an entry count followed by its entries, so the Parcel
 * constructor can loop the same number of times when reading back.
 */
package com.valmevik.todolist.pet.core.network.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class NetworkPetAction(
    @SerializedName("pet_id")
    val petId: Int,

    @SerializedName("action")
    val action: Map<String, Map<String, List<String>>>
) : Parcelable {
    /**
     * Reading into LinkedHashMaps keeps the written entry order. For example, action {a:{b:[x]}}
     * writes petId, 1, a, 1, b, [x], and each loop below runs once.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // Keys and lists are read as the parcel returns them, without null checks
        (LinkedHashMap<String?, Map<String?, List<String>?>>().also { map ->
            for (i in 0 until parcel.readInt()) {
                val url = parcel.readString()
                map[url] = LinkedHashMap<String?, List<String>?>().also { resources ->
                    for (k in 0 until parcel.readInt()) {
                        resources[parcel.readString()] = parcel.createStringArrayList()
                    }
                }
            }
        } as Map<String, Map<String, List<String>>>)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(petId)
            writeInt(action.size)
            for ((url, resources) in action) {
                writeString(url)
                writeInt(resources.size)
                for ((resource, urls) in resources) {
                    writeString(resource)
                    // writeStringList records the list's own length, so no separate count is
                    // written for it.
                    writeStringList(urls)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NetworkPetAction> {
        override fun createFromParcel(parcel: Parcel): NetworkPetAction = NetworkPetAction(parcel)

        override fun newArray(size: Int): Array<NetworkPetAction?> = arrayOfNulls(size)
    }
}
