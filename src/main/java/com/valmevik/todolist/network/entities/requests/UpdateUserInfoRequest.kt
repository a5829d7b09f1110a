/*
 * Builds a profile update body in which every profile field is nullable, and the timestamp is read
 * from the clock at construction unless one is passed.
 */
package com.valmevik.todolist.network.entities.requests

import com.google.gson.annotations.SerializedName

data class UpdateUserInfoRequest(
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("sex") val sex: Int?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("push") val push: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : Request()
