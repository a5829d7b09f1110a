/*
 * Holds one task-reward record that Gson parses and that is passed between Android components as a
 * Parcelable. Its thirteen fields carry the amounts received, a status, three Long timestamps and
 * the linked prize id. writeToParcel and the Parcel constructor must list the fields in the same
 * order, with the same int or long width. A Parcel keeps only the sequence of values, so one
 * mismatch shifts every later field.
 */
package com.valmevik.todolist.network.entities.responses.jobs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 奖励
 **/
data class Reward(
        /** 任务id */
        @field:SerializedName("task_id")
        val taskId: Int,
        /** 所属用户id */
        @field:SerializedName("member_id")
        val memberId: Int,
        /** 领取的积分奖励 */
        @field:SerializedName("reward_jifen")
        val rewardJiFen: Int,
        /** 领取的钻石奖励 */
        @field:SerializedName("reward_diamond")
        val rewardDiamond: Int,
        /** 领取的装扮 */
        @field:SerializedName("reward_syvinex_id")
        val rewardSyviNexId: Int,
        /** 状态 */
        @field:SerializedName("status")
        val status: Int,
        /** 创建时间 */
        @field:SerializedName("create_time")
        val createTime: Long,
        /** 结束时间 */
        @field:SerializedName("end_time")
        val endTime: Long,
        /** 领取奖励时间 */
        @field:SerializedName("receive_time")
        val receiveTime: Long,
        @field:SerializedName("id")
        val id: Int,
        /** 奖励类型，0：积分，1：钻石，2：装扮 */
        @field:SerializedName("reward_type")
        val rewardType: Int,
        /** 奖励值 */
        @field:SerializedName("reward_val")
        val rewardVal: Int,
        /** 关联奖品表奖品id */
        @field:SerializedName("prize_id")
        val prizeId: Long,
) : Parcelable {
        companion object {

                /**
                 * These codes are compared against rewardType. Codes 0, 1 and 2 match the types
                 * listed on that field. TYPE_VALUE adds a fourth code, 3.
                 */
                const val TYPE_JIFEN = 0
                const val TYPE_DIAMOND = 1
                const val TYPE_DRESS_UP = 2
                const val TYPE_VALUE = 3

                @JvmField
                val CREATOR: Parcelable.Creator<Reward> = object : Parcelable.Creator<Reward> {
                        override fun createFromParcel(source: Parcel): Reward = Reward(source)
                        override fun newArray(size: Int): Array<Reward?> = arrayOfNulls(size)
                }
        }

        /**
         * Reads six ints, three longs, three ints and then a final long, mirroring writeToParcel.
         * Using readInt where a long was written would misalign every value after it.
         */
        constructor(source: Parcel) : this(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readLong(),
                source.readLong(),
                source.readLong(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readLong()
        )

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents() = 0

        /**
         * This order is the wire layout for Reward. For example, createTime is the seventh value
         * and a long, so the constructor reads it seventh with readLong. Likewise, prizeId is read
         * last with readLong.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeInt(taskId)
                writeInt(memberId)
                writeInt(rewardJiFen)
                writeInt(rewardDiamond)
                writeInt(rewardSyviNexId)
                writeInt(status)
                writeLong(createTime)
                writeLong(endTime)
                writeLong(receiveTime)
                writeInt(id)
                writeInt(rewardType)
                writeInt(rewardVal)
                writeLong(prizeId)
        }

}
