/*
 * Holds one prize whose fields Gson fills from the JSON keys given in SerializedName, and lets it
 * be passed between Android components as a Parcelable. The Parcel constructor reads the fields in
 * the same order that writeToParcel writes them. CREATOR hands that constructor to the platform
 * whenever a Prize is rebuilt from a Parcel.
 */
package com.valmevik.todolist.network.entities.responses.jobs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 奖品
 */
data class Prize(
        /** 奖品封面 */
        @field:SerializedName("cover_img")
        val coverImg: String,
        @field:SerializedName("id")
        val id: Int,
        /** 奖励数量 */
        @field:SerializedName("reward_num")
        val rewardNum: Int,
        /** 奖励数值 */
        @field:SerializedName("reward_val")
        val rewardVal: Int,
        /** 奖励类型，0：积分，1：钻石，2：装扮 */
        @field:SerializedName("reward_type")
        val rewardType: Int,
        /** 奖品标题 */
        @field:SerializedName("title")
        val title: String,
        /** 奖励id */
        @field:SerializedName("reward_id")
        val rewardId: Int
) : Parcelable {
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Prize> = object : Parcelable.Creator<Prize> {
                        override fun createFromParcel(source: Parcel): Prize = Prize(source)
                        override fun newArray(size: Int): Array<Prize?> = arrayOfNulls(size)
                }
        }

        /**
         * Reads a string, five ints, then another string, which is the order writeToParcel uses.
         * The !! makes a null string in the parcel throw NullPointerException here.
         */
        constructor(source: Parcel) : this(
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readInt()
        )

        override fun describeContents() = 0

        /**
         * Any field added to this class must be written here at the same position the constructor
         * reads it. A Parcel stores no field names, only the order of the values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(coverImg)
                writeInt(id)
                writeInt(rewardNum)
                writeInt(rewardVal)
                writeInt(rewardType)
                writeString(title)
                writeInt(rewardId)
        }
}
