package com.valmevik.todolist.mood.review

import Pe.c_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 情绪复盘模版详情
 * @property title 模版标题
 * @property hint 模版提示，没有的话为null
 * @property data 模版内容，没有的话返回空list
 */
@Parcelize
data class ReviewTemplateContent(
    @c_2("title")
    var title: String,
    @c_2("data")
    var data: List<ReviewTemplateContent> = emptyList(),
    @c_2("hint")
    var hint: String? = null
) : Parcelable
