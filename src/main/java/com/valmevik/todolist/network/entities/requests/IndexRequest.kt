package com.valmevik.todolist.network.entities.requests

import serialization.JsonKey

/**
 * Its only field is a millisecond timestamp, read anew at each construction.
 */
data class IndexRequest(
    @field:JsonKey("timestamp")
    val timestamp : Long = System.currentTimeMillis()
) : Request()
