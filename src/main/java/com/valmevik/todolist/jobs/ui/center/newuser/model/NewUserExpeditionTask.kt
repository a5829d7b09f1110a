/*
 * Holds one expedition task that Gson fills from the JSON keys named in each SerializedName, and
 * lets it be passed between Android components as a Parcelable. writeToParcel writes the twelve
 * fields in declared order, and CREATOR reads them back in that same order. A parcel carries no
 * field names, so the two lists must change together.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewUserExpeditionTask(
    @SerializedName("id")
    val id: Int,
    @SerializedName("activity_id")
    val activityId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val desc: String,
    @SerializedName("event_code")
    val eventCode: String,
    @SerializedName("event_num")
    val eventNum: Int,
    @SerializedName("event_param")
    val eventParam: String,
    @SerializedName("reward_type")
    val rewardType: Int,
    @SerializedName("reward_val")
    val rewardVal: Int,
    @SerializedName("cover_img")
    val coverImg: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("sort")
    val sort: Int,
) : Parcelable {

    companion object {
        const val STATE_IDLE = 0
        const val STATE_ACTIVE = 1
        const val STATE_DONE = 2
        const val STATE_CLAIMED = 3

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for a Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewUserExpeditionTask> {
            // Each read must match the type and position of the matching write in writeToParcel.
            // Any `!!` throws if the parcel holds a null string.
            override fun createFromParcel(parcel: Parcel) =
                NewUserExpeditionTask(
                    id = parcel.readInt(),
                    activityId = parcel.readInt(),
                    title = parcel.readString()!!,
                    desc = parcel.readString()!!,
                    eventCode = parcel.readString()!!,
                    eventNum = parcel.readInt(),
                    eventParam = parcel.readString()!!,
                    rewardType = parcel.readInt(),
                    rewardVal = parcel.readInt(),
                    coverImg = parcel.readString()!!,
                    status = parcel.readInt(),
                    sort = parcel.readInt(),
                )

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects.
            override fun newArray(size: Int) = Array<NewUserExpeditionTask?>(size) { null }
        }
    }

    /**
     * Returning 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The order here is the wire format. Inserting or reordering a write shifts every later read
     * in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(activityId)
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(eventCode)
        dest.writeInt(eventNum)
        dest.writeString(eventParam)
        dest.writeInt(rewardType)
        dest.writeInt(rewardVal)
        dest.writeString(coverImg)
        dest.writeInt(status)
        dest.writeInt(sort)
    }
}
