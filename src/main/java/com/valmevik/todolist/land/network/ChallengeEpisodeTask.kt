package com.valmevik.todolist.land.network

import Pe.c_2
import android.os.Parcel
import android.os.Parcelable

/**
 * Task of a challenge episode
 *
 */
data class ChallengeEpisodeTask(

    @c_2("btn_text")
    val btnText: String,

    @c_2("description")
    val description: String,

    @c_2("event_code")
    val eventCode: String,

    @c_2("event_num")
    val eventNum: Int,

    @c_2("id")
    val id: Int,

    @c_2("opening_hours")
    val openingHours: List<Int>,

    @c_2("title")
    val title: String,

    ) : Parcelable {

    /**
     * Field order must match writeToParcel. openingHours is read as a count followed by that many
     * ints.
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
        // The count prefix lets the reader rebuild the list; an empty list writes only 0.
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
