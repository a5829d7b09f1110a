package com.valmevik.todolist.network.entities.responses.mood

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 *
 * @Description:     日记标签
 */
@Parcelize
data class DiaryTag(
        @SerializedName("title")
        val title: String,
        @SerializedName("icon")
        val icon: String
):Parcelable
