package com.valmevik.todolist.mood.review

import Pe.c_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 情绪复盘模版
 */
@Parcelize
data class MoodTemplate(
    @c_2("id")
    val id: Long,
    @c_2("title")
    val title: String,
    @c_2("cover_img")
    val coverImg: String,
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
     * The type code is the raw "type" JSON value, unchanged. Note that usage is read from
     * "use_num" and recent from "is_used".
     */
    override fun getTypeCode(): Int = type
}
