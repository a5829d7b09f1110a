/*
 * Gson-mapped, Parcelable template record whose JSON keys differ from some property names:
 * cover_img maps to coverImg, use_num to usage and is_used to recent. getTypeCode exposes the raw
 * type field to DiaryTemplate consumers.
 */
package com.valmevik.todolist.mood.review

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 情绪复盘模版
 */
@Parcelize
data class MoodTemplate(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("cover_img")
    val coverImg: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("use_num")
    val usage: Int,
    @SerializedName("open_condition")
    val openCondition: Int,
    @SerializedName("is_used")
    val recent: Boolean
) : Parcelable, DiaryTemplate {

    override fun getTypeCode(): Int = type
}
