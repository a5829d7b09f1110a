/*
 * Holds one feedback entry (nickname, photo, level, finish count, text) that Gson builds from JSON
 * and Android passes as a Parcel. writeToParcel and createFromParcel share one field order: two
 * strings, two ints, then a string.
 */
package com.valmevik.todolist.land.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ChallengeFeedback(
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("level")
    val level: Int,
    @SerializedName("finish_num")
    val finishNum: Int,
    @SerializedName("content")
    val content: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing a field's type or position here means changing the matching read in
     * createFromParcel, or every later field is read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nickname)
        dest.writeString(photo)
        dest.writeInt(level)
        dest.writeInt(finishNum)
        dest.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<ChallengeFeedback> {
        override fun createFromParcel(parcel: Parcel): ChallengeFeedback {
            return ChallengeFeedback(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChallengeFeedback?> {
            return arrayOfNulls(size)
        }
    }
}
