/*
 * Gson fills timestamp, token from authtoken, and info; the annotation key, not the property name,
 * drives parsing.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @field:SerializedName("server_time")
    val timestamp: Long,
    @field:SerializedName("authtoken")
    val token: String,
    @field:SerializedName("info")
    val info: UserInfo
) : Response()
