/*
 * Holds one challenge episode as parsed by Gson from the JSON keys, and lets it pass between
 * Android components as a Parcelable. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. The task list is stored as a count followed by each task's own parcel
 * form, which ChallengeEpisodeTask writes and reads.
 */
package com.valmevik.todolist.land.network

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Challenge episode for land
 */
data class ChallengeEpisode(
    @SerializedName("content")
    val content: String,
    @SerializedName("cover_img")
    val coverImg: String,
    @SerializedName("days")
    val days: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("prompt")
    val prompt: String,
    @SerializedName("task")
    val task: List<ChallengeEpisodeTask>,
    @SerializedName("title")
    val title: String
) : Parcelable {

    /**
     * Each !! throws NullPointerException if the parcel holds a null string, so this constructor
     * expects parcels produced by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        ArrayList<ChallengeEpisodeTask>().apply {
            // Reads the count written before the tasks, then builds that many tasks in turn. A
            // count of zero yields an empty list.
            repeat(parcel.readInt()) {
                add(ChallengeEpisodeTask.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(coverImg)
        parcel.writeInt(days)
        parcel.writeInt(id)
        parcel.writeString(prompt)
        parcel.writeInt(task.size)
        task.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
        // Title is written last to match the last read in the parcel constructor. Moving any write
        // here would shift every later read.
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeEpisode> = object : Parcelable.Creator<ChallengeEpisode> {
            override fun createFromParcel(parcel: Parcel): ChallengeEpisode {
                return ChallengeEpisode(parcel)
            }

            override fun newArray(size: Int): Array<ChallengeEpisode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
