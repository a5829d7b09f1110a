package action.material

/**
 * @param healthy 健康时的APP封面
 * @param unhealthy 疾病时的APP封面
 * @param ghost 幽灵状态时的APP封面
 * @param death 宠物死亡时的APP封面
 */
data class ProfilePictureActionMaterial(
    val healthy: List<String>?,
    val unhealthy: List<String>?,
    val ghost: List<String>?,
    val death: List<String>?
)
