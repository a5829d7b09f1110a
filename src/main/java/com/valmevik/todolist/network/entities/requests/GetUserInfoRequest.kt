/*
 * Request body whose only field is a millisecond timestamp, filled in at construction.
 */
package com.valmevik.todolist.network.entities.requests

import com.google.gson.annotations.SerializedName

data class GetUserInfoRequest(
    @field:SerializedName("timestamp")
    val timestamp : Long = System.currentTimeMillis()
) : Request()
