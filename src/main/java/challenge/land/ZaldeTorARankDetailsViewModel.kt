/*
 * Backs a challenge details screen for "A" level events. It turns three repository streams (rank
 * list, the user's rank info, and event details for the saved challenge id) into state flows, and
 * combines them with a VIP flag and a reminder index into one uiState. The UI sends actions
 * through dispatchAction into a shared flow, and a collector started in init routes each action to
 * a private handler that calls a use case or the repository. One-shot results such as toasts and
 * rank-progress animations leave through effectsFlow. A one-time observer calls performFinish when
 * joined event data arrives with status 1.
 */
package challenge.land

import app.common.observe
import app.ui.UserEventReporter
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiException
import com.valmevik.todolist.Preference
import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse
import com.valmevik.todolist.user.login.LoginManager
import vip.education.lock
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.Eagerly
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.land.ChallengeRepository
import app.land.combination.EventDetailsCombination
import app.challenge4.ClockInChallengeParameter
import app.challenge4.ClockInChallengeUseCase
import app.challenge4.ExitChallengeEventParameter
import app.challenge4.ExitChallengeEventUseCase
import app.challenge4.JoinZaldeTorEventParameter
import app.challenge4.JoinZaldeTorEventUseCase
import app.challenge4.WriteChallengeRecordParameter
import app.challenge4.WriteChallengeRecordUseCase
import app.log.LogUtils
import vip.education.ToggleState
import user.vip.VipStateHolder

