package com.valmevik.todolist.mood.review

import Pe.c_2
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
    @c_2("id")
    val id: Long,
    @c_2("title")
    val title: String,
    @c_2("cover_img")
    val img: String,
    @c_2("type")
    val type: Int,
    @c_2("content")
    val content: String,
    @c_2("use_num")
    val usage: Int,
    @c_2("open_condition")
    val openCondition: Int,
    @c_2("is_used")
    val recent: Boolean
) : Parcelable, DiaryTemplate {

    /**
     * This reads the same JSON keys as MoodTemplate; only the cover image property is named img
     * instead of coverImg. The type code is likewise the raw "type" value.
     */
    override fun getTypeCode(): Int = type
}
