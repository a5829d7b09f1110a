package com.valmevik.todolist.network.entities.responses

import serialization.FieldAlias

/**
 * No defaults, so both values must be passed, and either may be null.
 */
data class InspirationDetailsResponse(
    @FieldAlias("server_time") val serverTime: Long?,
    @FieldAlias("info") val info: InspirationTplResponse.InspirationItem?
)
