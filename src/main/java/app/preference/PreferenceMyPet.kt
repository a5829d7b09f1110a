package app.preference

import serialization.FieldAlias

/**
 * Stored snapshot of a pet. actionMaterials is the only nullable field, so a stored pet may have
 * no materials. blood, empiricNum and star are kept as strings, while the other counters are
 * numbers.
 */
data class PreferenceMyPet(
    @FieldAlias("blood")
    val blood: String,               // 我的宠物血值大小

    @FieldAlias("call")
    val call: String,               // 宠物原生名称

    @FieldAlias("create_time")
    val createTime: Long,              // 创建时间

    @FieldAlias("empiric_num")
    val empiricNum: String,         // 总经验值

    @FieldAlias("health_num")
    val healthNum: Int,              // 我的宠物健康值

    @FieldAlias("id")
    val id: Int,                   // 宠物id

    @FieldAlias("level")
    val level: Int,                // 等级

    @FieldAlias("level_empiric_num")
    val levelEmpiricNum: Float,           // 等级当前经验值

    @FieldAlias("level_full_empiric_num")
    val levelFullEmpiricNum: Float,           // 等级满经验值

    @FieldAlias("memento_time")
    val mementoTime: Long,              // 纪念日时间

    @FieldAlias("message_id")
    val messageId: Int,         // 消息id

    @FieldAlias("nickname")
    val nickname: String,            // 宠物昵称

    @FieldAlias("star")
    val star: String,              // 我的星值

    @FieldAlias("status")
    val status: Int,                // 宠物状态

    @FieldAlias("renamed")
    val renamed: Int,                // 是否重命名

    @FieldAlias("pet")
    val pet: PreferencePet,
    // 宠物基础信息

    @FieldAlias("stage")
    val stage: PreferenceStage,
    // 阶段信息

    @FieldAlias("action_materials")
    val actionMaterials: PreferenceActionMaterial?,
    // 行为素材

    @FieldAlias("stage_full_empiric_num")
    val stageFullEmpiricNum: Float,           // 阶段满经验值
)
