/*
 * Gson-serialized snapshot of one pet as kept in preferences, with each JSON name given by
 * @SerializedName. Basic pet data, stage and action materials are nested objects, and only the
 * action materials may be null.
 */
package app.preference

import com.google.gson.annotations.SerializedName

/**
 * last_updated_time is the only parameter with a default. Building an instance in code without
 * passing it stamps the current System.currentTimeMillis() value, which is what toPreferenceMyPet
 * does on every conversion.
 */
data class PreferenceMyPet(
    @SerializedName("blood")
    val blood: String,               // 我的宠物血值大小

    @SerializedName("call")
    val call: String,               // 宠物原生名称

    @SerializedName("create_time")
    val createTime: Long,              // 创建时间

    @SerializedName("empiric_num")
    val empiricNum: String,         // 总经验值

    @SerializedName("health_num")
    val healthNum: Int,              // 我的宠物健康值

    @SerializedName("id")
    val id: Int,                   // 宠物id

    @SerializedName("level")
    val level: Int,                // 等级

    @SerializedName("level_empiric_num")
    val levelEmpiricNum: Float,           // 等级当前经验值

    @SerializedName("level_full_empiric_num")
    val levelFullEmpiricNum: Float,           // 等级满经验值

    @SerializedName("memento_time")
    val mementoTime: Long,              // 纪念日时间

    @SerializedName("message_id")
    val messageId: Int,         // 消息id

    @SerializedName("nickname")
    val nickname: String,            // 宠物昵称

    @SerializedName("star")
    val star: String,              // 我的星值

    @SerializedName("status")
    val status: Int,                // 宠物状态

    @SerializedName("renamed")
    val renamed: Int,                // 是否重命名

    @SerializedName("pet")
    val pet: PreferencePet,
    // 宠物基础信息

    @SerializedName("stage")
    val stage: PreferenceStage,
    // 阶段信息

    @SerializedName("action_materials")
    val actionMaterials: PreferenceActionMaterial?,
    // 行为素材

    @SerializedName("stage_full_empiric_num")
    val stageFullEmpiricNum: Float,           // 阶段满经验值

    @SerializedName("last_updated_time")
    val last_updated_time: Long = System.currentTimeMillis(),
)
