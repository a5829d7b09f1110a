/*
 * Defines the two message types between the details page and ZaldeTorDetailsViewModel: Action
 * carries requests from the page, and UiEvent carries one-off effects back to it. The rest maps
 * the names the view model uses onto ChallengeRepository, NewUserExpeditionRepository and fields
 * of the land models. Each mapping is a single delegation that does no more than rename, fill
 * default arguments, copy a list, substitute 0 for null or wrap a call in runCatching. Calls that
 * return a Flow stream Result values for the collector to unwrap, while the suspend calls return
 * one result.
 */
package com.valmevik.todolist.land

import app.challenge3.EventDetailsResponse
import app.land.ChallengeRepository
import app.land.combination.EventDetailsCombination
import app.model.ClockInInfo
import com.valmevik.todolist.jobs.ui.center.newuser.model.NewUserExpeditionTask
import com.valmevik.todolist.land.model.ChallengeFeedback
import com.valmevik.todolist.land.model.DaylyEvent
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.network.ClockChallengeEventResponse
import com.valmevik.todolist.land.network.FinishChallengeEventResponse
import com.valmevik.todolist.land.network.UserRankInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import landstate.ZaldeTorUiState
import newuser.repository.NewUserExpeditionRepository

/** What the details page asks [ZaldeTorDetailsViewModel] to do. */
sealed interface Action {
    data class ChangeTab(val index: Int) : Action
    data class ChangeTabLandingPosition(val index: Int) : Action
    object Exit : Action
    object GetNewUserFinalReward : Action
    object IncreaseCounter : Action
    object Join : Action
    object LoadMoreSquareRecords : Action
    object LoadMoreUserRecords : Action
    object OpenLinkedApp : Action
    data class SelectReminderTime(val time: Int) : Action
    data class ThumbsUp(val id: Int, val isCurrentUserThumbsUp: Boolean) : Action
    object UpdateNewUserShowingCompDays : Action
    data class WriteRecord(
        val recordId: Int?,
        val imagePaths: List<String>,
        val detail: String,
        val isShowWeeklyReport: Boolean,
    ) : Action
}

/** One-off effects [ZaldeTorDetailsViewModel] sends to the details page. */
sealed interface UiEvent {
    data class ErrorEvent(val message: String) : UiEvent
    data class RewardEvent(val ranking: Int, val tasks: List<NewUserExpeditionTask>) : UiEvent

    /**
     * The three dialog effects share this subtype, so the page can route every dialog through one
     * branch of a when over UiEvent. All three carry the same non-null pair, lastRankInfo and
     * rankInfo.
     */
    sealed interface Dialog : UiEvent {
        /**
         * This is the fullest dialog. Besides the rank pair, it takes the event, join and clocked
         * infos, the records list, and two progress values, lastProgress and newUserProgress.
         */
        data class ClockInEvent(
            val eventInfo: ZaldeTorEventInfo,
            val joinInfo: ZaldeTorJoinInfo,
            val clockedInfo: ZaldeTorClockedInfo,
            val lastProgress: Int,
            val records: List<ZaldeTorClockedInfo>,
            val newUserProgress: Int,
            val lastRankInfo: UserRankInfoResponse.UserRankInfo,
            val rankInfo: UserRankInfoResponse.UserRankInfo,
        ) : Dialog

        data class SuccessEvent(
            val eventInfo: ZaldeTorEventInfo,
            val joinInfo: ZaldeTorJoinInfo,
            val records: List<ZaldeTorClockedInfo>,
            val lastRankInfo: UserRankInfoResponse.UserRankInfo,
            val rankInfo: UserRankInfoResponse.UserRankInfo,
        ) : Dialog

        /**
         * Carries no event or join, only the count of missed days along with the rank pair.
         */
        data class FailEvent(
            val missedDays: Int,
            val lastRankInfo: UserRankInfoResponse.UserRankInfo,
            val rankInfo: UserRankInfoResponse.UserRankInfo,
        ) : Dialog
    }
}

// The details view model's names for the repository calls.
internal fun ChallengeRepository.getChallengeDetailsByJoinId(joinId: Int): Flow<Result<EventDetailsCombination>> =
    getCombinationByJoinId(joinId)

/**
 * Works like getChallengeDetailsByJoinId but is keyed by challenge id. Both emit Result values, so
 * each emission must be checked for failure before its combination is used.
 */
