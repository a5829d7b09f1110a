package com.valmevik.todolist.network.entities.responses

import android.os.Parcelable
import json.FieldAlias
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coupon(
    @FieldAlias("id")
    val id: Int,
    @FieldAlias("title")
    val title: String,
    @FieldAlias("minimum")
    val minimum: Int,
    @FieldAlias("amount")
    val amount: Int
) : Parcelable
