package app.challenge4

/**
 * 写打卡记录请求的入参。
 */
data class WriteChallengeRecordParameter(
    val clockId: Int,
    val images: List<String>,
    val message: String,
    val isVisible: Boolean
)
