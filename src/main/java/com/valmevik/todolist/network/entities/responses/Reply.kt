/*
 * Holds one reply record decoded by Gson from snake_case JSON keys and moves it through a Parcel
 * as eight values in a fixed order, with no presence flags. createFromParcel asserts every String
 * and the photos list with !!, so each of them must be non-null when written.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Reply(
    @field:SerializedName(value = "content")
    val content: String,
    @field:SerializedName(value = "created_at")
    val createdAt: String,
    @field:SerializedName(value = "created_user")
    val createdUser: String,
    @field:SerializedName(value = "feedback_id")
    val feedbackId: Int,
    @field:SerializedName(value = "id")
    val id: Int,
    @field:SerializedName(value = "nickname")
    val nickname: String,
    @field:SerializedName(value = "photos")
    val photos: List<String>,
    @field:SerializedName(value = "profile")
    val profile: String
) : Parcelable {
    /**
     * The companion object is named CREATOR and extends ReplyCreator, which gives Android the
     * static CREATOR field that Parcelable needs.
     */
    companion object CREATOR : ReplyCreator()

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(createdAt)
        dest.writeString(createdUser)
        dest.writeInt(feedbackId)
        dest.writeInt(id)
        dest.writeString(nickname)
        // writeStringList is paired with createStringArrayList on the reading side.
        dest.writeStringList(photos)
        dest.writeString(profile)
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. feedbackId and id are both
     * Int, so swapping their order on one side only would exchange them silently, with no error.
     */
    open class ReplyCreator : Parcelable.Creator<Reply> {
        override fun createFromParcel(source: Parcel): Reply {
            return Reply(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.createStringArrayList()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Reply>(size)
    }
}
