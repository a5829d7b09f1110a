/*
 * Drives a challenge detail screen for the challenge whose id is read from SavedStateHandle,
 * exposing its main state, sign-in calendar records and recent messages as StateFlows and one-off
 * UI effects through a SharedFlow. Callers post ChallengeDetailIntent values with sendIntent, and
 * a collector started in init routes each one to a private handler. Each handler calls
 * NetworkClient on the io dispatcher, then updates the flows. On creation the detail data is
 * fetched first and the messages after it. The join, exit and sign-in handlers also notify
 * ChallengeCallback, and the sign-in and reward handlers reload the detail data so the state
 * follows the server.
 */
package com.valmevik.todolist.challenge.ui.detail

import app.ui.ext.getString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.NetworkClient
import challenge.ChallengeCallback
import com.valmevik.todolist.R
import com.valmevik.todolist.database.TodolistDatabase
import app.helpers.DateTimeUtil
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeInfo
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeJoinInfo
import com.valmevik.todolist.network.entities.responses.challenge.ChallengePrize
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeSignInInfo
import com.valmevik.todolist.network.entities.responses.jobs.Syvinex
import com.valmevik.todolist.network.entities.responses.jobs.Reward
import com.valmevik.todolist.user.login.LoginManager
import dagger.hilt.android.lifecycle.HiltViewModel
import app.calendar.clearTime
import app.calendar.formatTime
import java.util.Calendar
import javax.inject.Inject
import jobs.JobsPref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.log.LogUtils
import app.challenge2.ChallengeMessage
import app.challenge2.ChallengeUser
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType

