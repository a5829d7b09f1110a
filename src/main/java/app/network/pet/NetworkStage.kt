/*
 * Gson model of one pet growth stage as the server sends it, mapping snake_case JSON keys onto
 * camelCase properties.
 */
package app.network.pet

import com.google.gson.annotations.SerializedName

data class NetworkStage(
    @field:SerializedName("key")
    val key: String,
    @field:SerializedName("max_level")
    val maxLevel: Int,
    @field:SerializedName("min_level")
    val minLevel: Int,
    @field:SerializedName("stage_id")
    val stageId: Int,
    @field:SerializedName("stage_name")
    val stageName: String
)
