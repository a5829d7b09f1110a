/*
 * One survey option with display text and scores; its comma-separated matcher strings are split
 * once, when the object is built.
 */
package research

/**
 * @Description: 调研选项
 */
data class ResearchOption(
    val id: Int = 0,
    val stringRes: String,          // 选项文字
    val responseRes: String,        // 反馈文案
    val subtitle: String?,
    val icon: String?,              // 图标
    val pageScore: Int,             // 氛围积分
    val planScore: Int,             // 计划积分
    val matcher: String,            // 匹配项，以逗号分隔
    val moreMatcher: String?,       // 更多匹配项，以逗号分隔
    val type: Int,                  // 选项类型
) {
    val matchers = matcher.split(",")
    /**
     * A null moreMatcher gives an empty list, but "" still yields one empty element.
     */
    val moreMatchers = moreMatcher?.split(",") ?: emptyList()
}
