/*
 * A coupon decoded from JSON, made Parcelable for passing between Android components.
 */
package com.valmevik.todolist.network.entities.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * minimum and amount stay raw Int values, with no unit conversion applied.
 */
@Parcelize
data class Coupon(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("minimum")
    val minimum: Int,
    @SerializedName("amount")
    val amount: Int
) : Parcelable
