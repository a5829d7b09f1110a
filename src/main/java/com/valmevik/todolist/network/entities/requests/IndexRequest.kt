/*
 * Request body with just a timestamp, read from the clock when the object is constructed.
 */
package com.valmevik.todolist.network.entities.requests

import com.google.gson.annotations.SerializedName

data class IndexRequest(
    @field:SerializedName("timestamp")
    val timestamp : Long = System.currentTimeMillis()
) : Request()
