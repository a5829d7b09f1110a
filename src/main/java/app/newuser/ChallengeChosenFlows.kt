package app.newuser

import app.log.LogUtils
import app.model.ExpeditionEventInfoWithJoinInfo
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps the server's new-user challenges to the ones the chooser shows. The reminder time is the
 * start of the challenge's open window ("08:00:00-22:00:00" gives 8 h in seconds); a blank or
 * unparsable window keeps the default reminder time.
 */
internal fun Flow<List<app.response.NewUserChallenge>>.ChallengeMappingFlow(): Flow<List<NewUserChallenge>> =
    map { list ->
        list.map {
            NewUserChallenge(
                id = it.id,
                title = it.title,
                img = it.icon,
                reminderTime = openStartSeconds(it.openDuring),
                desc = it.taskText,
            )
        }
    }

private fun openStartSeconds(openDuring: String?): Long {
    val start = openDuring?.trim()?.split("-")?.firstOrNull()?.trim()
    if (start.isNullOrEmpty()) return NewUserChosenUiState.DEFAULT_REMINDER_TIME
    val parts = start.split(":").map { it.trim().toLongOrNull() ?: return NewUserChosenUiState.DEFAULT_REMINDER_TIME }
    return parts.mapIndexed { i, v -> v * longArrayOf(3600, 60, 1).getOrElse(i) { 0L } }.sum()
}

/**
 * Builds the chooser state from the challenge list, the chosen reminder time, the selected index
 * and the new-user event: options are (title, image) of every challenge, the popup shows the
 * selected challenge's task text and finishNum comes from the event.
 */
internal fun combineUiState(): suspend (List<NewUserChallenge>, Long, Int, ExpeditionEventInfoWithJoinInfo?) -> NewUserChosenUiState =
    { challenges, reminderTime, index, event ->
        NewUserChosenUiState(
            selectedIndex = index,
            reminderTime = reminderTime,
            popupText = challenges.getOrNull(index)?.desc,
            options = challenges.map { it.title to it.img }.toImmutableList(),
            finishNum = event?.eventInfo?.finishNum ?: 0,
        )
    }

internal fun onUiStateChanged(): suspend (NewUserChosenUiState) -> Unit = {
    LogUtils.logVerboseWithTag("V_450", "NewUserChallengeChosenViewModel uiState: $it")
}

/** The challenge id a join and the finish effect use. */
internal val NewUserChallenge.challengeId: Int get() = id
