/*
 * Describes one owned pet as Gson reads it from JSON: each @field:SerializedName binds a
 * snake_case key to a camelCase constructor property, and the nested "pet" and "stage" objects are
 * read into NetworkPet and NetworkStage. toMyPetModel then turns it into a MyPet, copying most
 * values but not avatar, memberId, petId, petType or picture.
 */
package app.network.pet

/**
 * Related values use different types: empiricNum is a String while the level and stage experience
 * values are Float, and createTime and mementoTime are Long, whereas NetworkPet.createTime is an
 * Int. A type changed here must still fit both the JSON value for that key and the MyPet parameter
 * it is copied into.
 */
data class NetworkMyPet(
    @field:com.google.gson.annotations.SerializedName("avatar")

    val avatar: String,
    @field:com.google.gson.annotations.SerializedName("blood")

    val blood: String,
    @field:com.google.gson.annotations.SerializedName("call")

    val call: String,
    @field:com.google.gson.annotations.SerializedName("create_time")

    val createTime: Long,
    @field:com.google.gson.annotations.SerializedName("empiric_num")

    val empiricNum: String,
    @field:com.google.gson.annotations.SerializedName("health_num")

    val healthNum: Int,
    @field:com.google.gson.annotations.SerializedName("id")

    val id: Int,
    @field:com.google.gson.annotations.SerializedName("level")

    val level: Int,
    @field:com.google.gson.annotations.SerializedName("level_empiric_num")

    val levelEmpiricNum: Float,
    @field:com.google.gson.annotations.SerializedName("level_full_empiric_num")

    val levelFullEmpiricNum: Float,
    @field:com.google.gson.annotations.SerializedName("stage_full_empiric_num")

    val stageFullEmpiricNum: Float,
    @field:com.google.gson.annotations.SerializedName("member_id")

    val memberId: Int,
    @field:com.google.gson.annotations.SerializedName("memento_time")

    val mementoTime: Long,
    @field:com.google.gson.annotations.SerializedName("message_id")

    val messageId: Int,
    @field:com.google.gson.annotations.SerializedName("nickname")

    val nickname: String,
    @field:com.google.gson.annotations.SerializedName("pet_id")

    val petId: Int,
    @field:com.google.gson.annotations.SerializedName("pet_type")

    val petType: Int,
    @field:com.google.gson.annotations.SerializedName("picture")

    val picture: String,
    @field:com.google.gson.annotations.SerializedName("star")

    val star: String,
    @field:com.google.gson.annotations.SerializedName("status")

    val status: Int,
    @field:com.google.gson.annotations.SerializedName("renamed")

    val renamed: Int,
    @field:com.google.gson.annotations.SerializedName("pet")

    val pet: NetworkPet,
    @field:com.google.gson.annotations.SerializedName("stage")

    val stage: NetworkStage

)
