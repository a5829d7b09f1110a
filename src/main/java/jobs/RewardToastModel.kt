/*
 * Immutable holder for a reward toast's type, cover, title and description, read through getters.
 */
package jobs

data class RewardToastModel(
    private val type: String, // 奖励类型
    private val cover: String, // 奖励图标
    private val title: String, // 奖励文字
    private val desc: String // 奖励描述
) {

    fun getKind() = type
    fun getCoverUrl() = cover
    fun getHeading() = title
    fun getDescription() = desc

}
