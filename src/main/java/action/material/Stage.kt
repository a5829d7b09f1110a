/*
 * Holds one stage record for Gson, which accepts camelCase or snake_case keys for id, name and
 * both level bounds, while key has one name.
 */
package action.material

import com.google.gson.annotations.SerializedName

data class Stage(
    @SerializedName(value = "id", alternate = ["stage_id"])
    val id: Int,
    @SerializedName(value = "name", alternate = ["stage_name"])
    val name: String,
    @SerializedName("key")
    val key: String,
    @SerializedName(value = "minLevel", alternate = ["min_level"])
    val minLevel: Int,
    @SerializedName(value = "maxLevel", alternate = ["max_level"])
    val maxLevel: Int
)
