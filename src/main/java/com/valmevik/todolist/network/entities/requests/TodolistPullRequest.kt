package com.valmevik.todolist.network.entities.requests

import serialization.JsonKey

/**
 * Serialized under "time", not "timestamp" like the other requests; still milliseconds.
 */
data class TodolistPullRequest(
    @field:JsonKey("time")
    val timestamp : Long = System.currentTimeMillis()
) : Request()
