/*
 * Sends a mobile number under key mobile, stamped with the millisecond clock time taken at
 * construction.
 */
package com.valmevik.todolist.network.entities.requests

import com.google.gson.annotations.SerializedName

data class VerifyRequest(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : Request()
