package challenge.land

import app.land.combination.EventDetailsCombination
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse
import java.util.concurrent.TimeUnit

/**
 * Builds the A-rank details state of this event.
 *
 * - pageState: Joined while there is a join; Locked when the user's rank is below the first rank
 *   that opens this event's level, or when the event still has to be unlocked with diamonds;
 *   otherwise Idle.
 * - episodeIndex: the episode picked by the user (selectedEpisodeIndex >= 0), else the first
 *   episode not clocked yet, else the last one.
 * - joinDays: whole days since the join started (1 on its first day), 0 without a join.
 * - unlockCount: how many episodes are clocked, i.e. whose rankings have opened.
 */
fun ZaldeTorEventInfo.toChallengeDetailsUiState(
    combination: EventDetailsCombination,
    userRankInfo: UserRankInfoResponse.UserRankInfo,
    rankList: List<ZaldeTorRankInfo>,
    reminderTimeIndex: Int,
): ChallengeDetailsUiState {
    val episodes = combination.groupClockedByEpisode()
    val joinInfo = combination.joinInfo
    val neededRank = rankList.firstOrNull { level in it.challengeLevel }
    val pageState = when {
        joinInfo != null -> ChallengeDetailsUiState.Success.PageState.Joined(
            joinId = joinInfo.joinId,
            status = joinInfo.status,
            beginDate = joinInfo.startTime,
        )
        neededRank != null && (userRankInfo.level < neededRank.rankId || (isUnlock == 0 && diamond > 0)) ->
            ChallengeDetailsUiState.Success.PageState.Locked(
                diamond = if (isUnlock == 0) diamond else 0,
                neededRankInfo = neededRank,
            )
        else -> ChallengeDetailsUiState.Success.PageState.Idle
    }
    val episodeIndex = when {
        reminderTimeIndex in 0 until episodes.size -> reminderTimeIndex
        else -> episodes.values.indexOfFirst { it == null }.takeIf { it >= 0 } ?: (episodes.size - 1).coerceAtLeast(0)
    }
    val joinDays = if (joinInfo == null || joinInfo.startTime <= 0) 0 else {
        // startTime is in seconds.
        val elapsed = System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(joinInfo.startTime)
        (TimeUnit.MILLISECONDS.toDays(elapsed.coerceAtLeast(0)) + 1).toInt()
    }
    return ChallengeDetailsUiState.Success(
        eventInfo = this,
        episodes = episodes,
        pageState = pageState,
        jifen = userRankInfo.jifen,
        todayCount = combination.todayCount,
        episodeIndex = episodeIndex,
        joinDays = joinDays,
        unlockCount = episodes.values.count { it != null },
    )
}