@HiltViewModel
class ChallengeDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher
) : ViewModel() {

    companion object {
        /**
         * Tag passed to every LogUtils call in this class.
         */
        private const val TAG = "INAN_CHALLENGE"
    }

    /**
     * checkNotNull throws IllegalStateException when the argument is absent, so the ViewModel
     * cannot be built without a challenge id. The id is read once and never changes.
     */
    private val challengeId = checkNotNull(savedStateHandle.get<Long>("STARTER_CHALLENGE_ID"))

    /** The id of the challenge this screen shows (the STARTER_CHALLENGE_ID argument). */
    internal val starterChallengeId: Long get() = challengeId

    /**
     * Starts as Loading, and only fetchChallengeDetailData replaces it, with NotFound or Data.
     * Every handler that edits it first checks that it holds Data.
     */
    private val mutableState = MutableStateFlow<ChallengeDetailState>(ChallengeDetailState.Loading)

    val state: StateFlow<ChallengeDetailState> = mutableState.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until the collector in init takes the intent.
     * While one handler runs, later intents wait, so they are handled one at a time in order.
     */
    private val intents = MutableSharedFlow<ChallengeDetailIntent>()

    /**
     * Also unbuffered: while a collector is attached, emitEffect suspends the handler until the
     * effect is received. With no collector, the effect is dropped.
     */
    private val effectFlow = MutableSharedFlow<ChallengeDetailEffect>()

    val effects: SharedFlow<ChallengeDetailEffect> = effectFlow.asSharedFlow()

    /**
     * Sign-in records keyed by checkCode. Fetches and sign-ins only add or replace entries and
     * never remove them.
     */
    private val calendarState = MutableStateFlow(CalendarUiState(emptyMap()))

    val calendarStateFlow: StateFlow<CalendarUiState> = calendarState.asStateFlow()

    private val messageState = MutableStateFlow(MessageUiState())

    val messageStateFlow: StateFlow<MessageUiState> = messageState.asStateFlow()

    init {
        // These run in sequence, so the messages are requested only after the detail request has
        // finished and set the state.
        viewModelScope.launch {
            fetchChallengeDetailData()
            fetchMessageRecords()
        }

        viewModelScope.launch {
            // Handlers run inside this collector, so a slow network call delays every intent sent
            // after it.
            intents.collect { intent ->
                when (intent) {
                    ChallengeDetailIntent.CheerUp -> doCheerUp()
                    ChallengeDetailIntent.Exit -> doExit()
                    is ChallengeDetailIntent.GetCalendarRecords -> loadCalendarRange(intent.begin, intent.end)
                    ChallengeDetailIntent.Join -> doJoin()
                    is ChallengeDetailIntent.ReceiveReward -> doReceiveReward(intent.prizeId)
                    ChallengeDetailIntent.SignIn -> doSignIn()
                    is ChallengeDetailIntent.UpdateReminder -> doUpdateReminder(intent.time)
                }
            }
        }
    }

    /** Runs one intent's handler in the caller's coroutine (the same routing as the collector in init). */
    internal suspend fun handleIntent(intent: ChallengeDetailIntent) {
        // Runs the handler directly in the caller's coroutine, without passing through the intents
        // flow, so it neither waits behind the collector nor blocks it.
        when (intent) {
            ChallengeDetailIntent.CheerUp -> doCheerUp()
            ChallengeDetailIntent.Exit -> doExit()
            is ChallengeDetailIntent.GetCalendarRecords -> loadCalendarRange(intent.begin, intent.end)
            ChallengeDetailIntent.Join -> doJoin()
            is ChallengeDetailIntent.ReceiveReward -> doReceiveReward(intent.prizeId)
            ChallengeDetailIntent.SignIn -> doSignIn()
            is ChallengeDetailIntent.UpdateReminder -> doUpdateReminder(intent.time)
        }
    }

    private suspend fun loadCalendarRange(begin: Long, end: Long) {
        fetchCalendarRecords(begin, end)
    }

    /**
     * Returns at once; the launched coroutine suspends in emit until the collector is free.
     */
    fun sendIntent(intent: ChallengeDetailIntent) {
        viewModelScope.launch {
            intents.emit(intent)
        }
    }

    private suspend fun emitEffect(one: ChallengeDetailEffect) {
        effectFlow.emit(one)
    }

    private suspend fun doCheerUp() {
        // The result is ignored, and no state or effect changes.
        withContext(io) { NetworkClient.encourageChallenge(challengeId) }
    }

    private suspend fun doJoin() {
        // Does nothing until the detail data has loaded. A join info with status 1 also makes it
        // return.
        val data = mutableState.value as? ChallengeDetailState.Data ?: return
        if (data.joinInfo?.status == 1) return
        // With no join info the plan level defaults to 2.
        val planLevel = data.joinInfo?.planLevel ?: 2
        val response = withContext(io) {
            NetworkClient.joinChallengeRequest(challengeId, if (planLevel == 2) 2 else planLevel)
        }
        // A null response or a null first component ends the handler with no state change and no
        // effect.
        val joinInfo = response?.component1() ?: return
        mutableState.update {
            (it as? ChallengeDetailState.Data)?.copy(
                joinInfo = joinInfo
            ) ?: it
        }

        // Fires after the state update, even when the info check below stops the dialog.
        ChallengeCallback.emitStarted()

        // Without challenge info, neither the join dialog nor the message reload happens.
        val challengeInfo = data.info ?: return
        // The first argument is nextLevelDays minus expDays, e.g. 7 and 3 give 4.
        emitEffect(
            ChallengeDetailEffect.ShowJoinSuccessDialog(
                joinInfo.nextLevelDays - joinInfo.expDays,
                challengeInfo.openHours,
                challengeInfo.eventText ?: "",
                challengeInfo.coverImg
            )
        )

        fetchMessageRecords()
    }

    /**
     * No event code gives default progress (eventCode NONE). "login" gives progress with zero
     * counts, "finish_focus" measures today's focus records, and any other code is marked
     * UNSUPPORTED.
     */
    private suspend fun getSignInProgress(challengeInfo: ChallengeInfo): SignInProgress {
        if (challengeInfo.eventCode.isNullOrEmpty()) {
            return SignInProgress()
        } else {
            return when (challengeInfo.eventCode) {
                "login" -> {
                    // 要求登录
                    SignInProgress(eventCode = challengeInfo.eventCode)
                }

                "finish_focus" -> {
                    // 要求计时多少分钟
                    val results = withContext(io) {
                        TodolistDatabase.getFocusByDateRange(
                            DateTimeUtil.todayStartSeconds(), DateTimeUtil.todayStartSeconds() + 86400
                        )
                    }
                    // Keeps only records whose title matches the plan title, then sums
                    // actualDuration and divides by 60 in integer math, e.g. 90 + 100 = 190 gives
                    // 3.
                    val progress = results.filter {
                        it.title == challengeInfo.planTitle
                    }.sumOf { it.actualDuration } / 60

                    // eventNum is the target and progress becomes doneNum, which canSignIn
                    // compares against it.
                    SignInProgress(challengeInfo.eventNum, progress, challengeInfo.eventCode)
                }

                else -> {
                    // canSignIn turns this marker into a toast and refuses the sign-in.
                    SignInProgress(eventCode = SignInProgress.UNSUPPORTED)
                }
            }
        }
    }

    /**
     * Gives the same figure as the finish_focus branch above, but returns 0 for every other event
     * code and also copes with a null query result.
     */
    private suspend fun getTotalFocusDuration(challengeInfo: ChallengeInfo): Int {
        if (challengeInfo.eventCode != "finish_focus") {
            return 0
        }

        val progress = withContext(io) {
            TodolistDatabase.getFocusByDateRange(
                DateTimeUtil.todayStartSeconds(), DateTimeUtil.todayStartSeconds() + 86400
            )
        }?.filter {
            it.title == challengeInfo.planTitle
        }?.sumOf { it.actualDuration } ?: 0
        return progress / 60
    }

    /**
     * A null progress (no challenge info) gives false. For NONE or "login", both counts default to
     * 0, so 0 >= 0 allows the sign-in. For finish_focus with target 30 and 25 done, it refuses.
     */
    private suspend fun canSignIn(signInProgress: SignInProgress?): Boolean {
        if (signInProgress == null) {
            return false
        } else if (signInProgress.eventCode == SignInProgress.UNSUPPORTED) {
            emitEffect(
                ChallengeDetailEffect.Toast(
                    getString(
                        R.string.challenge_detail_unsupported_activity
                    )
                )
            )

            return false
        } else {
            return signInProgress.doneNum >= signInProgress.eventNum
        }
    }

    /**
     * Counts entries whose join info has status 1. Gives null when the response or its list is
     * null.
     */
    suspend fun getJoinChallengeCount(): Int? {
        val result = withContext(io) { NetworkClient.memberChallengeList() }
        return result?.list?.count {
            it.joinInfo?.status == 1
        }
    }

    private suspend fun fetchMessageRecords() {
        val response = withContext(io) {
            NetworkClient.fetchChallengeMessages(challengeId)
        }
        response?.list?.let { list ->
            messageState.update {
                // Keeps at most the first ten messages, e.g. 25 become 10 and 4 stay 4. A null
                // response leaves the current messages in place.
                val messages = list.toList().subList(0, list.size.coerceAtMost(10))
                it.copy(messages = messages)
            }
        }
    }

    private suspend fun fetchChallengeDetailData() {
        val response = withContext(io) {
            NetworkClient.fetchChallengeDetailInfo(challengeId)
        }

        if (response == null) {
            // Any null response sets NotFound, even on a reload after Data was already shown.
            mutableState.value = ChallengeDetailState.NotFound
            return
        }

        val info = response.info
        val joinInfo = response.joinInfo
        // Changes the prize objects in place. A prize with rewardStatus 0 and a level at or below
        // the member's level gets 2, e.g. member level 3 turns a level-2 prize to 2 but leaves a
        // level-4 prize at 0. Without join info the member level counts as 0.
        val prizeList = response.prizeList?.apply {
            forEach {
                if (it.rewardStatus == 0) {
                    if ((joinInfo?.level ?: 0) >= it.level) {
                        it.rewardStatus = 2
                    }
                }
            }
        } ?: emptyList()
        val lastJoinUser = response.lastJoinUser ?: emptyList()
        val clockinStatus = response.clockinStatus
        val signInProgress: SignInProgress?
        val totalDuration: Int

        if (info == null) {
            // A null progress makes canSignIn return false, so sign-in is impossible without
            // challenge info.
            signInProgress = null
            totalDuration = 0
        } else {
            signInProgress = getSignInProgress(info)
            totalDuration = getTotalFocusDuration(info)
        }

        // Replaces the whole state, so any edits made to the earlier Data are overwritten by the
        // server's values.
        mutableState.value = ChallengeDetailState.Data(
            info,
            joinInfo,
            prizeList,
            lastJoinUser,
            clockinStatus,
            signInProgress,
            totalDuration
        )
    }

    private suspend fun doReceiveReward(prizeId: Long) {
        // A null response or a null first component ends the handler with no reload and no dialog.
        val response = withContext(io) { NetworkClient.fetchLevelUpReward(prizeId) } ?: return
        val rewardResponse = response.component1() ?: return

        when (rewardResponse.rewardType) {
            // Type 1 records the second component's id under its category in JobsPref, but only
            // when that component is present.
            1 -> {
                // 装饰品
                response.component2()?.let {
                    JobsPref.addNewDressId(it.categoryName, it.id)
                }
            }

            // Types 0 and 2 add rewardVal to the locally stored totals. Any other reward type
            // changes nothing locally.
            0 -> {
                // 钻石
                LoginManager.updateDiamond(LoginManager.getDiamond() + rewardResponse.rewardVal)
            }

            2 -> {
                // 积分
                LoginManager.updateJifen(LoginManager.getJifen() + rewardResponse.rewardVal)
            }
        }

        // Reloads before showing the dialog, so the prize statuses shown reflect the server after
        // the claim.
        fetchChallengeDetailData()

        emitEffect(
            ChallengeDetailEffect.ShowLevelUpRewardDialog(
                rewardResponse, response.component2()
            )
        )
    }

    private suspend fun doExit() {
        val response = withContext(io) {
            NetworkClient.exitChallenge(challengeId)
        }
        // The join info becomes the response's join info, so a null response clears it from the
        // state.
        mutableState.update {
            if (it is ChallengeDetailState.Data) {
                it.copy(joinInfo = response?.joinInfo)
            } else {
                it
            }
        }

        // Sent whether or not the exit request returned anything.
        ChallengeCallback.emitStarted()
    }

    private suspend fun doUpdateReminder(time: Long) {
        // Needs loaded data with challenge info, because the request is keyed by the plan title.
        val data = mutableState.value as? ChallengeDetailState.Data ?: return
        val info = data.info ?: return
        val response = withContext(io) {
            NetworkClient.modifyMemberReminder(info.planTitle, time)
        }
        // Only status code 200 updates the stored reminderTime. Any other result leaves the state
        // unchanged.
        if (response?.component1() == 200) {
            mutableState.update {
                data.copy(joinInfo = data.joinInfo?.copy(reminderTime = time))
            }
        }
    }

    private suspend fun doSignIn() {
        val data = mutableState.value as? ChallengeDetailState.Data
        val signInProgress = data?.signInProgress

        LogUtils.logVerboseWithTag(TAG, "ChallengeDetailViewModel doSignIn: $signInProgress")

        // canSignIn may emit a toast before refusing.
        if (!canSignIn(signInProgress)) {
            return
        }

        // An exception from the request becomes null, so a failed call ends the handler silently.
        val response = withContext(io) {
            try {
                NetworkClient.signInChallenge(challengeId)
            } catch (e: Exception) {
                null
            }
        } ?: return
        if (response.component1() != 200) {
            // A non-200 code shows the response's third component as a toast.
            emitEffect(ChallengeDetailEffect.Toast(response.component3()))
            return
        }
        // A missing reward wrapper, loaded data, join info or sign-in info ends the handler here,
        // before any calendar update, reload or callback.
        val rewardWrapper = response.component2() ?: return
        val currentData = mutableState.value as? ChallengeDetailState.Data ?: return
        val joinInfo = rewardWrapper.joinInfo ?: return
        val signInInfo = rewardWrapper.signInInfo ?: return

        calendarState.update {
            val map = it.map.toMutableMap()
            // The new record replaces any calendar entry with the same checkCode.
            map[signInInfo.checkCode] = signInInfo
            it.copy(map = map)
        }

        // The level before this sign-in, taken from the state before it is reloaded below.
        val oldLevel = currentData.joinInfo?.level ?: 0
        // upgrade carries the new level only when it rose, e.g. 2 to 3 passes 3, and 3 to 3 passes
        // 0.
        emitEffect(
            ChallengeDetailEffect.ShowSignInSuccessDialog(
                joinInfo,
                signInInfo,
                rewardWrapper.dress,
                if (joinInfo.level > oldLevel) joinInfo.level else 0
            )
        )

        // Types 0 and 2 add rewardVal to the local diamond or jifen total. Other types change
        // nothing locally.
        when (signInInfo.rewardType) {
            0 -> {
                LoginManager.updateDiamond(LoginManager.getDiamond() + signInInfo.rewardVal)
            }

            2 -> {
                LoginManager.updateJifen(LoginManager.getJifen() + signInInfo.rewardVal)
            }
        }

        //更新进度
        fetchChallengeDetailData()

        // Signalled only after the reload has finished.
        ChallengeCallback.emitFinished()
    }

    private suspend fun fetchCalendarRecords(begin: Long, end: Long) {
        LogUtils.logInfoWithTag(TAG, "fetchCalendarRecords")
        // One Calendar in the default time zone is reused: each bound is set, truncated by
        // clearTime and formatted as a yyyy-MM-dd date string.
        val calendar = Calendar.getInstance()
        val beginTime = run {
            calendar.timeInMillis = begin
            calendar.clearTime()
            calendar.formatTime(calendar.timeInMillis, "yyyy-MM-dd")
        }
        val endTime = run {
            calendar.timeInMillis = end
            calendar.clearTime()
            calendar.formatTime(calendar.timeInMillis, "yyyy-MM-dd")
        }

        LogUtils.logVerboseWithTag(TAG, "doGetCalendarRecords: $beginTime, $endTime")

        val response = withContext(io) {
            NetworkClient.fetchChallengeClockInLogs(challengeId, beginTime, endTime)
        }

        // Merges the returned records into the map by checkCode. A null response or list leaves
        // the calendar unchanged.
        response?.list?.let { list ->
            calendarState.update {
                val map = it.map.toMutableMap()
                list.forEach { signInInfo ->
                    map[signInInfo.checkCode] = signInInfo
                }
                it.copy(map = map)
            }
        }
    }

    /**
     * Requests the UI sends through sendIntent or handleIntent. Each one maps to exactly one
     * handler.
     */
    sealed interface ChallengeDetailIntent {
        data class ReceiveReward(val prizeId: Long) : ChallengeDetailIntent
        data class UpdateReminder(val time: Long) : ChallengeDetailIntent
        object CheerUp : ChallengeDetailIntent
        object Exit : ChallengeDetailIntent
        object Join : ChallengeDetailIntent
        object SignIn : ChallengeDetailIntent

        data class GetCalendarRecords(val begin: Long, val end: Long) : ChallengeDetailIntent
    }

    /**
     * One-off events for the UI. They are not replayed, so an effect emitted with no collector
     * attached is lost.
     */
    sealed interface ChallengeDetailEffect {
        data class Toast(val text: String) : ChallengeDetailEffect
        data class ShowLevelUpRewardDialog(
            val rewardInfo: Reward,
            val dress: Syvinex?
        ) : ChallengeDetailEffect

        data class ShowJoinSuccessDialog(
            val nextLevel: Int,
            val openTime: String,
            val eventText: String,
            val buildingImg: String
        ) : ChallengeDetailEffect

        data class ShowSignInSuccessDialog(
            val joinInfo: ChallengeJoinInfo,
            val signInInfo: ChallengeSignInInfo,
            val dress: Syvinex?,
            val upgrade: Int
        ) : ChallengeDetailEffect
    }

    /**
     * Calendar records keyed by checkCode, as merged by fetchCalendarRecords and doSignIn.
     */
    data class CalendarUiState(val map: Map<String, ChallengeSignInInfo>)

    data class MessageUiState(val messages: List<ChallengeMessage> = emptyList())

    /**
     * eventNum is the required amount and doneNum the amount reached. eventCode is a server code
     * or one of the markers below.
     */
    data class SignInProgress(
        val eventNum: Int = 0,
        val doneNum: Int = 0,
        val eventCode: String = NONE
    ) {
        companion object {
            /**
             * Used when the challenge has no event code. Zero counts make canSignIn allow the
             * sign-in.
             */
            const val NONE = "none"
            /**
             * Marks an event code that this screen cannot measure.
             */
            const val UNSUPPORTED = "unsupported"
        }
    }

    /**
     * Loading until the first fetch completes, then Data or NotFound, depending on whether the
     * server answered.
     */
    sealed interface ChallengeDetailState {
        object Loading : ChallengeDetailState
        data class Data(
            val info: ChallengeInfo?,
            val joinInfo: ChallengeJoinInfo?,
            val prizeList: List<ChallengePrize>,
            val lastJoinUser: List<ChallengeUser>,
            val clockinStatus: Int,
            val signInProgress: SignInProgress?,
            val totalFocusTime: Int
        ) : ChallengeDetailState

        /**
         * Set whenever the detail request returns null.
         */
        object NotFound : ChallengeDetailState
    }
}
