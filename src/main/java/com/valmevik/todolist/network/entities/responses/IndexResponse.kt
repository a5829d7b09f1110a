package com.valmevik.todolist.network.entities.responses

import json.JsonName

/**
 * Config and version are nullable, so callers must handle their absence; verify is a plain
 * Boolean.
 */
data class IndexResponse(
        @field:JsonName("server_time")
        val timestamp: Long,
        @field:JsonName("config")
        val config: Config?,
        @field:JsonName("is_verfly")
        val verify: Boolean,
        @field:JsonName("last")
        val version: Version?,
) : Response() {
    /**
     * Read from the "last" key; name, URL and texts may be null, while versionCode and both flags
     * are always set.
     */
    data class Version (
            @field:JsonName("version_code")
            val versionCode: Int,
            @field:JsonName("version_name")
            val versionName: String?,
            @field:JsonName("downloadurl")
            val downloadUrl: String?,
            @field:JsonName("force_update")
            val forceUpdate: Boolean,
            @field:JsonName("description")
            val description: String?,
            @field:JsonName("force_update_title")
            val forceUpdateTitle: String?,
            @field:JsonName("channel_isverfly")
            val channelIsVerify: Boolean,
    )

    data class Config(
            @field:JsonName("contact_us_qq")
            val contactUsQq: String?,
            @field:JsonName("version")
            val version: String?,
    )
}
