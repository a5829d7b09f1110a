/*
 * Holds the avatar file body as a string under key filebody, with an extension that defaults to
 * png and a construction-time timestamp.
 */
package com.valmevik.todolist.network.entities.requests

import com.google.gson.annotations.SerializedName

data class UploadAvatarRequest(
    @SerializedName("filebody") val fileBodyBase64: String,
    @SerializedName("ext") val extension: String = "png",
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : Request()
