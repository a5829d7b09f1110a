package action.material

/**
 * @param skippingRope 跳绳素材
 * @param run 跑步素材
 * @param playBadminton 羽毛球
 * @param untouched 未动时的素材
 */
data class SportActionMaterial(
    val skippingRope: List<String>?,
    val run: List<String>?,
    val playBadminton: List<String>?,
    val untouched: List<String>?
)
