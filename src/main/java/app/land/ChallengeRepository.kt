package app.land

import app.challenge3.GetZaldeTorCardResponse
import app.land.combination.EventDetailsCombination
import app.land.combination.UserRankInfoDetailsCombination
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import com.valmevik.todolist.land.network.ClockChallengeEventResponse
import com.valmevik.todolist.land.network.FinishChallengeEventResponse
import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * The challenge-land (ZaldeTor) repository the challenge screens, use cases and the pet home are
 * injected with. It holds only the members its compiled callers use; each caller adds the ones it
 * calls.
 */
interface ChallengeRepository {
    /** The ranks (levels) of the land, lowest first. */
    fun getRankList(): Flow<Result<List<ZaldeTorRankInfo>>>

    fun rankListFlow(): Flow<Result<List<ZaldeTorRankInfo>>>

    fun getUserRankDetails(userId: Int): Flow<Result<UserRankInfoDetailsCombination>>

    fun getUserRankInfo(userId: Int): Flow<Result<UserRankInfoDetailsCombination>>

    fun observeUserRankInfo(userId: Int): Flow<Result<UserRankInfoDetailsCombination>>

    fun userRankInfoFlow(userId: Int): Flow<Result<UserRankInfoDetailsCombination>>

    fun getLandCard(): Flow<Result<GetZaldeTorCardResponse>>

    /** Every event (challenge) of the land, of all levels. */
    fun getEventList(): Flow<Result<List<ZaldeTorEventInfo>>>

    fun challengeListFlow(): Flow<Result<List<ZaldeTorEventInfo>>>

    /** The hot events the details page recommends. */
    fun getChallengeEvents(): Flow<Result<List<ZaldeTorEventInfo>>>

    /** The user's running joins. */
    fun getJoinList(): Flow<Result<List<ZaldeTorJoinInfo>>>

    fun getEventDetails(challengeId: Int): Flow<Result<EventDetailsCombination>>

    fun observeEventDetails(challengeId: Int): Flow<Result<EventDetailsCombination>>

    fun getChallengeInfo(challengeId: Int): Flow<Result<EventDetailsCombination>>

    fun getCombinationByChallengeId(challengeId: Int): Flow<Result<EventDetailsCombination>>

    fun getCombinationByJoinId(joinId: Int): Flow<Result<EventDetailsCombination>>

    fun observeChallengeEvent(challengeId: Int): Flow<Result<ZaldeTorEventInfo>>

    /** How many clock-ins the event has today. */
    fun getClockedCount(eventId: Int?): Flow<Int>

    fun getUserRecords(challengeId: Int, page: Int, size: Int): Flow<Result<List<ZaldeTorClockedInfo>>>

    fun getSquareRecords(challengeId: Int, page: Int, size: Int): Flow<Result<List<ZaldeTorClockedInfo>>>

    /** Makes every flow above load again. */
    suspend fun refreshEventDetails(challengeId: Int)

    suspend fun refreshChallenge(challengeId: Int): Result<EventDetailsCombination>

    suspend fun refreshChallengeProgress(challengeId: Int)

    suspend fun joinChallenge(challengeId: Int): Result<ZaldeTorJoinInfo>

    suspend fun exitChallenge(joinId: Int): Result<ZaldeTorJoinInfo>

    suspend fun finishChallenge(joinId: Int): Result<FinishChallengeEventResponse>

    suspend fun clockIn(
        joinId: Int, message: String, images: List<String>, isVisible: Boolean, episodeId: Int?, taskId: Int?
    ): Result<ClockChallengeEventResponse.ClockResult>

    suspend fun writeRecord(clockId: Int, networkImages: List<String>, message: String, isVisible: Boolean): ZaldeTorClockedInfo

    suspend fun increaseCounter(clockedId: Int): Result<ZaldeTorClockedInfo>

    /** Likes a clock-in record, or takes the like back; throws [api.ApiException] when refused. */
    suspend fun thumbsUp(clockedId: Int)

    /** Unlocks a locked event with diamonds; throws [api.ApiException] when refused. */
    suspend fun unlockEvent(eventId: Int)

    suspend fun purchase(challengeId: Int)

    suspend fun updateReminderTime(id: Int, periodLevel: Int, day: Int): Result<ZaldeTorJoinInfo>

    suspend fun bindReminder(joinId: Int, planLevel: Int, time: Int): Result<ZaldeTorJoinInfo>

    /** Uploads one clock-in photo and gives its address; throws when the upload fails. */
    suspend fun uploadImage(file: File): String

    /** Counts one step of an open-app/open-link event as a clock-in of the user's join. */
    suspend fun openLinkedApp(eventInfo: ZaldeTorEventInfo, progress: Int): Result<ClockChallengeEventResponse.ClockResult?>
}
