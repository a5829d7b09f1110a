package app.challenge4

/**
 * 加入土地 challenge 事件的入参。
 *
 * @property level 土地等级标识，UseCase 内部据此判断。
 * @property challengeId 需要加入的 challenge id。
 */
data class JoinZaldeTorEventParameter(
    val level: String,
    val challengeId: Int
)
