package com.valmevik.todolist.network.entities.responses

import json.JsonName

/**
 * Holds only the server time after a push.
 */
data class TodolistPushResponse(
    @field:JsonName("server_time")
    val timestamp: Long
) : Response()
