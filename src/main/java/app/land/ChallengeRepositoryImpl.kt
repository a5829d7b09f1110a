package app.land

import api.ApiException
import api.NetworkClient
import app.challenge3.ClockChallengeRequest
import app.challenge3.EventDetailsResponse
import app.challenge3.GetInvolvedChallengeRequest
import app.challenge3.GetZaldeTorCardResponse
import app.challenge3.ModifyClockedInfoRequest
import app.challenge3.SettingChallengeCfgRequest
import app.land.combination.EventDetailsCombination
import app.land.combination.UserRankInfoDetailsCombination
import app.response.ReturnValues
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import com.valmevik.todolist.land.network.ClockChallengeEventResponse
import com.valmevik.todolist.land.network.FinishChallengeEventResponse
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * [ChallengeRepository] over the backend's challenge-land calls of [NetworkClient]. Every flow
 * loads once when collected and again after each change this repository makes (join, exit,
 * clock-in, unlock, ...) or a refresh a caller asks for.
 */
@Singleton
class ChallengeRepositoryImpl @Inject constructor() : ChallengeRepository {
    private val version = MutableStateFlow(0)

    private suspend fun <T> call(block: suspend () -> ReturnValues<T>?): Result<T> {
        val response = block()
        val data = response?.data
        return if (response?.code == ReturnValues.CODE_SUCCESS && data != null) Result.success(data)
        else Result.failure(ApiException(response?.message))
    }

    private fun <T> load(block: suspend () -> Result<T>): Flow<Result<T>> = version.map { block() }

    private fun touch() {
        version.value = version.value + 1
        challenge.ChallengeRepository.refresh()
    }

    private fun EventDetailsResponse.toCombination() = EventDetailsCombination(
        eventInfo = info,
        joinInfo = joinInfo,
        clockedMap = clockedList.orEmpty().associateBy { it.clockedDate },
        todayClocked = todayClocked,
        todayCount = todayCount,
        daylyEvent = daylyEvents,
        feedbackList = feedbackList,
    )

    private suspend fun details(challengeId: Int): Result<EventDetailsCombination> =
        call { NetworkClient.fetchLandEventDetails(challengeId) }.map { it.toCombination() }

    private suspend fun ranks(): Result<List<ZaldeTorRankInfo>> = call { NetworkClient.fetchLandRanks() }.map { it.list.orEmpty() }

    private suspend fun userRank(): Result<UserRankInfoDetailsCombination> =
        call { NetworkClient.fetchLandUserRank() }.map { UserRankInfoDetailsCombination(it.info, it.carryForward) }

    private suspend fun events(): Result<List<ZaldeTorEventInfo>> =
        call { NetworkClient.fetchLandEvents("") }.map { it.list.orEmpty() }

    private suspend fun joins(): Result<List<ZaldeTorJoinInfo>> =
        call { NetworkClient.fetchLandInvolved(GetInvolvedChallengeRequest.STATUS_1) }
            .map { response -> response.list.orEmpty().mapNotNull { it.joinInfo } }

    private suspend fun records(challengeId: Int, type: String, page: Int, size: Int): Result<List<ZaldeTorClockedInfo>> =
        call { NetworkClient.fetchLandRecords(challengeId, type, page, size) }.map { it.list.orEmpty() }

    override fun getRankList(): Flow<Result<List<ZaldeTorRankInfo>>> = load { ranks() }

    override fun rankListFlow(): Flow<Result<List<ZaldeTorRankInfo>>> = load { ranks() }

    override fun getUserRankDetails(userId: Int): Flow<Result<UserRankInfoDetailsCombination>> = load { userRank() }

    override fun getUserRankInfo(userId: Int): Flow<Result<UserRankInfoDetailsCombination>> = load { userRank() }

    override fun observeUserRankInfo(userId: Int): Flow<Result<UserRankInfoDetailsCombination>> = load { userRank() }

    override fun userRankInfoFlow(userId: Int): Flow<Result<UserRankInfoDetailsCombination>> = load { userRank() }

    override fun getLandCard(): Flow<Result<GetZaldeTorCardResponse>> = load { call { NetworkClient.fetchLandCard() } }

    override fun getEventList(): Flow<Result<List<ZaldeTorEventInfo>>> = load { events() }

    override fun challengeListFlow(): Flow<Result<List<ZaldeTorEventInfo>>> = load { events() }

    override fun getChallengeEvents(): Flow<Result<List<ZaldeTorEventInfo>>> =
        load { call { NetworkClient.fetchLandHotEvents() }.map { it.list.orEmpty() } }

    override fun getJoinList(): Flow<Result<List<ZaldeTorJoinInfo>>> = load { joins() }

    override fun getEventDetails(challengeId: Int): Flow<Result<EventDetailsCombination>> = load { details(challengeId) }

    override fun observeEventDetails(challengeId: Int): Flow<Result<EventDetailsCombination>> = load { details(challengeId) }

    override fun getChallengeInfo(challengeId: Int): Flow<Result<EventDetailsCombination>> = load { details(challengeId) }

    override fun getCombinationByChallengeId(challengeId: Int): Flow<Result<EventDetailsCombination>> = load { details(challengeId) }

