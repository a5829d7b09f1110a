package com.valmevik.todolist.network.entities.responses

import json.JsonName

/**
 * Carries the token from the authtoken key, plus user info and server time.
 */
data class LoginResponse(
    @field:JsonName("server_time")
    val timestamp: Long,
    @field:JsonName("authtoken")
    val token: String,
    @field:JsonName("info")
    val info: UserInfo
) : Response()
