/*
 * Maps a JSON message-task record onto a Parcelable data class: Gson fills each property from the
 * snake_case key in its @SerializedName, and @Parcelize generates the Parcel code so the object
 * can be passed between Android components.
 */
package com.valmevik.todolist.network.entities.responses.message

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * @Description: 系统消息配置任务
 */
@Parcelize
data class MessageTask(
        @SerializedName("id")
        val id: Int,
        @SerializedName("message_id")
        val messageId: Int,
        @SerializedName("title")
        val title:String,
        @SerializedName("subtitle")
        val subtitle:String,
        @SerializedName("reward_type")
        val rewardType:Int,
        @SerializedName("reward_val")
        val rewardVal:Int,
        @SerializedName("cover_img")
        val coverImg:String,
        @SerializedName("is_reward")
        val isReward:Int
):Parcelable
{

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact runtime class check, so null or any other type returns false before the cast
        // below.
        if (javaClass != other?.javaClass) return false

        other as MessageTask

        // All eight constructor properties are compared, matching the data-class hashCode so equal
        // tasks hash alike.
        if (id != other.id) return false
        if (messageId != other.messageId) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (rewardType != other.rewardType) return false
        if (rewardVal != other.rewardVal) return false
        if (coverImg != other.coverImg) return false
        return isReward == other.isReward
    }
}
