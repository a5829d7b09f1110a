/*
 * Has the same JSON shape as MoodTemplate, field for field, except that cover_img maps to img
 * rather than coverImg. It is also Parcelable and a DiaryTemplate.
 */
package com.valmevik.todolist.mood.review

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 情绪复盘模版
 * @property id Long
 * @property title String
 * @property img String
 * @property type Int
 */
@Parcelize
data class ReviewTemplate(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("cover_img")
    val img: String,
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

    /**
     * Returns the server-sent type unchanged, with no mapping.
     */
    override fun getTypeCode(): Int = type
}
