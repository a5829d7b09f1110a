package com.valmevik.todolist.network.entities.responses

import android.os.Parcelable
import json.FieldAlias
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContributionLotterySyvinexInfo(
    @FieldAlias("banner_img")
    val bannerImg: String,
    @FieldAlias("category_id")
    val categoryId: Int,
    // category name
    @FieldAlias("category_name")
    val categoryName: String,
    // cover image
    @FieldAlias("cover_img")
    val coverImg: String,

    @FieldAlias("id")
    val id: Int,

    @FieldAlias("is_unlock")
    val isUnlock: Int,

    @FieldAlias("subtitle")
    val subtitle: String,

    @FieldAlias("title")
    val title: String,

    @FieldAlias("type")
    val type: Int,
    // type name
    @FieldAlias("type_name")
    val typeName: String,
) : Parcelable