@HiltViewModel
class ZaldeTorARankDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ChallengeRepository,
    private val joinChallengeEvent: JoinZaldeTorEventUseCase,
    private val exitChallengeEvent: ExitChallengeEventUseCase,
    private val clockInChallenge: ClockInChallengeUseCase,
    private val writeChallengeRecord: WriteChallengeRecordUseCase
) : ViewModel() {

    /**
     * Its challengeId keys the event-details stream and every later refreshEventDetails call.
     */
    private val sessionHolder = ZaldeTorARankDetailsArgs(savedStateHandle)

    companion object {
        // Sentinel for "nothing selected". While selectedTaskIndexState holds it,
        // defaultReminderTime falls back to the episode default.
        const val NO_TASK_INDEX = -1
        const val NO_JOIN_ID = -1
    }

    /**
     * Updates the in-memory selection first, then persists it. Persisting is skipped silently when
     * saveTaskIndex finds no join or no current episode.
     */
    private fun setTaskIndex(rowIndex: Int) {
        selectedTaskIndexState.value = rowIndex
        saveTaskIndex(rowIndex)
    }

    /**
     * Reached from the SelectEpisode action. The row index goes into reminderTimeState, which is
     * an input of uiState, so every change recomputes uiState.
     */
    private fun setReminderTime(rowIndex: Int) {
        reminderTimeState.value = rowIndex
    }

    /**
     * Uses the latest loaded join info. If details have not loaded or the user has no join, the
     * request is dropped without feedback.
     */
    private fun doSelectReminderTime(day: Int) {
        viewModelScope.launch {
            val joinData = combinationInfo.value?.joinInfo ?: return@launch
            repository.updateReminderTime(
                id = joinData.joinId,
                periodLevel = joinData.planLevel,
                day = day
            )
        }
    }

    /**
     * Reads the join id and current episode from the latest state values rather than from
     * parameters. It stores nothing when joinId is null or not positive (0 or -1), or when uiState
     * is not Success with a current episode. Example: joinId 12, episode id 3, index 2 stores
     * index 2 for the pair (12, 3).
     */
    private fun saveTaskIndex(taskIndex: Int) {
        val joinData = combinationInfo.value?.joinInfo
        val currentEpisode = (uiState.value as? ChallengeDetailsUiState.Success)?.currentEpisode
        LogUtils.logVerboseWithTag("zzzzz", "doSaveTaskIndex: $taskIndex, ${joinData?.joinId}, ${currentEpisode?.key?.id}")
        val joinId = joinData?.joinId ?: return
        if (joinId > 0) {
            Preference.setChallengeTaskIndex(
                joinId = joinId,
                episodeId = currentEpisode?.key?.id ?: return,
                index = taskIndex
            )
        }
    }

    /**
     * The flag is set before the coroutine starts and cleared after the request returns or throws
     * ApiException, so repeated Unlock actions while one is in flight are ignored.
     */
    private var unlocking = false
    private fun doUnlock(eventId: Int) {
        if (unlocking) return
        unlocking = true
        viewModelScope.launch {
            try {
                repository.unlockEvent(eventId)
            } catch (throwable: ApiException) {
                throwable.message?.let {  dispatchEffect(RankingEffect.ShowToast(it)) }
            }
            unlocking = false
        }
    }


    /**
     * temp is captured before the join request, so null means there was no join beforehand. Only
     * in that first-join case is the current defaultReminderTime value persisted as the task
     * index.
     */
    private fun doJoin(eventId: Int) = viewModelScope.launch {
        val temp = combinationInfo.value?.joinInfo
        try {
            joinChallengeEvent(
                JoinZaldeTorEventParameter(
                    level = "A",
                    challengeId = eventId
                )
            )
            dispatchEffect(RankingEffect.OnJoinSuccess(eventId))
            reminderTimeState.value = -1
            if (temp == null) {
                saveTaskIndex(defaultReminderTime.value)
            }
        } catch (throwable: ApiException) {
            throwable.message?.let { dispatchEffect(RankingEffect.ShowToast(it)) }
        }
    }

    /**
     * runCatching turns any exception into onFailure. On success both selections return to
     * NO_TASK_INDEX. Failures whose message is null or empty produce no toast.
     */
    private fun doExit(eventId: Int, joinId : Int) = viewModelScope.launch {
        runCatching {
            exitChallengeEvent.invoke(
                ExitChallengeEventParameter(
                    eventId,
                    joinId
                )
            )
            selectedTaskIndexState.value = NO_TASK_INDEX
            reminderTimeState.value = NO_TASK_INDEX
        }.onFailure {
            val msg = it.message
            if (!msg.isNullOrEmpty()) {
                dispatchEffect(RankingEffect.ShowToast(it.message ?: ""))
            }
        }
    }

    /**
     * Returns without calling the use case unless rank info, event details and eventInfo are all
     * loaded. lastUserRankInfo is captured before the clock-in so the effect can compare the
     * before and after ranks.
     */
    private fun doClockIn(eventId: Int, joinId: Int, images: List<String>, message: String, timeRangeIndexVisible : Boolean, episodeId: Int, taskId: Int) =
        viewModelScope.launch {
            val lastUserRankInfo = userRankInfo.value ?: return@launch
            val combination = combinationInfo.value ?: return@launch
            val eventInfo = combination.eventInfo ?: return@launch

            lock(clockInMutex) {
                runCatching {
                    val clockResult = clockInChallenge(
                        ClockInChallengeParameter(
                            challengeId = eventId,
                            joinId = joinId,
                            images = images,
                            message = message,
                            isVisible = timeRangeIndexVisible,
                            episodeId = episodeId,
                            taskId = taskId
                        )
                    ).clockResult

                    // If the clock result is not finished, show rank progress effect
                    if (clockResult.joinInfo.isFinish != 1) {
                        // The progress effect is emitted only if the clocked episode, its task and
                        // the rank list are all found. Otherwise the clock-in succeeds with no
                        // visible effect.
                        eventInfo.episodes?.find { it.id == episodeId }?.let { episode ->
                            episode.task.find { it.id == taskId }?.let { task ->
                                rankList.value?.let { currentRankList ->
                                    dispatchEffect(
                                        RankingEffect.RankProgress.EventRankProgress(
                                            lastRankInfo = lastUserRankInfo,
                                            currentRankInfo = clockResult.userRankInfo,
                                            eventInfo = eventInfo,
                                            joinInfo = clockResult.joinInfo,
                                            episode = episode,
                                            selectedTask = task,
                                            rankList = currentRankList
                                        )
                                    )
                                }
                            }
                        }
                    }else{

                        // Here the clock result has isFinish 1, and the challenge is then finished
                        // right away.
                        performFinish(clockResult.joinInfo.joinId, lastUserRankInfo)
                    }
                }.onFailure {
                    // Failures from performFinish also land here, because it runs inside the same
                    // runCatching.
                    it.message?.let { errorMessage ->
                        dispatchEffect(RankingEffect.ShowToast(errorMessage)) }
                    }
            }
        }

    /**
     * Only ApiException is caught. After a successful write, the event details for the session's
     * challenge id are refreshed.
     */
    private fun doWriteRecord(clockId: Int, images: List<String>, message: String, timeRangeIndexVisible : Boolean) = viewModelScope.launch {
        lock(writeRecordMutex) {
            try {
                writeChallengeRecord(
                    WriteChallengeRecordParameter(
                        clockId = clockId,
                        images = images,
                        message = message,
                        isVisible = timeRangeIndexVisible
                    )
                )
                repository.refreshEventDetails(sessionHolder.challengeId)
            } catch (throwable: ApiException) {
                throwable.message?.let {errorMessage -> dispatchEffect(RankingEffect.ShowToast(errorMessage))}
            }
        }
    }

    /**
     * Calls finishChallenge first, then returns early if eventInfo is missing. The success report
     * and the RecordRankProgress effect need the returned joinInfo status to equal 2, plus
     * seasonInfo, clocked records and the rank list. The early returns at the eventInfo,
     * seasonInfo, records and rank-list checks also skip the final refresh.
     */
    private suspend fun performFinish(joinId: Int, lastUserRankInfo: UserRankInfoResponse.UserRankInfo){
        // 完成挑战
        val result = repository.finishChallenge(joinId)
        val eventInfo = combinationInfo.value?.eventInfo ?: return
        result.getOrNull()?.joinInfo?.let {
            if(it.status == 2){
                val finishUserRank = result.getOrNull()?.seasonInfo?: return
                UserEventReporter.reportMap("challenge_success_trigger",
                        mapOf("name" to eventInfo.title,
                "level" to eventInfo.level))
                // groupClockedByEpisode yields nullable values. Entries with null values are
                // dropped, so {e1 to r1, e2 to null} becomes {e1 to r1}.
                val clockedRecords = combinationInfo.value?.groupClockedByEpisode()?.mapNotNull { (k, v) -> v?.let { k to it } }?.toMap() ?: return
                val rankListState = rankList.value ?: return
                dispatchEffect(RankingEffect.RankProgress.RecordRankProgress(
                    lastRankInfo = lastUserRankInfo,
                    currentRankInfo = finishUserRank,
                    records = clockedRecords,
                    rankList = rankListState
                ))

            }
        }
        repository.refreshEventDetails(sessionHolder.challengeId)
    }

    /**
     * Makes the compensation check run at most once per ViewModel instance.
     */
    private var compensationTriggered = false

    // 已加入且状态为 1 时补调一次 performFinish
    private fun triggerCompensationMechanism() {
        userRankInfo.combine(combinationInfo, ::Pair)
            .observe(viewModelScope) {
                 (rankInfo, combination) ->
                if(rankInfo == null || combination == null || combination.joinInfo == null) return@observe
                // The flag is set at the first emission where rank info, details and join info are
                // all present, even if the status check below then fails, so later emissions never
                // retry.
                if(compensationTriggered ) return@observe
                compensationTriggered = true
                if(isJoined() && combination.joinInfo?.status == 1){
                    performFinish(combination.joinInfo!!.joinId, rankInfo)
                }

            }
    }

    /**
     * Eagerly starts collecting at construction and keeps going. Failed results and thrown
     * exceptions both become null, which holds uiState in Loading.
     */
    private val rankList: StateFlow<List<ZaldeTorRankInfo>?> =
        repository.getRankList()
            .map { it.getOrNull() }
            .catch { emit(null) }
            .stateIn(
                scope = viewModelScope,
                started = Eagerly,
                initialValue = null
            )

    /**
     * The user id is read once when the ViewModel is created. WhileSubscribed(5000) keeps the
     * upstream alive for five seconds after the last subscriber leaves.
     */
    private val userRankInfo: StateFlow<UserRankInfoResponse.UserRankInfo?> =
        repository.getUserRankInfo(LoginManager.getUserId())
            .map { it.getOrNull()?.userRankInfo }
            .stateIn(
                scope = viewModelScope,
                started = WhileSubscribed(5000),
                initialValue = null
            )

    /**
     * Failed results and exceptions become null, which keeps uiState in Loading. A null eventInfo
     * inside a loaded combination yields Error instead.
     */
    private val combinationInfo: StateFlow<EventDetailsCombination?> =
        repository.getEventDetails(sessionHolder.challengeId)
            .map { it.getOrNull() }
            .catch { emit(null) }
            .stateIn(
                scope = viewModelScope,
                started = WhileSubscribed(5000),
                initialValue = null
            )

    /**
     * A null value here keeps uiState in Loading. Any non-null value lets it proceed.
     */
    private val isLoading = VipStateHolder.vipFlag

    /**
     * Starts at -1 and is passed unchanged as reminderTimeIndex. doJoin resets it to -1 after a
     * successful join.
     */
    private val reminderTimeState = MutableStateFlow(-1)
    // Converted uiState
    val uiState: StateFlow<ChallengeDetailsUiState> = combine(
        rankList,
        userRankInfo,
        combinationInfo,
        isLoading,
        reminderTimeState
    ) { rankList, userRankInfo, combinationInfo, isLoading, reminderTimeIndex ->
        if (rankList == null || userRankInfo == null || combinationInfo == null || isLoading == null) {
            // reminderTimeState never holds null, so only the other four inputs can keep the
            // screen in Loading.
            return@combine ChallengeDetailsUiState.Loading
        }

        // A loaded combination without eventInfo maps to Error with a fixed message rather than
        // Loading.
        combinationInfo.eventInfo?.toChallengeDetailsUiState(
            combination = combinationInfo,
            userRankInfo = userRankInfo,
            rankList = rankList,
            reminderTimeIndex = reminderTimeIndex
        ) ?: ChallengeDetailsUiState.Error("无数据")
    }.stateIn(
        scope = viewModelScope,
        started = WhileSubscribed(5000),
        initialValue = ChallengeDetailsUiState.Loading
    )

    /**
     * Written by SelectTask, and reset to NO_TASK_INDEX by doExit.
     */
    private val selectedTaskIndexState = MutableStateFlow(NO_TASK_INDEX)
    /**
     * The inner flow emits 0 each time the Success state's current episode id changes, with
     * repeats dropped by distinctUntilChanged. The result is the selected index if one is set,
     * otherwise 0. Because combine waits for both inputs, the value stays -1 until the first
     * Success even if a task was already selected. Example: selection 2 gives 2, and selection -1
     * gives 0.
     */
    val defaultReminderTime: StateFlow<Int> = combine(
        selectedTaskIndexState,
        uiState.filterIsInstance<ChallengeDetailsUiState.Success>()
            .map { it.currentEpisode?.key?.id }
            .distinctUntilChanged()
            .flatMapLatest { flowOf(0) }
    ) { value, defaultIndex ->
        if (value == NO_TASK_INDEX) {
            defaultIndex
        } else {
            value
        }
    }.stateIn(viewModelScope, Eagerly, -1)


    /**
     * Keeps the episode keys whose value is non-null and maps them to their days. Example: {day-1
     * episode to record, day-2 episode to null} gives [1]. The value stays null until the first
     * Success.
     */
    val completedDays: StateFlow<List<Int>?> =
        uiState.filterIsInstance<ChallengeDetailsUiState.Success>()
            .map { state -> state.episodes.filterValues { it != null }.keys.map { it.days } }
            .flatMapLatest { flowOf(it) }
            .stateIn(viewModelScope, started = WhileSubscribed(5000), null)

    /**
     * With default settings (no replay, no extra buffer), emit suspends until the init collector
     * takes the action, and effects emitted while nothing collects effectsFlow are lost.
     */
    private val actions = MutableSharedFlow<ChallengeRankDetailsAction>()
    private val effects = MutableSharedFlow<RankingEffect>()
    val effectsFlow: SharedFlow<RankingEffect> = effects.asSharedFlow()

    /**
     * Most handlers launch their own coroutine, so the collector moves on at once.
     * setReminderTime, setTaskIndex and saveTaskIndex run inline on the collector.
     */
    init {
        actions.observe(viewModelScope) { intent ->
            when (intent) {
                is ChallengeRankDetailsAction.Join -> doJoin(eventId = intent.challengeId)
                is ChallengeRankDetailsAction.Exit -> doExit(eventId = intent.challengeId, intent.joinId)
                is ChallengeRankDetailsAction.ClockIn -> doClockIn(
                    intent.eventId,
                    intent.joinId,
                    intent.images,
                    intent.message,
                    intent.isVisible,
                    intent.episodeId,
                    intent.taskId
                )

                is ChallengeRankDetailsAction.WriteRecord -> doWriteRecord(
                    intent.clockId,
                    intent.images,
                    intent.message,
                    intent.isVisible
                )

                is ChallengeRankDetailsAction.Unlock -> doUnlock(intent.challengeId)
                is ChallengeRankDetailsAction.SelectEpisode -> setReminderTime(intent.index)
                is ChallengeRankDetailsAction.SelectReminderTime -> doSelectReminderTime(intent.reminderTime)
                is ChallengeRankDetailsAction.SelectTask -> setTaskIndex(intent.index)
                is ChallengeRankDetailsAction.SaveCurrentTaskIndex -> saveTaskIndex(intent.index)
            }
        }
        // 启动补偿机制
        triggerCompensationMechanism()
    }

    /**
     * Each operation has its own lock object, so clock-in and record writing are guarded
     * independently.
     */
    private val writeRecordMutex = ToggleState.create()
    private val clockInMutex = ToggleState.create()

    /**
     * Returns the launched Job. The action reaches its handler only after the init collector
     * receives it.
     */
    fun dispatchAction(action: ChallengeRankDetailsAction) = viewModelScope.launch {
        actions.emit(action)
    }

    /**
     * Each effect is emitted in its own coroutine, so callers never suspend on a slow collector.
     */
    private fun dispatchEffect(effect: RankingEffect) = viewModelScope.launch {
        effects.emit(effect)
    }

    /**
     * True only when loaded join info has isFinish equal to 1. It is false while details or join
     * info are missing.
     */
    private fun isJoined(): Boolean {
        return combinationInfo.value?.joinInfo?.isFinish == 1
    }
}
