/*
 * Holds the pet species data nested under the "pet" key of NetworkMyPet, which Gson reads through
 * the SerializedName keys.
 */
package app.network.pet

/**
 * toPetModel puts maxLevel into Pet.level and passes the stageConfig string into Pet.stages as it
 * is, so a change to either field's type or key reaches Pet directly.
 */
data class NetworkPet(
    @field:com.google.gson.annotations.SerializedName("avatar")

    val avatar: String,
    @field:com.google.gson.annotations.SerializedName("create_time")

    val createTime: Int,
    @field:com.google.gson.annotations.SerializedName("id")

    val id: Int,
    @field:com.google.gson.annotations.SerializedName("large_image")

    val largeImage: String,
    @field:com.google.gson.annotations.SerializedName("max_level")

    val maxLevel: Int,

    @field:com.google.gson.annotations.SerializedName("name")

    val name: String,
    @field:com.google.gson.annotations.SerializedName("small_image")

    val smallImage: String,
    @field:com.google.gson.annotations.SerializedName("sort")

    val sort: Int,
    @field:com.google.gson.annotations.SerializedName("stage_config")

    val stageConfig: String,
    @field:com.google.gson.annotations.SerializedName("status")

    val status: Int,
    @field:com.google.gson.annotations.SerializedName("type")

    val type: Int
)
