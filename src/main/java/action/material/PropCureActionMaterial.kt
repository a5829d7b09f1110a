package action.material

/**
 * @param healthy 健康状态
 * @param unhealthy 疾病状态
 * @param revive 复活状态
 */
data class PropCureActionMaterial(
    val healthy: List<String>?,
    val unhealthy: List<String>?,
    val revive: List<String>?
)
