/*
 * Gson-mapped response that pairs a server timestamp with one target template's details.
 */
package com.valmevik.todolist.network.entities.responses.target

import com.google.gson.annotations.SerializedName

data class GetAimTemplateDetailsResponseV2(
    @SerializedName("server_time") val serverTime: Long,
    @SerializedName("info") val info: GetTargetTemplateResponse.TargetTemplate
)
