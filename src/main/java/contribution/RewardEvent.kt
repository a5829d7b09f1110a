/*
 * Reward events form a sealed set of three, so a when over them can be exhaustive.
 */
package contribution

import app.response.ContributionLotteryResponse

sealed interface RewardEvent {
    data class LotteryResult(
            val result: ContributionLotteryResponse, val indexOfReward: Int
    ) : RewardEvent

    data class ShowToast(val text: String) : RewardEvent
    object Dismiss : RewardEvent
}
