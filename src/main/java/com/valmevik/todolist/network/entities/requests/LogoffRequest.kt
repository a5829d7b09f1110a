/*
 * Logoff request body whose only content is the millisecond time at which it was constructed.
 */
package com.valmevik.todolist.network.entities.requests

import com.google.gson.annotations.SerializedName

data class LogoffRequest(
    @field:SerializedName("timestamp")
    val timestamp : Long = System.currentTimeMillis()
) : Request()
