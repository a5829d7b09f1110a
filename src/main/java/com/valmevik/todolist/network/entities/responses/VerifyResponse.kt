/*
 * Gson-parsed reply holding a server time and the token read from the smstoken key.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName

data class VerifyResponse(
        @SerializedName("server_time") val timestamp: Long,
        @SerializedName("smstoken") val token: String
) : Response()
