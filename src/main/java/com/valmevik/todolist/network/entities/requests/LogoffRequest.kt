package com.valmevik.todolist.network.entities.requests

import serialization.JsonKey

/**
 * Sends only a millisecond timestamp, fixed when the request is constructed.
 */
data class LogoffRequest(
    @field:JsonKey("timestamp")
    val timestamp : Long = System.currentTimeMillis()
) : Request()
