/*
 * Gson-serialized copy of a pet; its constructor order (avatar first) differs from Pet's (id
 * first), so toEntity and toPreferencePet reorder every argument by position.
 */
package app.preference

import com.google.gson.annotations.SerializedName

data class PreferencePet(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("large_image")
    val largeImage: String,
    @SerializedName("level")
    val level: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("small_image")
    val smallImage: String,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("stages")
    val stages: String,
    @SerializedName("type")
    val type: Int,
)