    override fun getCombinationByJoinId(joinId: Int): Flow<Result<EventDetailsCombination>> = load {
        call { NetworkClient.fetchLandInvolvedDetails(joinId) }.map {
            EventDetailsCombination(it.info, it.joinInfo, it.clockedList.orEmpty().associateBy { clocked -> clocked.clockedDate })
        }
    }

    override fun observeChallengeEvent(challengeId: Int): Flow<Result<ZaldeTorEventInfo>> = load {
        details(challengeId).mapCatching { it.eventInfo ?: throw ApiException(null) }
    }

    override fun getClockedCount(eventId: Int?): Flow<Int> {
        if (eventId == null) return flowOf(0)
        return load { call { NetworkClient.fetchLandRecords(eventId, TYPE_SQUARE, 1, 1) } }.map { it.getOrNull()?.todayCount ?: 0 }
    }

    override fun getUserRecords(challengeId: Int, page: Int, size: Int): Flow<Result<List<ZaldeTorClockedInfo>>> =
        flowOf(Unit).map { records(challengeId, TYPE_USER, page, size) }

    override fun getSquareRecords(challengeId: Int, page: Int, size: Int): Flow<Result<List<ZaldeTorClockedInfo>>> =
        flowOf(Unit).map { records(challengeId, TYPE_SQUARE, page, size) }

    override suspend fun refreshEventDetails(challengeId: Int) = touch()

    override suspend fun refreshChallenge(challengeId: Int): Result<EventDetailsCombination> =
        details(challengeId).also { touch() }

    override suspend fun refreshChallengeProgress(challengeId: Int) = touch()

    override suspend fun joinChallenge(challengeId: Int): Result<ZaldeTorJoinInfo> =
        call { NetworkClient.joinLandEvent(challengeId) }.mapCatching { it.joinInfo ?: throw ApiException(null) }.also { touch() }

    override suspend fun exitChallenge(joinId: Int): Result<ZaldeTorJoinInfo> =
        call { NetworkClient.exitLandEvent(joinId) }.mapCatching { it.joinInfo ?: throw ApiException(null) }.also { touch() }

    override suspend fun finishChallenge(joinId: Int): Result<FinishChallengeEventResponse> =
        call { NetworkClient.finishLandEvent(joinId) }.also { touch() }

    override suspend fun clockIn(
        joinId: Int, message: String, images: List<String>, isVisible: Boolean, episodeId: Int?, taskId: Int?
    ): Result<ClockChallengeEventResponse.ClockResult> {
        val request = ClockChallengeRequest(joinId, images, message, if (isVisible) 1 else 0, episodeId ?: 0, taskId ?: 0)
        return call { NetworkClient.clockLandEvent(request) }.mapCatching {
            ClockChallengeEventResponse.ClockResult(
                it.clockedInfo ?: throw ApiException(null),
                it.seasonInfo ?: throw ApiException(null),
                it.joinInfo ?: throw ApiException(null),
                it.jifenInfo
            )
        }.also { touch() }
    }

    override suspend fun writeRecord(clockId: Int, networkImages: List<String>, message: String, isVisible: Boolean): ZaldeTorClockedInfo {
        val request = ModifyClockedInfoRequest(clockId, networkImages, message, if (isVisible) 1 else 0)
        return call { NetworkClient.modifyLandRecord(request) }.mapCatching { it.clockedInfo ?: throw ApiException(null) }
            .also { touch() }.getOrThrow()
    }

    override suspend fun increaseCounter(clockedId: Int): Result<ZaldeTorClockedInfo> =
        call { NetworkClient.increaseLandCounter(clockedId) }.mapCatching { it.clockedInfo ?: throw ApiException(null) }

    override suspend fun thumbsUp(clockedId: Int) {
        call { NetworkClient.likeLandRecord(clockedId) }.getOrThrow()
    }

    override suspend fun unlockEvent(eventId: Int) {
        call { NetworkClient.unlockLandEvent(eventId) }.also { touch() }.getOrThrow()
    }

    override suspend fun purchase(challengeId: Int) = unlockEvent(challengeId)

    override suspend fun updateReminderTime(id: Int, periodLevel: Int, day: Int): Result<ZaldeTorJoinInfo> =
        call { NetworkClient.settingLandEvent(SettingChallengeCfgRequest(id, periodLevel, day)) }
            .mapCatching { it.joinInfo ?: throw ApiException(null) }.also { touch() }

    override suspend fun bindReminder(joinId: Int, planLevel: Int, time: Int): Result<ZaldeTorJoinInfo> =
        updateReminderTime(joinId, planLevel, time)

    override suspend fun uploadImage(file: File): String =
        NetworkClient.uploadImage(file)?.data?.fileUrl ?: throw ApiException("上传图片失败")

    override suspend fun openLinkedApp(eventInfo: ZaldeTorEventInfo, progress: Int): Result<ClockChallengeEventResponse.ClockResult?> {
        // Each opening is one step; the event counts as clocked once its steps are done.
        if (progress < (eventInfo.eventNum ?: 1)) return Result.success(null)
        val join = joins().getOrNull()?.firstOrNull { it.activityId == eventInfo.id && it.isActive() }
            ?: return Result.failure(ApiException(null))
        return clockIn(join.joinId, "", emptyList(), true, null, null)
    }

    private companion object {
        const val TYPE_USER = "mine"
        const val TYPE_SQUARE = "square"
    }
}
