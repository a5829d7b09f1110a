package action.material

/**
 * @param healthy 健康状态的反复点击素材
 * @param unhealthy 生病状态的反复点击素材
 */
data class RepeatedClicksActionMaterial(
    val healthy: List<String>?,
    val unhealthy: List<String>?
)
