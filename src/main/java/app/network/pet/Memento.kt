/*
 * Gson-mapped record of one memento entry for a pet, with its IDs, profile text, NetworkStage,
 * counters, memento_time and message.
 */
package app.network.pet

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields through reflection without running the constructor, so a key missing
 * from the JSON leaves a non-null-typed field null or zero.
 */
data class Memento(
    @SerializedName("id") val id: Int,
    @SerializedName("pet_id") val petId: Int,
    @SerializedName("pet_type") val petType: Int,
    @SerializedName("member_id") val memberId: Int,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("call") val call: String,
    @SerializedName("level") val level: Int,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("picture") val picture: String,
    @SerializedName("create_time") val createTime: Long,
    @SerializedName("stage") val stage: NetworkStage,
    @SerializedName("health_num") val healthNum: Int,
    @SerializedName("empiric_num") val empiricNum: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("memento_time") val mementoTime: Long,
    @SerializedName("blood") val blood: String,
    @SerializedName("star") val star: String,
    @SerializedName("message_id") val messageId: Int,
    @SerializedName("born") val born: String,
    @SerializedName("partner_day") val partnerDay: Int,
    @SerializedName("message") val message: String
)
