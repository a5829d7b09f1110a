/*
 * Carries one lottery category item from a JSON response, mapping snake_case keys to properties
 * and implementing Parcelable through Parcelize.
 */
package com.valmevik.todolist.network.entities.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isUnlock and type stay raw Int codes, and categoryName and typeName arrive alongside their ids,
 * so the names can be shown without a lookup.
 */
@Parcelize
data class ContributionLotterySyvinexInfo(
    @SerializedName("banner_img")
    val bannerImg: String,
    @SerializedName("category_id")
    val categoryId: Int,
    // category name
    @SerializedName("category_name")
    val categoryName: String,
    // cover image
    @SerializedName("cover_img")
    val coverImg: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("is_unlock")
    val isUnlock: Int,

    @SerializedName("subtitle")
    val subtitle: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("type")
    val type: Int,
    // type name
    @SerializedName("type_name")
    val typeName: String,
) : Parcelable
