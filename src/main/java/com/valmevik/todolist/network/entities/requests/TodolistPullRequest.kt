/*
 * Request body with only a timestamp, but unlike the other requests Gson writes it under the key
 * "time".
 */
package com.valmevik.todolist.network.entities.requests

import com.google.gson.annotations.SerializedName

data class TodolistPullRequest(
    @field:SerializedName("time")
    val timestamp : Long = System.currentTimeMillis()
) : Request()
