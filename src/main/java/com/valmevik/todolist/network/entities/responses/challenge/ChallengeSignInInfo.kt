/*
 * Carries one challenge check-in record that Gson parses from the JSON keys in each
 * @SerializedName. As a Parcelable, it can be passed between Android components. writeToParcel
 * writes the seven fields in declaration order as a mix of longs, ints and one string, and
 * createFromParcel reads that sequence back. Longs and ints must stay paired by type and position,
 * or every later field is misread.
 */
package com.valmevik.todolist.network.entities.responses.challenge

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * ChallengeSignInInfo
 * 挑战打卡信息
 **/
data class ChallengeSignInInfo(
    /**
     * ID
     */
    @SerializedName("id")
    val id: Long,
    /**
     * 挑战ID
     */
    @SerializedName("challenge_id")
    val challengeId: Long,
    /**
     * 校验码
     */
    @SerializedName("check_code")
    val checkCode: String,
    /**
     * 持续天数
     */
    @SerializedName("sustain_days")
    val sustainDays: Int,
    /**
     * 奖励类型
     */
    @SerializedName("reward_type")
    val rewardType: Int,
    /**
     * 奖励值
     */
    @SerializedName("reward_val")
    val rewardVal: Int,
    /**
     * 创建时间
     */
    @SerializedName("create_time")
    val createTime: Long

) : Parcelable {

    companion object {
        const val STATUS_CODE_0 = 0
        const val STATUS_CODE_1 = 1
        const val STATUS_CODE_2 = 2
        const val STATUS_CODE_3 = 3
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeSignInInfo> = object : Parcelable.Creator<ChallengeSignInInfo> {
            override fun createFromParcel(source: Parcel): ChallengeSignInInfo {
                // Reading id and challengeId both as longs, then checkCode as a string, keeps the
                // parcel cursor aligned with writeToParcel. The !! on checkCode fails with a
                // NullPointerException if null was written.
                return ChallengeSignInInfo(
                    id = source.readLong(),
                    challengeId = source.readLong(),
                    checkCode = source.readString()!!,
                    sustainDays = source.readInt(),
                    rewardType = source.readInt(),
                    rewardVal = source.readInt(),
                    createTime = source.readLong(),
                )
            }

            override fun newArray(size: Int): Array<ChallengeSignInInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(challengeId)
        dest.writeString(checkCode)
        dest.writeInt(sustainDays)
        dest.writeInt(rewardType)
        dest.writeInt(rewardVal)
        dest.writeLong(createTime)
    }
}
