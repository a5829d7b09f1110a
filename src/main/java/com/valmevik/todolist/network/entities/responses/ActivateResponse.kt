package com.valmevik.todolist.network.entities.responses

import json.JsonName

/**
 * Holds only the server time from the server_time key after activation.
 */
data class ActivateResponse(
    @field:JsonName("server_time")
    val timestamp: Long
) : Response()
