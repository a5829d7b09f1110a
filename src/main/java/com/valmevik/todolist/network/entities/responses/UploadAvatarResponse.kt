/*
 * Gson-parsed reply holding a server time and a nested UserInfo read from the info key.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName

data class UploadAvatarResponse(
        @SerializedName("server_time") val timestamp: Long,
        @SerializedName("info") val info: UserInfo
) : Response()
