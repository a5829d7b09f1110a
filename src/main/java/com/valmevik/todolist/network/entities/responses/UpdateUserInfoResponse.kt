/*
 * Same shape as the user-info reply: server_time into timestamp and a UserInfo under info.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName

data class UpdateUserInfoResponse(
    @field:SerializedName("server_time")
    val timestamp: Long,
    @field:SerializedName("info")
    val info: UserInfo
) : Response()
