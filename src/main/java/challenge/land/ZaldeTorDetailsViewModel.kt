/*
 * Backs a challenge detail screen by merging repository flows (the event combination, the clocked
 * count, the user's rank info, the selected tab and the VIP flag) into one uiState StateFlow.
 * Separate hot, rank and new-user states sit beside it. User input enters through dispatchAction
 * into a shared flow that init collects and routes to the do* handlers. One-off outcomes such as
 * toasts, join success and clock-in results leave through effects. Square and user record lists
 * are paged into their own MutableStateFlows, and the handlers read uiState.value, returning early
 * when the event or join info they need is null.
 */
package challenge.land

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.challenge4.ClockInChallengeParameter
import app.challenge4.ClockInChallengeUseCase
import app.challenge4.ExitChallengeEventParameter
import app.challenge4.ExitChallengeEventUseCase
import app.challenge4.JoinZaldeTorEventParameter
import app.challenge4.JoinZaldeTorEventUseCase
import app.challenge4.WriteChallengeRecordParameter
import app.challenge4.WriteChallengeRecordUseCase
import app.challenge.ui.ZaldeTorUiMapper
import app.event.AppEvent
import app.event.AppEventBus
import app.land.combination.EventDetailsCombination
import app.land.ChallengeRepository
import app.log.LogUtils
import app.network.ApiException
import app.newuser.NewUserExpeditionManager
import newuser.repository.NewUserExpeditionRepository
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.qualifiers.MarkerQualifier
import app.ui.UserEventReporter
import com.valmevik.todolist.Preference
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse
import com.valmevik.todolist.user.login.LoginManager
import dagger.hilt.android.lifecycle.HiltViewModel
import user.vip.VipStateHolder
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.ClockInInfo
import app.model.ExpeditionEventInfoWithJoinInfo
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import kotlinx.coroutines.flow.FlowCollector

