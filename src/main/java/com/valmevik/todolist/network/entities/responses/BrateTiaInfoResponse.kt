/*
 * Holds a server response with a nested card record, mapped from JSON keys by Gson's
 * SerializedName and passed between Android components as a hand-written Parcelable. Each nullable
 * number is written as an int flag, 0 for null or 1 followed by the value, while strings go
 * straight to writeString, which records null itself. Each Creator reads fields back in exactly
 * the order writeToParcel writes them, so adding, removing or reordering a field means changing
 * both sides together, or every later read shifts.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class BrateTiaInfoResponse(
    @SerializedName("card")
    var card: BrateTiaInfo? = null,
    @SerializedName("server_time")
    var serverTime: Long? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Output is a flag for card, the card's own fields if present, then a flag and long for
     * serverTime; for example a null card with serverTime 5 gives int 0, int 1, then long 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (card == null)
                writeInt(0)
            else {
                writeInt(1)
                // The card's fields follow its flag inline, with no class name written, so the
                // reader has to call BrateTiaInfo.CREATOR directly.
                card!!.writeToParcel(this, flags)
            }
            if (serverTime == null)
                writeInt(0)
            else {
                writeInt(1)
                writeLong(serverTime!!)
            }
        }
    }

    data class BrateTiaInfo(
        @SerializedName("avatar")
        var avatar: String? = null,
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("cover_img")
        var coverImg: String? = null,
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("member_id")
        var memberId: Int? = null,
        @SerializedName("nickname")
        var nickname: String? = null,
        @SerializedName("over")
        var over: Int? = null,
        @SerializedName("subtitle")
        var subtitle: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("vip_days")
        var vipDays: Int? = null,
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Field order is avatar, code, coverImg, id, memberId, nickname, over, subtitle, title,
         * vipDays, and createFromParcel must consume that same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(avatar)
                writeString(code)
                writeString(coverImg)
                if (id == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    writeInt(id!!)
                }
                if (memberId == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    writeInt(memberId!!)
                }
                writeString(nickname)
                if (over == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    writeInt(over!!)
                }
                writeString(subtitle)
                writeString(title)
                if (vipDays == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    writeInt(vipDays!!)
                }
            }
        }

        /**
         * The card's reader, reached through the static CREATOR below, including when the outer
         * response's creator unpacks a non-null card.
         */
        class BrateTiaInfoCreator : Parcelable.Creator<BrateTiaInfo> {
            override fun createFromParcel(parcel: Parcel): BrateTiaInfo {
                // Kotlin evaluates these named arguments in the order written, so each flag is
                // read before its value, and a flag of 0 skips reading a value because none was
                // written.
                return BrateTiaInfo(
                    avatar = parcel.readString(),
                    code = parcel.readString(),
                    coverImg = parcel.readString(),
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    memberId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    nickname = parcel.readString(),
                    over = if (parcel.readInt() == 0) null else parcel.readInt(),
                    subtitle = parcel.readString(),
                    title = parcel.readString(),
                    vipDays = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            /**
             * Returns an array of the requested size filled with nulls, as Parcelable.Creator
             * requires for reading typed arrays.
             */
            override fun newArray(size: Int): Array<BrateTiaInfo?> = arrayOfNulls(size)
        }

        companion object {
            const val STABLE_VERSION = 8

            @JvmField
            val CREATOR: Parcelable.Creator<BrateTiaInfo> = BrateTiaInfoCreator()
        }
    }

    class BrateTiaInfoResponseCreator : Parcelable.Creator<BrateTiaInfoResponse> {
        override fun createFromParcel(parcel: Parcel): BrateTiaInfoResponse {
            // Reads the card flag, then the card body through BrateTiaInfo.CREATOR, then the
            // serverTime flag and long, mirroring writeToParcel step for step.
            return BrateTiaInfoResponse(
                card = if (parcel.readInt() == 0) null else BrateTiaInfo.CREATOR.createFromParcel(
                    parcel
                ),
                serverTime = if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<BrateTiaInfoResponse?> = arrayOfNulls(size)
    }

    companion object {
        const val STABLE_VERSION = 8

        @JvmField
        val CREATOR: Parcelable.Creator<BrateTiaInfoResponse> = BrateTiaInfoResponseCreator()
    }
}
