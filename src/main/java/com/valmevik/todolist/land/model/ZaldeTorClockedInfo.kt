/*
 * Models one clocked record with its author, photos, message, like and counter figures and related
 * ids, built by Gson from the JSON keys in @SerializedName. It can be passed through a Parcel:
 * writeToParcel writes the twenty fields in constructor order, and CREATOR reads them back in that
 * same order. Three getters give other names or a non-null view of existing fields and store
 * nothing.
 */
package com.valmevik.todolist.land.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ZaldeTorClockedInfo(
    @SerializedName("id")
    val id: Int,
    @SerializedName("join_id")
    val joinId: Int,
    @SerializedName("member_id")
    val memberId: Int,
    @SerializedName("clocked_date")
    val clockedDate: String,
    @SerializedName("member_level")
    val memberLevel: Int,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("image_list")
    val imageList: List<String>?,
    @SerializedName("message")
    val message: String,
    @SerializedName("is_open")
    val isOpen: Int,
    @SerializedName("like_num")
    val likeNum: Int,
    @SerializedName("create_time")
    val createTime: Long,
    @SerializedName("surpass_rate")
    val surpassRate: Int,
    @SerializedName("is_like")
    val isLike: Int,
    @SerializedName("share_text")
    val shareText: String?,
    @SerializedName("counter")
    val counter: Int,
    @SerializedName("counter_time")
    val counterTime: Long,
    @SerializedName("is_review")
    val isReview: Int,
    @SerializedName("episode_id")
    val episodeId: Int,
    @SerializedName("task_id")
    val taskId: Int
) : Parcelable {

    /** Number of likes; the same as [likeNum]. */
    val likeCount: Int get() = likeNum

    /** The record's text; the same as [message]. */
    val content: String get() = message

    /** The record's photos, empty when there are none. */
    val images: List<String> get() = imageList ?: emptyList()

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(joinId)
        dest.writeInt(memberId)
        dest.writeString(clockedDate)
        dest.writeInt(memberLevel)
        dest.writeString(nickname)
        dest.writeString(photo)
        // A null imageList is written as a list of length -1, which createStringArrayList turns
        // back into null, so null and empty stay distinct after the round trip.
        dest.writeStringList(imageList)
        dest.writeString(message)
        dest.writeInt(isOpen)
        dest.writeInt(likeNum)
        // createTime and counterTime go in as longs; reading either one with readInt would shift
        // every later field.
        dest.writeLong(createTime)
        dest.writeInt(surpassRate)
        dest.writeInt(isLike)
        // shareText is nullable and is read without !!, so a null survives the round trip.
        dest.writeString(shareText)
        dest.writeInt(counter)
        dest.writeLong(counterTime)
        dest.writeInt(isReview)
        dest.writeInt(episodeId)
        dest.writeInt(taskId)
    }

    companion object CREATOR : Parcelable.Creator<ZaldeTorClockedInfo> {
        override fun createFromParcel(parcel: Parcel): ZaldeTorClockedInfo {
            // The read order must match writeToParcel field for field; the non-null strings use
            // !!, so a null there throws NullPointerException.
            return ZaldeTorClockedInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Gives the framework an empty typed array to fill; every slot starts out null.
         */
        override fun newArray(size: Int): Array<ZaldeTorClockedInfo?> {
            return arrayOfNulls(size)
        }
    }
}
