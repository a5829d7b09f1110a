/*
 * Gson maps the JSON key server_time onto timestamp; nothing else is read.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName

data class ActivateResponse(
    @field:SerializedName("server_time")
    val timestamp: Long
) : Response()
