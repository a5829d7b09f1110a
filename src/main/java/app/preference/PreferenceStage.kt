/*
 * Gson-mapped stage record whose constructor order (key first, maxLevel before minLevel) differs
 * from Stage's, so conversions pass arguments by position.
 */
package app.preference

import com.google.gson.annotations.SerializedName

data class PreferenceStage(
    @SerializedName("key")
    val key: String,
    @SerializedName("max_level")
    val maxLevel: Int,
    @SerializedName("min_level")
    val minLevel: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
