/*
 * Gson-mapped reply pairing the server timestamp with one item typed from InspirationTplResponse,
 * without Parcelable support.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName

data class InspirationDetailsResponse(
    @SerializedName("server_time") val serverTime: Long?,
    @SerializedName("info") val info: InspirationTplResponse.InspirationItem?
)
