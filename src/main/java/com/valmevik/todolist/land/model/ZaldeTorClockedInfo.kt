package com.valmevik.todolist.land.model

import serialization.FieldAlias
import android.os.Parcel
import android.os.Parcelable

data class ZaldeTorClockedInfo(
    @FieldAlias("id")
    val id: Int,
    @FieldAlias("join_id")
    val joinId: Int,
    @FieldAlias("member_id")
    val memberId: Int,
    @FieldAlias("clocked_date")
    val clockedDate: String,
    @FieldAlias("member_level")
    val memberLevel: Int,
    @FieldAlias("nickname")
    val nickname: String,
    @FieldAlias("photo")
    val photo: String,
    @FieldAlias("image_list")
    val imageList: List<String>?,
    @FieldAlias("message")
    val message: String,
    @FieldAlias("is_open")
    val isOpen: Int,
    @FieldAlias("like_num")
    val likeNum: Int,
    @FieldAlias("create_time")
    val createTime: Long,
    @FieldAlias("surpass_rate")
    val surpassRate: Int,
    @FieldAlias("is_like")
    val isLike: Int,
    @FieldAlias("share_text")
    val shareText: String?,
    @FieldAlias("counter")
    val counter: Int,
    @FieldAlias("counter_time")
    val counterTime: Long,
    @FieldAlias("is_review")
    val isReview: Int,
    @FieldAlias("episode_id")
    val episodeId: Int,
    @FieldAlias("task_id")
    val taskId: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Twenty values are written in constructor order and read back by position. Mixing up an Int
     * (four bytes) and a Long (eight) shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(joinId)
        dest.writeInt(memberId)
        dest.writeString(clockedDate)
        dest.writeInt(memberLevel)
        dest.writeString(nickname)
        dest.writeString(photo)
        // writeStringList accepts null, and createStringArrayList then returns null, so a missing
        // image list survives the round trip.
        dest.writeStringList(imageList)
        dest.writeString(message)
        dest.writeInt(isOpen)
        dest.writeInt(likeNum)
        dest.writeLong(createTime)
        dest.writeInt(surpassRate)
        dest.writeInt(isLike)
        // shareText is the only nullable string, and it is read without !! so that null is
        // preserved.
        dest.writeString(shareText)
        dest.writeInt(counter)
        dest.writeLong(counterTime)
        dest.writeInt(isReview)
        dest.writeInt(episodeId)
        dest.writeInt(taskId)
    }

    companion object CREATOR : Parcelable.Creator<ZaldeTorClockedInfo> {
        /**
         * The other string fields are asserted non-null on read, so one holding null fails here.
         */
        override fun createFromParcel(parcel: Parcel): ZaldeTorClockedInfo {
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

        override fun newArray(size: Int): Array<ZaldeTorClockedInfo?> {
            return arrayOfNulls(size)
        }
    }
}
