package com.valmevik.todolist.network.entities.responses

import json.JsonName

/**
 * Both fields are non-null types, unlike the optional fields of IndexResponse.
 */
data class GetUserInfoResponse(
    @field:JsonName("server_time")
    val timestamp: Long,
    @field:JsonName("info")
    val info: UserInfo
) : Response()
