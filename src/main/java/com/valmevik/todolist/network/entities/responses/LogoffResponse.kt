package com.valmevik.todolist.network.entities.responses

import json.JsonName

/**
 * Holds only the server time; no other data is mapped.
 */
data class LogoffResponse(
    @field:JsonName("server_time")
    val timestamp: Long
) : Response()
