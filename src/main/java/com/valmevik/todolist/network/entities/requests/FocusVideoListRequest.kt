/*
 * Carries one uuids string that Gson sends under the key "uuids", and implements Parcelable so the
 * request can be passed between Android components.
 */
package com.valmevik.todolist.network.entities.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FocusVideoListRequest(
    @SerializedName("uuids")
    var uuids: String? = null,
) : Parcelable {
    /**
     * Reads back the single string that writeToParcel wrote, so a null uuids stays null after the
     * round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuids)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FocusVideoListRequest> {
        override fun createFromParcel(parcel: Parcel): FocusVideoListRequest {
            return FocusVideoListRequest(parcel)
        }

        override fun newArray(size: Int): Array<FocusVideoListRequest?> {
            return arrayOfNulls(size)
        }
    }

}
