/*
 * Holds one lottery result decoded from JSON, with each property bound to its snake_case key by
 * SerializedName; being Parcelable lets it travel between Android components.
 */
package com.valmevik.todolist.network.entities.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills fields by reflection, so a missing key leaves a String null despite its non-null
 * type; createTime and lotteryTime stay raw Int values.
 */
@Parcelize
data class ContributionLotteryResultInfo(
    @SerializedName("address")
    val address: String,

    @SerializedName("content")
    val content: String,
    // create time
    @SerializedName("create_time")
    val createTime: Int,

    @SerializedName("id")
    val id: Int,
    // link url
    @SerializedName("link_url")
    val linkUrl: String,
    // lottery time
    @SerializedName("lottery_time")
    val lotteryTime: Int,
    @SerializedName("prize_id")
    val prizeId: Int,
    // prize image
    @SerializedName("prize_img")
    val prizeImg: String,
    @SerializedName("prize_str")
    val prizeStr: String,
    @SerializedName("reward_type")
    val rewardType: Int,
    @SerializedName("reward_val")
    val rewardVal: Int,
    // status
    @SerializedName("status")
    val status: Int,
) : Parcelable
