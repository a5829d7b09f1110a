/*
 * Carries one feedback entry whose fields Gson fills from the JSON keys, and lets it travel
 * between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, with the reply list written as a count followed by each Reply's own parcel data.
 * FeedbackCreator reads the values back in exactly that order to rebuild the object, so changing
 * either side means changing the other. The CREATOR field is what the Android framework looks up
 * to unparcel the class.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Feedback(
        @SerializedName("cate_id") val cateId: Int,
        @SerializedName("contact_way") val contactWay: String,
        @SerializedName("content") val content: String,
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("id") val id: Int,
        @SerializedName("is_read") val isRead: Int,
        @SerializedName("member_id") val memberId: Int,
        @SerializedName("photos") val photos: List<String>,
        @SerializedName("reply_list") val replyList: List<Reply>,
        @SerializedName("status") val status: Int
    ): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feedback> = FeedbackCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cateId)
        dest.writeString(contactWay)
        dest.writeString(content)
        dest.writeString(createdAt)
        dest.writeInt(id)
        dest.writeInt(isRead)
        dest.writeInt(memberId)
        dest.writeStringList(photos)
        // The size goes first so createFromParcel knows how many Reply records follow. For
        // example, two replies write 2, then two Reply blocks, then status.
        dest.writeInt(replyList.size)
        replyList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(status)
    }

    class FeedbackCreator: Parcelable.Creator<Feedback> {
        override fun createFromParcel(source: Parcel): Feedback {
            // The strings are read with !! because the constructor takes non-null Strings, and
            // writeToParcel only ever writes the non-null values held by these fields.
            return Feedback(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.createStringArrayList()!!,
                    source.let {
                        // This reads the count written by writeToParcel and calls Reply.CREATOR
                        // that many times. Each call moves the parcel past one reply, so the final
                        // readInt lands on status.
                        val count = it.readInt()
                        val list = mutableListOf<Reply>()
                        for (i in 0 until count) {
                            list.add(Reply.CREATOR.createFromParcel(source))
                        }
                        list
                    },
                    source.readInt()
            )
        }

        override fun newArray(size: Int): Array<Feedback?> {
            return arrayOfNulls(size)
        }

    }
}
