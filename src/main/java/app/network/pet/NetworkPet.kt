package app.network.pet

/**
 * createTime is an Int here but a Long in NetworkMyPet. stageConfig stays a raw string.
 */
data class NetworkPet(
    @field:Pe.c_2("avatar")

    val avatar: String,
    @field:Pe.c_2("create_time")

    val createTime: Int,
    @field:Pe.c_2("id")

    val id: Int,
    @field:Pe.c_2("large_image")

    val largeImage: String,
    @field:Pe.c_2("max_level")

    val maxLevel: Int,

    @field:Pe.c_2("name")

    val name: String,
    @field:Pe.c_2("small_image")

    val smallImage: String,
    @field:Pe.c_2("sort")

    val sort: Int,
    @field:Pe.c_2("stage_config")

    val stageConfig: String,
    @field:Pe.c_2("status")

    val status: Int,
    @field:Pe.c_2("type")

    val type: Int
)
