/*
 * Gson fills timestamp from server_time and info from info, matching annotation keys exactly.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName

data class GetUserInfoResponse(
    @field:SerializedName("server_time")
    val timestamp: Long,
    @field:SerializedName("info")
    val info: UserInfo
) : Response()