@HiltViewModel
class ZaldeTorDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
    private val repository: ChallengeRepository,
    @MarkerQualifier private val newUserRepo: NewUserExpeditionRepository,

    private val joinChallengeEvent: JoinZaldeTorEventUseCase,
    private val exitChallengeEvent: ExitChallengeEventUseCase,
    private val clockInChallengeEvent: ClockInChallengeUseCase,
    private val writeChallengeRecord: WriteChallengeRecordUseCase,
) : ViewModel() {

    /**
     * Read once from the SavedStateHandle; when joinId is null, challengeId is used to find the
     * event.
     */
    private val args = ZaldeTorDetailsArgs(savedStateHandle)
    /**
     * A failed Result becomes a state holding null through getOrNull, and a thrown exception
     * becomes the default state. WhileSubscribed(5000) keeps the upstream alive for five seconds
     * after the last collector leaves, so a quick resubscribe does not restart the query.
     */
    val challengeInfoState: StateFlow<ChallengeDetailsHotUiState> =
        repository.getChallengeEvents()
            .map { result -> ChallengeDetailsHotUiState(result.getOrNull()) }
            .onEach { LogUtils.logInfoWithTag("INAN_CHALLENGE_LAND", "DetailsViewModel challengeInfo: $it") }
            .catch { emit(ChallengeDetailsHotUiState()) }
            .flowOn(io)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ChallengeDetailsHotUiState())
    /**
     * The source depends on how the screen was opened: by join id when one was passed, otherwise
     * by challenge id. getOrThrow turns a failed Result into an exception, and catch only logs it
     * without emitting, so the flow ends there. Because combine needs one value from every source,
     * uiState then keeps its initial value.
     */
    private val combination: Flow<EventDetailsCombination> =
        (args.joinId
            ?.let(repository::getCombinationByJoinId)
            ?: repository.getCombinationByChallengeId(args.challengeId))
            .map { result -> result.getOrThrow() }
            .catch { e ->
                LogUtils.logErrorWithTag(
                    "INAN_CHALLENGE_LAND",
                    "DetailsViewModel combination: $e, id=${args.challengeId}"
                )
            }
            .onEach { LogUtils.logInfoWithTag("INAN_CHALLENGE_LAND", "DetailsViewModel combination: ${it.eventInfo?.eventId}") }
            .flowOn(io)

    /**
     * distinctUntilChanged stops a new combination with the same event id from restarting the
     * count query. flatMapLatest cancels the previous count flow when the event id changes. A null
     * event id is passed through to getClockedCount as is.
     */
    private val clockedCountFlow: Flow<Int> = combination
        .map { it.eventInfo?.eventId }
        .distinctUntilChanged()
        .flatMapLatest { eventId -> repository.getClockedCount(eventId) }
        .flowOn(io)

    /**
     * Each record list keeps its own page counter, loading flag and end flag, so paging one list
     * never blocks the other.
     */
    private val squareRecordsState = MutableStateFlow(ChallengeDetailsPageRecordsUiState())
    private val userRecordsState = MutableStateFlow(ChallengeDetailsPageRecordsUiState())
    val squareRecords: StateFlow<ChallengeDetailsPageRecordsUiState> =
        squareRecordsState.asStateFlow()
    val userRecords: StateFlow<ChallengeDetailsPageRecordsUiState> = userRecordsState.asStateFlow()
    /**
     * A page shorter than this marks the list as finished; for example, a fetch returning 13
     * records sets noMoreData to true.
     */
    private val pageSize = 20

    /**
     * Set for the whole of a clock-in or record edit in showClockInDialog and cleared in its
     * finally block.
     */
    private val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()

    /**
     * Guards finish so that a second clock-in result cannot start another result query while one
     * is still running.
     */
    private var challengeDetailsLoading = false
    /**
     * The user id is read once, when the view model is built. Both a failed Result and an
     * exception become null, so combine still receives a value and uiState is not held back.
     */
    private val userRankInfoFlow: Flow<UserRankInfoResponse.UserRankInfo?> =
        repository.getUserRankInfo(LoginManager.getUserId())
            .map { it.getOrNull()?.userRankInfo }
            .onEach { LogUtils.logInfoWithTag("INAN_CHALLENGE_LAND", "DetailsViewModel userRankInfo: $it") }
            .catch { emit(null) }

    /**
     * Opening by join id always starts on tab 0; otherwise the last landing position stored in
     * Preference is restored.
     */
    private val selectedTabState = MutableStateFlow(
        if (args.joinId != null) {
            0
        } else {
            Preference.tabLandingPosition
        }
    )
    /**
     * Has no flowOn, so the repository flow runs on the collector's context, unlike the other
     * repository-backed states.
     */
    val rankInfoState: StateFlow<ChallengeDetailsRankUiState> =
        repository
            .getRankList()
            .map { ChallengeDetailsRankUiState(it.getOrNull()) }
            .catch { emit(ChallengeDetailsRankUiState()) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ChallengeDetailsRankUiState())

    /**
     * Drops further thumbs-up taps while one request is in flight; it is reset after the request
     * finishes or throws an ApiException.
     */
    private var thumbsUpPending = false

    // 新用户打卡天数统计
    val rankState: StateFlow<ChallengeDetailsNewUserUiState> =
        combine(
            NewUserExpeditionManager.expeditionFlow,
            NewUserExpeditionManager.progressFlow,
        ) { expedition, progress ->
            ChallengeDetailsNewUserUiState(
                expedition?.eventId ?: 0,
                expedition?.taskId ?: 0,
                progress,
                expedition
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ChallengeDetailsNewUserUiState())

    /**
     * combine emits only after all five sources have produced a value, then recomputes on every
     * change of any one of them. The whole mapping runs on io through flowOn, and any exception
     * replaces the state with the default one.
     */
    val uiState: StateFlow<ChallengeDetailsUiState2> =
        combine(
            combination,
            selectedTabState,
            clockedCountFlow,
            userRankInfoFlow,
            VipStateHolder.vipFlag,
        ) { combination, selectedTab, clockedCount, userRankInfo, isVip ->
            val eventInfo = combination.eventInfo
            val joinInfo = combination.joinInfo
            val clockedMap = combination.clockedMap
            // The UI receives a copy of the event info rather than the instance held in the
            // combination.
            val copiedEventInfo = eventInfo?.copy()
            val dailyEvents = combination.dailyEvents ?: emptyList()
            val feedbacks = combination.feedbacks ?: emptyList()
            // Records are built only when both event and join info exist; with either missing the
            // list is empty.
            val records = if (eventInfo != null && joinInfo != null) {
                ZaldeTorUiMapper.buildRecords(eventInfo, joinInfo, clockedMap)
            } else {
                emptyList()
            }
            // Groups are built from the same clockedMap that goes into the state unchanged.
            val clockedGroups = ZaldeTorUiMapper.groupClockedInfo(clockedMap)
            // 没有活动信息时为 true
            val showUnlock = eventInfo == null ||
                (eventInfo.price > 0 && eventInfo.purchased == 0 && !isVip &&
                    userRankInfo?.rankInfo?.unlockedLevels?.contains(eventInfo.level) == false)
            // The constructor arguments are positional, so their order must match
            // ChallengeDetailsUiState2's parameter order.
            ChallengeDetailsUiState2(
                copiedEventInfo,
                joinInfo,
                dailyEvents,
                feedbacks,
                clockedMap,
                combination.todayClockedInfo,
                combination.stageInfo,
                clockedGroups,
                records,
                selectedTab,
                LoginManager.getNickname() ?: "",
                LoginManager.getPhoto(),
                clockedCount,
                eventInfo?.joinCount ?: 0,
                userRankInfo,
                args.joinId != null,
                showUnlock,
            )
        }
            .catch { emit(ChallengeDetailsUiState2()) }
            .onEach { LogUtils.logInfoWithTag("INAN_CHALLENGE_LAND", "DetailsViewModel uiState: ${it.eventInfo?.eventId}") }
            .flowOn(io)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ChallengeDetailsUiState2())

    /**
     * Neither flow has replay, so an effect emitted while nothing collects effects is dropped.
     * Actions are consumed by the collector started in init.
     */
    private val actionChannel = MutableSharedFlow<LandEvent>()
    private val effectChannel = MutableSharedFlow<LandEffect>()
    val effects = effectChannel.asSharedFlow()

    /**
     * Each action is emitted from its own coroutine, so the caller never suspends.
     */
    fun dispatchAction(action: LandEvent) = viewModelScope.launch {
        actionChannel.emit(action)
    }

    private fun dispatchEffect(effect: LandEffect) = viewModelScope.launch {
        effectChannel.emit(effect)
    }

    private fun setSelectedTab(index: Int) {
        selectedTabState.value = index
    }

    /**
     * Starts three coroutines: the action router, the first page of user records, and a one-time
     * check for the new-user final reward.
     */
    init {
        viewModelScope.launch {
            // Each handler either updates state directly or launches its own coroutine, so a slow
            // request does not hold up later actions.
            actionChannel.collect { action ->
                when (action) {
                    is LandEvent.SelectTab -> setSelectedTab(action.index)
                    is LandEvent.ChangeTabLandingPosition -> doChangeTabLandingPosition(action.index)
                    LandEvent.Exit -> doExit()
                    LandEvent.IncreaseCounter -> doIncreaseCounter()
                    LandEvent.Join -> doJoin()
                    LandEvent.LoadMoreSquareRecords -> doLoadMoreSquareRecords()
                    LandEvent.LoadMoreUserRecords -> doLoadMoreUserRecords()
                    LandEvent.OpenLinkedApp -> doOpenLinkedApp()
                    is LandEvent.SelectReminderTime -> doSelectReminderTime(action.time)
                    is LandEvent.ThumbsUp -> doThumbsUp(action.clockedId, action.add)
                    LandEvent.UpdateNewUserShowingCompDays -> doUpdateNewUserShowingCompDays()
                    is LandEvent.ClockIn -> showClockInDialog(
                        action.clockInfoId,
                        action.images,
                        action.message,
                        action.visible
                    )
                    else -> Unit
                }
            }
        }

        viewModelScope.launch {
            // Only user records are preloaded; square records load on the first
            // LoadMoreSquareRecords action.
            doLoadMoreUserRecords()
        }

        viewModelScope.launch {
            // Uses the progress value present at construction. For example, seven or more
            // completed days triggers the reward request, while a null progress counts as 0 and
            // skips it.
            if ((NewUserExpeditionManager.progressFlow.value?.completedDays ?: 0) >= 7) {
                doGetNewUserFinalReward()
            }
        }
    }

    /**
     * Persists the chosen tab as the landing position for later openings and selects it now.
     */
    private fun doChangeTabLandingPosition(index: Int) {
        LogUtils.logInfoWithTag("V_450", "doChangeTabLandingPosition: index=$index")
        Preference.tabLandingPosition = index
        selectedTabState.value = index
    }

    /**
     * Needs both the event id and the join id. Success emits nothing here, and a failure shows a
     * toast only when its message is non-empty.
     */
    private fun doExit() {
        val eventInfo = uiState.value.eventInfo ?: return
        val eventId = eventInfo.eventId
        val joinId =
            uiState.value.joinInfo?.joinId ?: return
        viewModelScope.launch {
            runCatching {
                exitChallengeEvent(
                    ExitChallengeEventParameter(
                        eventId = eventId,
                        joinId = joinId
                    )
                )
            }.onFailure {
                it.message?.takeIf { message -> message.isNotEmpty() }?.let { s ->
                    dispatchEffect(LandEffect.ShowToast(s))
                }
            }
        }
    }

    /**
     * A ranking of -1 means no reward is reported. The task list is read before refresh, so the
     * effect carries the tasks as they were when the reward was granted.
     */
    private fun doGetNewUserFinalReward() {
        viewModelScope.launch {
            val ranking = newUserRepo.getCount()
            if (ranking != -1) {
                UserEventReporter.reportEvent("todo_task_7days_getprize_finish")
                val tasks = NewUserExpeditionManager.expeditionFlow.value?.detail?.tasks ?: emptyList()
                NewUserExpeditionManager.refresh()
                AppEventBus.post(AppEvent.NewUserRewardReceived)
                dispatchEffect(
                    LandEffect.OnNewUserFinalRewardReceived(ranking, tasks)
                )
            }
        }
    }

    /**
     * Acts only when today's clocked info has an id. A failure shows its message, or an empty
     * string when it has none.
     */
    private fun doIncreaseCounter() {
        viewModelScope.launch {
            val clockedId = uiState.value.clockedInfo?.id ?: return@launch
            val clockedInfo =
                repository.increaseCounter(clockedId)
                    .onFailure {
                        val message = it.message ?: ""
                        dispatchEffect(LandEffect.ShowToast(message))
                    }
                    .getOrNull() ?: return@launch

            // The challenge is refreshed before the local list is patched, so the shared
            // repository data and this screen both show the new count.
            repository.refreshChallenge(args.challengeId)

            // Only a record already in the user list is replaced with the returned one; nothing is
            // added when it is absent.
            if (userRecordsState.value.records.any { it.id == clockedId }) {
                userRecordsState.update { state ->
                    state.copy(
                        records = state.records.map { info ->
                            if (info.id == clockedId) {
                                clockedInfo
                            } else {
                                info
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The event level is sent as the join code. Only ApiException is turned into a toast.
     */
    private fun doJoin() {
        val code = uiState.value.eventInfo?.level ?: return
        val title = uiState.value.eventInfo?.title ?: ""
        viewModelScope.launch {
            try {
                joinChallengeEvent(JoinZaldeTorEventParameter(code, args.challengeId))
                dispatchEffect(LandEffect.OnJoinSuccess(title))
            } catch (e: ApiException) {
                e.message?.let { message -> LandEffect.ShowToast(message) }?.let { toast ->
                    dispatchEffect(toast)
                }
            }
        }
    }

    /**
     * After the first page, further square pages load only for a joined user. For example, with
     * currentPage 0 the first page always loads, but with currentPage 1 and isJoined not true the
     * call stops here.
     */
    private fun doLoadMoreSquareRecords() {
        val state = squareRecordsState.value
        if (state.isLoading || state.noMoreData) return
        if (state.currentPage > 0 && uiState.value.joinInfo?.isJoined != true) {
            return
        }
        // isLoading is set synchronously before the launch, so a second call during the fetch
        // returns at the guard above.
        squareRecordsState.value = state.copy(isLoading = true)
        viewModelScope.launch {
            val newRecords = withContext(io) {
                repository.getSquareRecords()
            }
            // New records are appended and deduplicated by id, and distinctBy keeps the first
            // occurrence, so an entry already in the list wins over a repeated one.
            squareRecordsState.update {
                it.copy(
                    records = (it.records + newRecords).distinctBy { record -> record.id },
                    isLoading = false,
                    noMoreData = newRecords.size < pageSize,
                    currentPage = it.currentPage + 1
                )
            }
        }
    }

    /**
     * Same paging as square records but without the joined check, so user records keep loading
     * until a short page arrives.
     */
    private fun doLoadMoreUserRecords() {
        val state = userRecordsState.value
        if (state.isLoading || state.noMoreData) return
        userRecordsState.value = state.copy(isLoading = true)
        viewModelScope.launch {
            val newRecords = withContext(io) {
                repository.getUserRecords()
            }
            userRecordsState.update {
                it.copy(
                    records = (it.records + newRecords).distinctBy { record -> record.id },
                    isLoading = false,
                    noMoreData = newRecords.size < pageSize,
                    currentPage = it.currentPage + 1
                )
            }
        }
    }

    private fun doOpenLinkedApp() {
        viewModelScope.launch {
            // The event info is read when the coroutine starts, and nothing happens without it.
            val eventInfo = uiState.value.eventInfo ?: return@launch
            withContext(io) {
                ZaldeTorUiMapper.openLinkedApp(eventInfo)
            }
        }
    }

    private fun doSelectReminderTime(time: Int) {
        // Sends the join id and rank id from the current join info; the repository result is not
        // used.
        val joinInfo = uiState.value.joinInfo ?: return
        viewModelScope.launch {
            repository.updateReminderTime(
                joinId = joinInfo.joinId,
                rankId = joinInfo.rankId,
                remindTime = time
            )
        }
    }

    /**
     * The same record is updated in both lists, since one clocked entry can appear in the square
     * and the user list. With add true the like count goes down by one and isLike becomes 0; with
     * add false, for example a count of 5 becomes 6 and isLike becomes 1.
     */
    private fun doThumbsUp(clockedId: Int, add: Boolean) {
        if (thumbsUpPending) return
        thumbsUpPending = true
        viewModelScope.launch {
            try {
                repository.thumbsUp(clockedId)
                squareRecordsState.update { state ->
                    state.copy(
                        records = state.records.map { info ->
                            if (info.id == clockedId) {
                                info.copy(
                                    likeCount = if (add) info.likeCount - 1 else info.likeCount + 1,
                                    isLike = if (add) 0 else 1
                                )
                            } else {
                                info
                            }
                        }
                    )
                }
                userRecordsState.update { state ->
                    state.copy(
                        records = state.records.map { info ->
                            if (info.id == clockedId) {
                                info.copy(
                                    likeCount = if (add) info.likeCount - 1 else info.likeCount + 1,
                                    isLike = if (add) 0 else 1
                                )
                            } else {
                                info
                            }
                        }
                    )
                }
            } catch (e: ApiException) {
                e.message?.let { message -> LandEffect.ShowToast(message) }?.let { toast ->
                    dispatchEffect(
                        toast
                    )
                }
            }
            // Reached after success or an ApiException, which re-enables thumbs-up.
            thumbsUpPending = false
        }
    }

    /**
     * Stores the completed days under the task id as a string, then lets the manager update what
     * it shows from that value.
     */
    private fun doUpdateNewUserShowingCompDays() {
        viewModelScope.launch {
            Preference.setNewUserShowingCompDays(
                rankState.value.taskId.toString(),
                rankState.value.clockInInfo?.completedDays ?: 0,
            )
            NewUserExpeditionManager.updateShowingCompDays()
        }
    }

    /**
     * The first argument, taken from the ClockIn action's clockInfoId, picks the path: non-null
     * edits that existing record, null makes a new clock-in. CancellationException is rethrown so
     * that cancelling viewModelScope still stops the coroutine, and other errors are only logged.
     */
    private fun showClockInDialog(price: Int?, actions: List<String>, reason: String, hide: Boolean) {
        uiState.value.joinInfo ?: return
        loadingState.value = true
        viewModelScope.launch {
            try {
                if (price != null) {
                    modifyClockInfo(price, actions, reason, hide)
                } else {
                    clockin(actions, reason, hide)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                LogUtils.logErrorWithTag("INAN_CHALLENGE_LAND", "DetailsViewModel clockIn: $e")
            } finally {
                loadingState.value = false
            }
        }
    }

    /**
     * The flag prevents overlapping runs and is reset on every exit path, including the early
     * returns.
     */
    private suspend fun finish(joinInfo: ZaldeTorJoinInfo, lastRankInfo: UserRankInfoResponse.UserRankInfo) {
        if (challengeDetailsLoading) return
        challengeDetailsLoading = true

        // 稍作延迟后再查询结果
        delay(300L)

        // Records are captured before refreshChallenge, so the effects carry the list as it was
        // before this result.
        val records = uiState.value.records

        // 查询活动（获取最新的完成进度等信息）
        val result =
            repository
                .getJoinResult(joinInfo.joinId)
                .getOrNull()

        val eventInfo = uiState.value.eventInfo ?: run { challengeDetailsLoading = false; return }

        when {
            // Status 2 reports success, but only when the result also includes rank info;
            // otherwise nothing is emitted.
            result?.joinInfo?.status == 2 -> {
                val rankInfo = result.userRankInfo ?: run { challengeDetailsLoading = false; return }
                UserEventReporter.reportMap(
                    "challenge_success_trigger",
                    mapOf("name" to eventInfo.name, "level" to eventInfo.level)
                )
                dispatchEffect(
                    LandEffect.ClockInResult.Succeeded(eventInfo, result.joinInfo, records, lastRankInfo, rankInfo)
                )
            }
            // Status 3 reports failure with the days left. For example, 21 total days and 18
            // clocked days gives 3. Any other status or a null result emits no effect, but the
            // challenge is still refreshed.
            result?.joinInfo?.status == 3 -> {
                UserEventReporter.reportMap(
                    "challenge_fail_trigger",
                    mapOf("name" to eventInfo.name, "level" to eventInfo.level)
                )
                dispatchEffect(
                    LandEffect.ClockInResult.Failed(
                        joinInfo.totalDays - joinInfo.clockedDays,
                        lastRankInfo,
                        result.userRankInfo ?: lastRankInfo
                    )
                )
            }
        }
        repository.refreshChallenge(args.challengeId)

        challengeDetailsLoading = false
    }

    private suspend fun clockin(images: List<String>, message: String, visible: Boolean) {
        val joinInfo = uiState.value.joinInfo ?: return
        val eventInfo = uiState.value.eventInfo ?: return
        // Rank info is copied before clocking in, so the effect can show the rank before and
        // after.
        val tempUserRankInfo = uiState.value.userRankInfo?.copy() ?: return

        // 打卡
        val parameter = ClockInChallengeParameter(
            eventInfo.eventId,
            joinInfo.joinId,
            images,
            message,
            visible
        )
        val clockResult = clockInChallengeEvent(parameter).data
        // Only the final day, where isFinalDay is 1, goes through finish to query success or
        // failure; any other day emits Clocked at once.
        val succeed = clockResult.joinInfo.isFinalDay == 1
        val nextState = clockResult.joinInfo

        if (succeed) {
            finish(nextState, tempUserRankInfo)
        } else {
            val rewardInfo = clockResult.clockedInfo
            val beforeRankPosition = uiState.value.rankPosition
            val newUserRankInfo = clockResult.userRankInfo
            val beforeRecords = uiState.value.records
            // New-user completed days are sent only when this event is the new-user expedition
            // event, otherwise 0.
            val newUserDays = if (isNewUserEvent()) {
                NewUserExpeditionManager.progressFlow.value?.completedDays ?: 0
            } else {
                0
            }
            dispatchEffect(
                LandEffect.ClockInResult.Clocked(
                    eventInfo,
                    nextState,
                    rewardInfo,
                    beforeRankPosition,
                    beforeRecords,
                    newUserDays,
                    tempUserRankInfo,
                    newUserRankInfo
                )
            )
            // The new clocked record is put first, so the user list shows newest first without a
            // reload.
            userRecordsState.update {
                it.copy(records = listOf(rewardInfo) + it.records)
            }
        }
    }

    /**
     * True only when event info exists and its id matches the new-user expedition's event id.
     */
    private fun isNewUserEvent(): Boolean {
        val eventInfo = uiState.value.eventInfo
        return eventInfo != null && rankState.value.eventId == eventInfo.eventId
    }

    private suspend fun modifyClockInfo(
        clockInfoId: Int,
        images: List<String>,
        message: String,
        visible: Boolean
    ) {
        try {
            val clockInfo = writeChallengeRecord(
                WriteChallengeRecordParameter(
                    clockInfoId,
                    images,
                    message,
                    visible
                )
            )
            // An edited record replaces the one with the same id; if it is not loaded yet, it is
            // put at the top.
            if (userRecordsState.value.records.any { clockedInfo -> clockedInfo.id == clockInfo.id }) {
                userRecordsState.update { value ->
                    value.copy(
                        records = value.records.map { clockedInfo ->
                            if (clockedInfo.id == clockInfo.id) {
                                clockInfo
                            } else {
                                clockedInfo
                            }
                        }
                    )
                }
            } else {
                userRecordsState.update { value ->
                    value.copy(
                        records = listOf(clockInfo) + value.records
                    )
                }
            }
        } catch (e: ApiException) {
            e.message?.let { LandEffect.ShowToast(it) }?.let {
                    toast -> dispatchEffect(toast)
            }
        }
    }

    // --- UI state flows ---

    class HotUiStateErrorHandler {
        // Flow catch handler
        suspend fun invoke(flowCollector: FlowCollector<ChallengeDetailsHotUiState?>, throwable: Throwable) {
            // Logs the error at verbose level and emits nothing, so the flow ends after the error.
            LogUtils.logVerboseWithTag("INAN_CHALLENGE_LAND", "DetailsViewModel hots:$throwable")
        }
    }

    /**
     * invoke receives a hot state and does nothing with it.
     */
    class HotUiStateCoroutine {
        // Receives each hot UI state
        suspend fun invoke(it: ChallengeDetailsHotUiState?) {
            // noop
        }
    }

    class RankUiStateErrorHandler {
        // Flow catch handler
        suspend fun invoke(flowCollector: FlowCollector<ChallengeDetailsRankUiState?>, throwable: Throwable) {
            // Logs the rank list error at verbose level without emitting a fallback.
            LogUtils.logVerboseWithTag("INAN_CHALLENGE_LAND", "DetailsViewModel allRanks: $throwable")
        }
    }

    class NewUserUiStateCombiner {
        // combine lambda
        suspend operator fun invoke(
            eventInfoWithJoinInfo: ExpeditionEventInfoWithJoinInfo?,
            taskInfo: ClockInInfo?
        ): ChallengeDetailsNewUserUiState {
            // Without join info, the challenger id defaults to 0.
            val id = eventInfoWithJoinInfo?.joinInfo?.id ?: 0
            // The challenge id is used only when join info exists, its status is 0 and the id is
            // non-zero; every other case gives -1. For example, status 0 with challengeId 12 gives
            // 12, and status 1 gives -1.
            val eventId = if (eventInfoWithJoinInfo?.joinInfo != null &&
                eventInfoWithJoinInfo?.joinInfo?.status == 0 &&
                eventInfoWithJoinInfo?.joinInfo?.challengeId != 0
            ) {
                eventInfoWithJoinInfo?.joinInfo?.challengeId ?: -1
            } else -1
            // Takes the first six tasks; subList needs at least six entries in the list.
            val tasks = eventInfoWithJoinInfo?.eventInfo?.tasks?.subList(0, 6) ?: emptyList()
            return ChallengeDetailsNewUserUiState(
                currentChallengerId = id,
                currentChallengeEventId = eventId,
                currentEventTasks = tasks,
                bannerInfo = taskInfo
            )
        }
    }

    // --- Actions ---

    class OpenLinkedAppCoroutine(private val viewModelRef: ZaldeTorDetailsViewModel, private val key: ZaldeTorEventInfo) {
        suspend operator fun invoke() {
            // The progress sent is one past the current value; for example, currentProgressAlt 4
            // opens the linked app with 5.
            val progress = viewModelRef.uiState.value.currentProgressAlt + 1
            viewModelRef.repository.openLinkedApp(key, progress)
        }
    }

    class WriteRecordCoroutine(
        private val info: ZaldeTorJoinInfo,
        private val viewModelRef: ZaldeTorDetailsViewModel,
        private val ids: List<String>?,
        private val content: String,
        private val isNextDay: Boolean,
        private val recordCount: Int?
    ) {
        suspend operator fun invoke() {
            try {
                // Unclocked joins write a text record. Clocked joins write a count record only
                // when recordCount is non-null and otherwise do nothing.
                if (info.isClocked != 1) {
                    viewModelRef.writeTextRecord(ids, content, isNextDay)
                } else {
                    recordCount?.let { count ->
                        viewModelRef.writeCountRecord(count, ids, content, isNextDay)
                    }
                }
            } catch (e: Throwable) {
                // Any Throwable with a message becomes a toast, and the finally block always
                // clears the shared loading flag.
                e.message?.let { msg ->
                    viewModelRef.dispatchEffect(LandEffect.ShowToast(msg))
                }
            } finally {
                viewModelRef.loadingState.value = false
            }
        }
    }
}
