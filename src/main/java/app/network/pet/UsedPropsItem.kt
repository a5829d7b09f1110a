/*
 * Gson model of one entry in UsedPropsResponse.uses; JSON keys empiric_num and health_num map to
 * properties empiric and health, so keep the annotations when renaming them.
 */
package app.network.pet

import com.google.gson.annotations.SerializedName

data class UsedPropsItem(
    @field:SerializedName("sid")
    val sid: Int,
    @field:SerializedName("type")
    val type: Int,
    @field:SerializedName("image")
    val image: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("count")
    val count: Int,
    @field:SerializedName("empiric_num")
    val empiric: Int,
    @field:SerializedName("health_num")
    val health: Int
)
