package com.valmevik.todolist.network.entities.requests

import serialization.JsonKey

/**
 * Carries only a millisecond timestamp, taken when the object is constructed.
 */
data class GetUserInfoRequest(
    @field:JsonKey("timestamp")
    val timestamp : Long = System.currentTimeMillis()
) : Request()
