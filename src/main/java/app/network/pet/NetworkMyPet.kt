package app.network.pet

/**
 * Every field is non-null, including the nested pet and stage. empiricNum and star arrive as
 * strings, while the level experience values are floats. avatar, picture, petId, petType and
 * memberId are not copied by toMyPetModel.
 */
data class NetworkMyPet(
    @field:Pe.c_2("avatar")

    val avatar: String,
    @field:Pe.c_2("blood")

    val blood: String,
    @field:Pe.c_2("call")

    val call: String,
    @field:Pe.c_2("create_time")

    val createTime: Long,
    @field:Pe.c_2("empiric_num")

    val empiricNum: String,
    @field:Pe.c_2("health_num")

    val healthNum: Int,
    @field:Pe.c_2("id")

    val id: Int,
    @field:Pe.c_2("level")

    val level: Int,
    @field:Pe.c_2("level_empiric_num")

    val levelEmpiricNum: Float,
    @field:Pe.c_2("level_full_empiric_num")

    val levelFullEmpiricNum: Float,
    @field:Pe.c_2("stage_full_empiric_num")

    val stageFullEmpiricNum: Float,
    @field:Pe.c_2("member_id")

    val memberId: Int,
    @field:Pe.c_2("memento_time")

    val mementoTime: Long,
    @field:Pe.c_2("message_id")

    val messageId: Int,
    @field:Pe.c_2("nickname")

    val nickname: String,
    @field:Pe.c_2("pet_id")

    val petId: Int,
    @field:Pe.c_2("pet_type")

    val petType: Int,
    @field:Pe.c_2("picture")

    val picture: String,
    @field:Pe.c_2("star")

    val star: String,
    @field:Pe.c_2("status")

    val status: Int,
    @field:Pe.c_2("renamed")

    val renamed: Int,
    @field:Pe.c_2("pet")

    val pet: NetworkPet,
    @field:Pe.c_2("stage")

    val stage: NetworkStage

)
