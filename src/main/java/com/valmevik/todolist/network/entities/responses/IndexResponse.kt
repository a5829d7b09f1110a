/*
 * Describes the index reply: server time, an optional Config, a flag read from is_verfly, and an
 * optional Version taken from the object under last. Gson builds the nested Config and Version
 * from their own JSON objects, and either is null when its key is absent or null.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName

data class IndexResponse(
        @field:SerializedName("server_time")
        val timestamp: Long,
        @field:SerializedName("config")
        val config: Config?,
        @field:SerializedName("is_verfly")
        val verify: Boolean,
        @field:SerializedName("last")
        val version: Version?,
) : Response() {
    /**
     * Property names differ from keys such as downloadurl and channel_isverfly, so search by the
     * annotation string when tracing the JSON.
     */
    data class Version (
            @field:SerializedName("version_code")
            val versionCode: Int,
            @field:SerializedName("version_name")
            val versionName: String?,
            @field:SerializedName("downloadurl")
            val downloadUrl: String?,
            @field:SerializedName("force_update")
            val forceUpdate: Boolean,
            @field:SerializedName("description")
            val description: String?,
            @field:SerializedName("force_update_title")
            val forceUpdateTitle: String?,
            @field:SerializedName("channel_isverfly")
            val channelIsVerify: Boolean,
    )

    data class Config(
            @field:SerializedName("contact_us_qq")
            val contactUsQq: String?,
            @field:SerializedName("version")
            val version: String?,
    )
}
