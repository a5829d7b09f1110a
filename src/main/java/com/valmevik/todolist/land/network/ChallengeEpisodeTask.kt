/*
 * Describes one task inside a challenge episode, parsed by Gson and carried as a Parcelable nested
 * inside ChallengeEpisode's parcel. Fields are read back in the same order writeToParcel writes
 * them. The opening-hours list is stored as its size followed by each value.
 */
package com.valmevik.todolist.land.network

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Task of a challenge episode
 *
 */
data class ChallengeEpisodeTask(

    @SerializedName("btn_text")
    val btnText: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("event_code")
    val eventCode: String,

    @SerializedName("event_num")
    val eventNum: Int,

    @SerializedName("id")
    val id: Int,

    @SerializedName("opening_hours")
    val openingHours: List<Int>,

    @SerializedName("title")
    val title: String,

    ) : Parcelable {

    /**
     * Reads three strings, two ints, then the list. For example, hours [9, 18] were written as 2,
     * 9, 18, so repeat(2) reads back 9 and 18.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        parcel.readInt(), parcel.readInt(),
        ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(btnText)
        parcel.writeString(description)
        parcel.writeString(eventCode)
        parcel.writeInt(eventNum)
        parcel.writeInt(id)
        // The size goes first so the reader knows how many ints belong to the list before it
        // reaches title.
        parcel.writeInt(openingHours.size)
        openingHours.forEach { parcel.writeInt(it) }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeEpisodeTask> = object : Parcelable.Creator<ChallengeEpisodeTask> {
            override fun createFromParcel(parcel: Parcel): ChallengeEpisodeTask {
                return ChallengeEpisodeTask(parcel)
            }

            override fun newArray(size: Int): Array<ChallengeEpisodeTask?> {
                return arrayOfNulls(size)
            }
        }
    }
}
