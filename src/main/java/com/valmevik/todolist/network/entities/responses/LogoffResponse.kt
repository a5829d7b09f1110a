/*
 * Only the server_time key is read, into timestamp, by Gson.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName

data class LogoffResponse(
    @field:SerializedName("server_time")
    val timestamp: Long
) : Response()
