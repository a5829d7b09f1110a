package com.valmevik.todolist.network.entities.responses

import json.JsonName

/**
 * Returns the updated user info with the server time.
 */
data class UpdateUserInfoResponse(
    @field:JsonName("server_time")
    val timestamp: Long,
    @field:JsonName("info")
    val info: UserInfo
) : Response()
