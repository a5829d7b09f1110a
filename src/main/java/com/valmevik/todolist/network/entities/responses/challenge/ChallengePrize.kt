/*
 * Holds one reward tier of a challenge. Gson fills it from the JSON keys named in each
 * @SerializedName, and as a Parcelable it can cross Android component boundaries. writeToParcel
 * flattens the seven fields in declaration order, and CREATOR.createFromParcel reads them back in
 * that same order, so the two lists must change together. rewardStatus is the only mutable field,
 * and a parcel carries whatever value it holds at the moment of writing.
 */
package com.valmevik.todolist.network.entities.responses.challenge

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * ChallengePrize
 * 挑战相关（奖励梯度信息）
 **/
data class ChallengePrize(
    /**
     * ID
     */
    @SerializedName("id")
    val id: Long,
    /**
     * 等级
     */
    @SerializedName("level")
    val level: Int,
    /**
     * 标题
     */
    @SerializedName("title")
    val title: String,
    /**
     * 封面
     */
    @SerializedName("cover_img")
    val coverImg: String,
    /**
     * 奖励类型
     */
    @SerializedName("reward_type")
    val rewardType: Int,
    /**
     * 奖励的值
     */
    @SerializedName("reward_val")
    val rewardVal: Int,
    /**
     * 奖励状态
     */
    @SerializedName("reward_status")
    var rewardStatus: Int
) : Parcelable {

    companion object {
        const val STATUS_CODE_0: Int = 0
        const val STATUS_CODE_1: Int = 1
        const val STATUS_CODE_2: Int = 2
        const val STATUS_CODE_3: Int = 3

        const val TYPE_CODE_0: Int = 0
        const val TYPE_CODE_1: Int = 1
        const val TYPE_CODE_2: Int = 2

        @JvmField
        val CREATOR: Parcelable.Creator<ChallengePrize> = object : Parcelable.Creator<ChallengePrize> {
            override fun createFromParcel(source: Parcel): ChallengePrize {
                // Each read must match the type and position of the corresponding write. The !! on
                // title and coverImg throws a NullPointerException if a null string was written.
                return ChallengePrize(
                    id = source.readLong(),
                    level = source.readInt(),
                    title = source.readString()!!,
                    coverImg = source.readString()!!,
                    rewardType = source.readInt(),
                    rewardVal = source.readInt(),
                    rewardStatus = source.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ChallengePrize?> = arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(level)
        dest.writeString(title)
        dest.writeString(coverImg)
        dest.writeInt(rewardType)
        dest.writeInt(rewardVal)
        dest.writeInt(rewardStatus)
    }
}
