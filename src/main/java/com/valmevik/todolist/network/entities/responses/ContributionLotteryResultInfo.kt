package com.valmevik.todolist.network.entities.responses

import android.os.Parcelable
import json.FieldAlias
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContributionLotteryResultInfo(
    @FieldAlias("address")
    val address: String,

    @FieldAlias("content")
    val content: String,
    // create time
    @FieldAlias("create_time")
    val createTime: Int,

    @FieldAlias("id")
    val id: Int,
    // link url
    @FieldAlias("link_url")
    val linkUrl: String,
    // lottery time
    @FieldAlias("lottery_time")
    val lotteryTime: Int,
    @FieldAlias("prize_id")
    val prizeId: Int,
    // prize image
    @FieldAlias("prize_img")
    val prizeImg: String,
    @FieldAlias("prize_str")
    val prizeStr: String,
    @FieldAlias("reward_type")
    val rewardType: Int,
    @FieldAlias("reward_val")
    val rewardVal: Int,
    // status
    @FieldAlias("status")
    val status: Int,
) : Parcelable
