package com.valmevik.todolist.mood.review

import com.google.gson.annotations.SerializedName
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
    @SerializedName("title")
    var title: String,
    @SerializedName("data")
    var data: List<ReviewTemplateContent> = emptyList(),
    @SerializedName("hint")
    var hint: String? = null
) : Parcelable
