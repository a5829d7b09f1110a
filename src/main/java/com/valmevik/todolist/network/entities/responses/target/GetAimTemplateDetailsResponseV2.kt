package com.valmevik.todolist.network.entities.responses.target

import serialization.FieldAlias

/**
 * Detail response for one template; each field maps to the JSON key named in its FieldAlias.
 */
data class GetAimTemplateDetailsResponseV2(
    @FieldAlias("server_time") val serverTime: Long,
    @FieldAlias("info") val info: GetTargetTemplateResponse.TargetTemplate
)