internal fun ChallengeRepository.getChallengeDetails(challengeId: Int): Flow<Result<EventDetailsCombination>> =
    getCombinationByChallengeId(challengeId)

/** A plain clock-in, not tied to an episode or task. */
internal suspend fun ChallengeRepository.clockIn(
    joinId: Int,
    message: String,
    images: List<String>,
    isVisible: Boolean,
): Result<ClockChallengeEventResponse.ClockResult> = clockIn(joinId, message, images, isVisible, null, null)

/** Rewrites a clock-in record; failures come back as a failed result. */
internal suspend fun ChallengeRepository.modifyClockInfo(
    clockId: Int,
    images: List<String>,
    message: String,
    isVisible: Boolean,
): Result<ZaldeTorClockedInfo> = runCatching { writeRecord(clockId, images, message, isVisible) }

/** The new-user final reward: the ranking the user reached, -1 when none could be claimed. */
internal suspend fun NewUserExpeditionRepository.getFinalReward(): Int = getCount()

// The details view model's names for fields of the land models.
internal val EventDetailsCombination.clockedInfos: List<ZaldeTorClockedInfo> get() = clockedMap.values.toList()
/**
 * This one is nullable, unlike clockedInfos above. clockedInfos copies the map's values into a new
 * list in the map's iteration order, so an empty map gives an empty list, never null.
 */
internal val EventDetailsCombination.todayClockedInfo: ZaldeTorClockedInfo? get() = todayClocked
internal val EventDetailsCombination.weekReport: EventDetailsResponse.TodayCount? get() = todayCount
/**
 * Daily events and feedbacks stay nullable, so callers must treat null and an empty list as
 * separate cases.
 */
internal val EventDetailsCombination.dailyEvents: List<DaylyEvent>? get() = daylyEvent
internal val EventDetailsCombination.feedbacks: List<ChallengeFeedback>? get() = feedbackList

internal val ZaldeTorJoinInfo.id: Int get() = joinId
/**
 * Both status fields stay Int rather than Boolean, so callers compare them against the model's
 * status codes.
 */
internal val ZaldeTorJoinInfo.todayClockStatus: Int get() = isClocked
internal val ZaldeTorJoinInfo.isFinished: Int get() = isFinish

/**
 * A null clockInDays reads as 0, so an unknown length and a zero-day challenge look the same to
 * callers.
 */
internal val ZaldeTorEventInfo.challengeDays: Int get() = clockInDays ?: 0

internal val ClockChallengeEventResponse.ClockResult.rankInfo: UserRankInfoResponse.UserRankInfo get() = userRankInfo
/**
 * Unlike the clock result's rankInfo, this one is nullable. The dialog events' rank fields are
 * non-null, so a finish response without season info must be handled before one of them is built.
 */
internal val FinishChallengeEventResponse.rankInfo: UserRankInfoResponse.UserRankInfo? get() = seasonInfo

internal val ClockInInfo.completedDays: Int get() = compDays

/**
 * Both pagers pass page and size through unchanged. Whether pages count from 0 or 1 is therefore
 * fixed by the repository, not here.
 */
internal fun ChallengeRepository.fetchSquareRecords(challengeId: Int, page: Int, size: Int): Flow<Result<List<ZaldeTorClockedInfo>>> =
    getSquareRecords(challengeId, page, size)

internal fun ChallengeRepository.fetchUserRecords(challengeId: Int, page: Int, size: Int): Flow<Result<List<ZaldeTorClockedInfo>>> =
    getUserRecords(challengeId, page, size)

/**
 * Returns the view model's own uiState, the same StateFlow instance, under the name this package
 * uses.
 */
internal val ZaldeTorDetailsViewModel.uiStateFlow: StateFlow<ZaldeTorUiState> get() = uiState

/** Clock-in days completed in the current join. */
internal fun ZaldeTorUiState.completedCount(): Int = currentProgress

/** The expedition whose tasks the new-user final reward lists. */
internal val app.model.ExpeditionEventInfoWithJoinInfo.finalReward: app.model.NewUserExpeditionEventInfo?
    get() = eventInfo

/**
 * Takes the new-user expedition off its challenge: the expedition's challenge is set to
 * [challengeId], 0 meaning none.
 */
internal suspend fun NewUserExpeditionRepository.exitChallenge(challengeId: Int): Result<app.model.NewUserExpeditionJoinInfo> =
    loadPlan(challengeId)
