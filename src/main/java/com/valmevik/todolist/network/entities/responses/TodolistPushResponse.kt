/*
 * Holds just the server_time value Gson reads into timestamp.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName

data class TodolistPushResponse(
    @field:SerializedName("server_time")
    val timestamp: Long
) : Response()
