/*
 * Describes one rank in the challenge ranking as Gson reads it from JSON, and lets Android pass it
 * between components as a Parcelable. writeToParcel and createFromParcel handle the six fields in
 * one shared order, and challengeLevel travels as a string list.
 */
package com.valmevik.todolist.land.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * 任务挑战段位
 */
data class ZaldeTorRankInfo(

    @SerializedName("id") val rankId: Int,

    /**
     * 段位名称
     */
    @SerializedName("title") val title: String,

    /**
     * 挑战等级
     */
    @SerializedName("challenge_level") val challengeLevel: List<String>,

    /**
     * 升级需要的积分
     */
    @SerializedName("upgrade_jifen") val upgradeJifen: Int,

    /**
     * 可进行挑战的数量
     */
    @SerializedName("challenge_count") val challengeCount: Int,

    /**
     * 升级到此段位奖励的积分数量
     */
    @SerializedName("reward_diamond") val rewardDiamond: Int,

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ZaldeTorRankInfo> {

        override fun createFromParcel(parcel: Parcel): ZaldeTorRankInfo {
            // Mirrors the order of writeToParcel. createStringArrayList rebuilds the list written
            // by writeStringList, and the !! on the list or on the title throws if the parcel held
            // null.
            return ZaldeTorRankInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ZaldeTorRankInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An empty challengeLevel list comes back as an empty list, not null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rankId)
        dest.writeString(title)
        dest.writeStringList(challengeLevel)
        dest.writeInt(upgradeJifen)
        dest.writeInt(challengeCount)
        dest.writeInt(rewardDiamond)
    }

    override fun toString(): String {
        return "ZaldeTorRankInfo(id=$rankId, " +
                "title=$title, " +
                "challengeLevel=${challengeLevel}, " +
                "upgradeJiFen=$upgradeJifen, " +
                "challengeCount=$challengeCount, " +
                "rewardDiamond=$rewardDiamond)"
    }
}
