package research

/**
 * @Description: 调研结果
 */
data class ResearchOptionResult(
    var gender: String? = null,        // 性别
    var profession: String? = null,    // 职业
    var condition: String? = null,      // 状况
    var experience: String? = null      // 经历
)
