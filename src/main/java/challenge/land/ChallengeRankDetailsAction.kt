/*
 * Defines the closed set of user actions on the challenge rank details screen; each is a data
 * class carrying the ids, index or reminder time that the view model needs. Because the interface
 * is sealed, a when over these actions can be exhaustive without an else branch. The optional
 * fields of ClockIn and WriteRecord default to no images, an empty message and visible.
 */
package challenge.land

/**
 * Challenge Rank Details Action
 */
sealed interface ChallengeRankDetailsAction {
    /**
     * 退出挑战
     */
    data class Exit(
        val challengeId: Int,
        val joinId: Int,
    ) : ChallengeRankDetailsAction

    /**
     * 解锁
     */
    data class Unlock(
        val challengeId: Int,
    ) : ChallengeRankDetailsAction

    /**
     * 加入挑战
     */
    data class Join(
        val challengeId: Int,
    ) : ChallengeRankDetailsAction

    /**
     * Holds only an index, the same shape as SelectTask, so the two actions are told apart solely
     * by their type.
     */
    data class SaveCurrentTaskIndex(
        val index: Int,
    ) : ChallengeRankDetailsAction

    /**
     * 选择任务
     */
    data class SelectTask(val index: Int) : ChallengeRankDetailsAction

    /**
     * 选提醒时间
     */
    data class SelectReminderTime(val reminderTime: Int) : ChallengeRankDetailsAction

    /**
     * 选择赛程
     */
    data class SelectEpisode(val index: Int) : ChallengeRankDetailsAction

    /**
     * 打卡
     */
    data class ClockIn(
        val eventId: Int,
        val joinId: Int,
        val episodeId: Int,
        val taskId: Int,
        val images: List<String> = emptyList(),
        val message: String = "",
        val isVisible: Boolean = true
    ) : ChallengeRankDetailsAction

    /**
     * 写记录
     */
    data class WriteRecord(
        val clockId: Int,
        val images: List<String> = emptyList(),
        val message: String = "",
        val isVisible: Boolean = true
    ) : ChallengeRankDetailsAction
}
