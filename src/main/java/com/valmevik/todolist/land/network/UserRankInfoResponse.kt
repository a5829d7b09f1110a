/*
 * Carries a server response with the server time, an optional rank record and an optional
 * carry-forward record, with JSON names mapped by Gson. Only UserRankInfo is Parcelable, and it
 * puts a presence int before each nullable ZaldeTorRankInfo. Its helpers turn the current score
 * jifen and the upgradeJifen thresholds of the current and next rank into a progress value, a span
 * and a target score.
 */
package com.valmevik.todolist.land.network

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.valmevik.todolist.land.model.ZaldeTorRankInfo

/**
 * User rank info
 *
 */
data class UserRankInfoResponse(

    @SerializedName("server_time")
    val serverTime: Long,

    @SerializedName("info")
    val info: UserRankInfo?,

    @SerializedName("carry_forward")
    val carryForward: CarryForward?,

    ) {

    data class UserRankInfo(
        /**
         * Rank id
         */
        @SerializedName("level")
        val level: Int,

        /**
         * User current score of rank
         */
        @SerializedName("jifen")
        val jifen: Int,

        /**
         * Current rank info
         */
        @SerializedName("level_info")
        val levelInfo: ZaldeTorRankInfo? = null,

        /**
         * Next rank info
         */
        @SerializedName("next_level_info")
        val nextLevelInfo: ZaldeTorRankInfo? = null,
    ) : Parcelable {

        /**
         * Each nested info is preceded by a flag int. 0 means null and nothing more was written;
         * any other value means the object follows.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(), parcel.readInt(),
            if (parcel.readInt() == 0) null else ZaldeTorRankInfo.CREATOR.createFromParcel(
                parcel
            ),
            if (parcel.readInt() != 0) ZaldeTorRankInfo.CREATOR.createFromParcel(parcel) else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(level)
            parcel.writeInt(jifen)
            if (levelInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                levelInfo.writeToParcel(parcel, flags)
            }
            if (nextLevelInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                nextLevelInfo.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserRankInfo> = object : Parcelable.Creator<UserRankInfo> {
                override fun createFromParcel(parcel: Parcel): UserRankInfo {
                    return UserRankInfo(parcel)
                }

                override fun newArray(size: Int): Array<UserRankInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Get the user level threshold
         */
        fun getUserLevelThreshold(): Int {
            // Falls back to 0 when the current rank info is absent.
            return levelInfo?.upgradeJifen ?: 0
        }

        /**
         * Get the progress of rank upgrade
         */
        fun getLevelProgress(): Int {
            // Score earned above the current threshold. With jifen 130 and a threshold of 100, the
            // result is 30.
            return jifen - (levelInfo?.upgradeJifen ?: 0)
        }

        /**
         * Get target upgrade score
         */
        fun getNextLevelTarget(): Int {
            // jifen minus progress gives back the current threshold, so the target is that
            // threshold plus the span. With thresholds 100 and 250, the target is 100 + 150 = 250.
            return jifen - getLevelProgress() + getLevelSpan()
        }

        /**
         * Get rank increase range
         */
        fun getLevelSpan(): Int {
            val span =
                (nextLevelInfo?.upgradeJifen ?: 0) - (levelInfo?.upgradeJifen ?: 0)
            // A missing or non-increasing next threshold gives a span of 0 or less. That span
            // becomes 1, so the result is always positive.
            return if (span <= 0) 1 else span
        }
    }

    /**
     * Carry forward rank information
     */
    data class CarryForward(
        @SerializedName("type")
        val type: String,

        @SerializedName("from_jifen")
        val fromJifen: Int,

        @SerializedName("to_jifen")
        val toJifen: Int,
    ) {
        companion object {
            /**
             * Known values of the type field, compared as plain strings.
             */
            const val TYPE_SEASON = "season"
            const val TYPE_UPGRADE = "upgrade"
        }
    }
}
