/*
 * Holds a title and four integer fields, each bound by Gson to the JSON key named in its
 * annotation.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ClockInInfo(
    @SerializedName("title")
    val title: String,
    @SerializedName("addDays")
    val addDays: Int,
    @SerializedName("lastCompDays")
    val lastCompDays: Int,
    @SerializedName("compDays")
    val compDays: Int,
    @SerializedName("stateAtToday")
    val stateAtToday: Int,
)
