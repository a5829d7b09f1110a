/*
 * Backs a challenge details screen by turning repository flows for the challenge, its join record,
 * the user's rank and the new-user task state into StateFlows, and by running user actions against
 * the repositories. The screen sends Action values through dispatchAction, and one collector
 * started in init routes each of them to a do* handler. Handlers report one-off results, such as
 * dialogs and errors, as UiEvent values on actionChannelFlow. Two MutableStateFlows hold the paged
 * record lists, and handlers edit them in place after clock-ins, edits, counters and likes instead
 * of reloading. Most handlers read uiState.value, which stays at its initial empty state until
 * uiState has a collector and has emitted.
 */
package com.valmevik.todolist.land

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse

import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.Preference
import app.log.LogUtils

import app.ui.UserEventReporter
import app.analysis.inject.AppEvent
import app.analysis.inject.AppEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import landhelper.ChallengeProgressHelper
import app.land.ChallengeRepository as ZaldeTorRepository
import challenge.land.ZaldeTorDetailsArgs as ZaldeTorArgs
import landstate.ZaldeTorUiState
import landstate.EventUiState
import landstate.NewUserUiState
import landstate.RankingUiState
import landstate.RecordsUiState
import newuser.repository.NewUserExpeditionRepository as NewUserRepository
import newusertask.NewUserTaskManager
import app.qualifiers.DispatcherType
import app.qualifiers.Dispatcher
import app.qualifiers.MarkerQualifier as NewUserSource
import widget.ext.isNotNullOrEmpty

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt builds it from the saved navigation arguments, an IO dispatcher and two repositories; the
 * new-user repository is the one bound under the qualifier imported as NewUserSource.
 */
@HiltViewModel
class ZaldeTorDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
    internal val repository: ZaldeTorRepository,
    @NewUserSource private val newUserRepo: NewUserRepository,
) : ViewModel() {
    /**
     * Set while a like request runs, so further taps are ignored until it clears; it is only read
     * and written inside doThumbsUp and its viewModelScope coroutine.
     */
    private var thumbsUpInFlight = false
    /**
     * Keeps finish from running twice at once; each return inside finish after the flag is set
     * clears it again.
     */
    private var finishInProgress = false
    /**
     * Page size for both record lists; a page that returns fewer items than this marks its list as
     * ended.
     */
    internal val pageSize = 20
    /**
     * Navigation arguments read from savedStateHandle; challengeId is used throughout, and a
     * non-null joinId switches both the details source and the starting tab.
     */
    internal val challengeArgs = ZaldeTorArgs(savedStateHandle)

    /**
     * A failed Result throws through getOrThrow, and catch turns it into an empty EventUiState,
     * which also ends this flow. Upstream runs on io and stays active for 5 s after the last
     * collector leaves.
     */
    val eventState: StateFlow<EventUiState> = repository
        .getEventList()
        .map { result -> EventUiState(result.getOrThrow()) }
        .onEach { state ->
            LogUtils.logDebugWithTag("INAN_CHALLENGE_LAND", "DetailsViewModel events: $state")
        }
        .catch { emit(EventUiState()) }
        .flowOn(io)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), EventUiState())

    // Details of the opened record when a join id was passed, otherwise of the challenge itself
    private val combination = (
        challengeArgs.joinId?.let { repository.getChallengeDetailsByJoinId(it) }
            ?: repository.getChallengeDetails(challengeArgs.challengeId)
        )
        .map { result -> result.getOrThrow() }
        .catch { exception ->
            LogUtils.logInfoWithTag(
                "INAN_CHALLENGE_LAND",
                "DetailsViewModel combination: $exception, id=${challengeArgs.challengeId}",
            )
        }
        .onEach { details ->
            LogUtils.logDebugWithTag("INAN_CHALLENGE_LAND", "DetailsViewModel details: $details")
        }
        .flowOn(io)

    /**
     * Join id of the current details, or 0 when they have no join info. distinctUntilChanged only
     * passes real changes, so details carrying ids 5, 5, 7 yield 5 then 7; flatMapLatest with
     * flowOf passes each id through unchanged.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val clockedIdState: Flow<Int> = combination
        .map { details -> details.joinInfo?.id ?: 0 }
        .distinctUntilChanged()
        .flatMapLatest { joinId -> flowOf(joinId) }
        .flowOn(io)

    /**
     * Paging state of the square records; only doLoadMoreSquareRecords appends to it, and
     * doThumbsUp edits like counts in it.
     */
    private val squareRecordsState = MutableStateFlow(RecordsUiState())
    /**
     * Paging state of the user's records; besides paging, clockin and modifyClockInfo prepend or
     * replace entries, and doIncreaseCounter and doThumbsUp update entries by id.
     */
    private val userRecordsState = MutableStateFlow(RecordsUiState())
    val squareRecords: StateFlow<RecordsUiState> = squareRecordsState.asStateFlow()
    val userRecords: StateFlow<RecordsUiState> = userRecordsState.asStateFlow()
    /**
     * True for the whole of doWriteRecord, from the image uploads until the clock-in or edit
     * returns.
     */
    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * The user id is read once, when the view model is built. A failed Result maps to null and a
     * thrown error emits null, so uiState still gets a value. clockin does nothing without
     * non-null rank info.
     */
    private val userRankInfoState = repository
        .getUserRankInfo(LoginManager.getUserId())
        .map { result -> result.getOrNull()?.userRankInfo }
        .onEach { rankInfo ->
            LogUtils.logDebugWithTag("INAN_CHALLENGE_LAND", "DetailsViewModel rankInfo: $rankInfo")
        }
        .catch { emit(null) }

    // A record opened by its join id always starts on the first tab
    private val selectedTabState = MutableStateFlow(
        if (challengeArgs.joinId != null) {
            // A record opened by join id ignores the saved landing tab.
            0
        } else {
            // Otherwise the tab saved by doChangeTabLandingPosition is restored.
            Preference.tabLandingPosition
        },
    )

    /**
     * Any failure yields an empty RankingUiState; sharing works as for eventState.
     */
    val rankingState: StateFlow<RankingUiState> = repository
        .getRankList()
        .map { result -> RankingUiState(result.getOrThrow()) }
        .catch { emit(RankingUiState()) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), RankingUiState())

    /**
     * Merges NewUserTaskManager's tasks and progress; isNewUserChallenge and the new-user handlers
     * read its current value.
     */
    val profileState: StateFlow<NewUserUiState> = combine(
        NewUserTaskManager.taskState,
        NewUserTaskManager.progressState,
    ) { tasks, progress ->
        NewUserUiState(tasks = tasks, progress = progress)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), NewUserUiState())

    /**
     * combine waits until all four sources have emitted once. If the details flow fails, its catch
     * only logs and emits nothing, so uiState keeps its initial empty value. After that, any
     * source change rebuilds the whole state on io.
     */
    val uiState: StateFlow<ZaldeTorUiState> = combine(
        combination,
        selectedTabState,
        clockedIdState,
        userRankInfoState,
    ) { details, selectedTab, clockedId, userRankInfo ->
        val eventInfo = details.eventInfo
        val joinInfo = details.joinInfo
        val clockedInfos = details.clockedInfos
        val todayClockedInfo = details.todayClockedInfo
        val weekReport = details.weekReport
        // A shallow copy, so the state holds a separate EventInfo instance from the one in
        // details.
        val eventInfoCopy = eventInfo?.copy()
        // Missing daily events and feedbacks become empty lists, so the state never holds null for
        // them.
        val dailyEvents = details.dailyEvents ?: emptyList()
        val feedbacks = details.feedbacks ?: emptyList()
        // Progress items need both the event and a join record; without either, the list is empty.
        val progressItems = if (eventInfo != null && joinInfo != null) {
            ChallengeProgressHelper.buildProgressItems(eventInfo, joinInfo, clockedInfos)
        } else {
            emptyList()
        }
        // Records are grouped by day even when there is no join info.
        val recordsByDay = ChallengeProgressHelper.groupByDay(clockedInfos)
        // Photo and nickname are read from LoginManager on each rebuild and are not observed, so a
        // profile change appears only when another source emits.
        val avatarUrl = LoginManager.getPhoto() ?: ""
        val nickname = LoginManager.getNickname()
        // 0 when there is no event info.
        val challengeDays = eventInfo?.challengeDays ?: 0
        // Arguments are positional and must follow ZaldeTorUiState's constructor order; the last
        // one tells whether the screen was opened by join id.
        ZaldeTorUiState(
            eventInfoCopy,
            joinInfo,
            dailyEvents,
            feedbacks,
            clockedInfos,
            todayClockedInfo,
            weekReport,
            recordsByDay,
            progressItems,
            selectedTab,
            avatarUrl,
            nickname,
            clockedId,
            challengeDays,
            userRankInfo,
            challengeArgs.joinId != null,
        )
    }.catch {
        // Any failure while building the state replaces it with an empty ZaldeTorUiState.
        emit(ZaldeTorUiState())
    }.onEach { state ->
        LogUtils.logDebugWithTag("INAN_CHALLENGE_LAND", "DetailsViewModel uiState: $state")
    }.flowOn(io)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ZaldeTorUiState())

    /**
     * With no replay or buffer, each emit in dispatchAction waits until the collector in init
     * takes the action, and that single collector handles actions one at a time.
     */
    private val actionChannel = MutableSharedFlow<Action>()
    /**
     * Has no replay, so an effect emitted while the screen has no collector is lost.
     */
    private val effectChannel = MutableSharedFlow<UiEvent>()
    /**
     * Despite its name, this exposes effectChannel, the UiEvent stream, read-only.
     */
    val actionChannelFlow: SharedFlow<UiEvent> = effectChannel.asSharedFlow()

    /**
     * Starts three coroutines at construction: the action router, the first page of the user's
     * records, and a reward claim once new-user progress reaches 7 completed days.
     */
    init {
        viewModelScope.launch {
            // Handlers that launch their own coroutines return at once, so a slow request does not
            // delay later actions; the two tab handlers finish inline.
            actionChannel.collect { action ->
                when (action) {
                    is Action.ChangeTab -> doChangeTab(action.index)
                    is Action.ChangeTabLandingPosition -> doChangeTabLandingPosition(action.index)
                    is Action.Exit -> doExit()
                    is Action.GetNewUserFinalReward -> doGetNewUserFinalReward()
                    is Action.IncreaseCounter -> doIncreaseCounter()
                    is Action.Join -> doJoin()
                    is Action.LoadMoreSquareRecords -> doLoadMoreSquareRecords()
                    is Action.LoadMoreUserRecords -> doLoadMoreUserRecords()
                    is Action.OpenLinkedApp -> doOpenLinkedApp()
                    is Action.SelectReminderTime -> doSelectReminderTime(action.time)
                    is Action.ThumbsUp -> doThumbsUp(action.id, action.isCurrentUserThumbsUp)
                    is Action.UpdateNewUserShowingCompDays -> doUpdateNewUserShowingCompDays()
                    is Action.WriteRecord -> doWriteRecord(
                        action.recordId,
                        action.imagePaths,
                        action.detail,
                        action.isShowWeeklyReport,
                    )
                }
            }
        }

        viewModelScope.launch {
            // Loads page 1 of the user's records; square records load only on request.
            doLoadMoreUserRecords()
        }

        viewModelScope.launch {
            // Reads progress once; null counts as 0 days, so 6 days skips the claim and 7 or more
            // claims the reward.
            if ((NewUserTaskManager.progressState.value?.completedDays ?: 0) >= 7) {
                doGetNewUserFinalReward()
            }
        }
    }

    /**
     * Clocks in for today, then either hands over to finish or shows the clock-in dialog, and
     * finally puts the new record at the top of the user's list.
     */
    private suspend fun clockin(
        joinId: Int,
        images: List<String>,
        message: String,
        isShowWeeklyReport: Boolean,
    ) {
        // The rank info from before the clock-in is kept so both old and new can be shown; without
        // it, no request is sent.
        val tempUserRankInfo = uiState.value.userRankInfo?.copy() ?: return
        val result = withContext(io) {
            repository.clockIn(joinId, message, images, isShowWeeklyReport)
        }
        val clockResult = result.getOrNull()
        // If event info is missing here, the clock-in has already been sent, but nothing is
        // reported, shown or added to the list.
        val eventInfo = uiState.value.eventInfo?.copy() ?: return
        // Each event goes through both reportEvent and reportMap, with the same name and values.
        UserEventReporter.reportEvent(
            "challenge_finish_trigger",
            values = mapOf("name" to eventInfo.name, "level" to eventInfo.level),
        )
        UserEventReporter.reportMap(
            "challenge_finish_trigger",
            mapOf("name" to eventInfo.name, "level" to eventInfo.level),
        )

        // The upload event is reported only when the record has images or text.
        if (images.isNotEmpty() || message.isNotNullOrEmpty()) {
            UserEventReporter.reportEvent(
                "challenge_uploaddetail_trigger",
                values = mapOf("name" to eventInfo.name, "level" to eventInfo.level),
            )
            UserEventReporter.reportMap(
                "challenge_uploaddetail_trigger",
                mapOf("name" to eventInfo.name, "level" to eventInfo.level),
            )
        }

        // Read before refreshChallenge runs, so it reflects uiState from before this clock-in.
        val currentProgress = uiState.value.currentProgress
        // A failed call or a null payload ends here with an error effect that carries the
        // exception message when there is one.
        if (result.isFailure || clockResult == null) {
            dispatchEffect(UiEvent.ErrorEvent(result.exceptionOrNull()?.message ?: ""))
            return
        }

        // New-user progress is refreshed only for the new-user challenge; its completedDays goes
        // into the dialog.
        val newUserClockInfo = if (isNewUserChallenge()) {
            NewUserTaskManager.refreshProgress()
        } else {
            null
        }

        // isFinished 1 hands over to finish, which shows success or failure; otherwise the
        // challenge is refreshed and the ordinary dialog follows.
        if (clockResult.joinInfo.isFinished == 1) {
            finish(clockResult.joinInfo, tempUserRankInfo)
        } else {
            withContext(io) {
                repository.refreshChallenge(challengeArgs.challengeId)
            }

            // records are read after the refresh and a 300 ms pause, so they include refreshed
            // details if uiState has caught up by then.
            delay(300)

            val records = uiState.value.records
            val newUserProgress = if (isNewUserChallenge() && newUserClockInfo != null) {
                newUserClockInfo.completedDays
            } else {
                0
            }
            dispatchEffect(
                UiEvent.Dialog.ClockInEvent(
                    eventInfo,
                    clockResult.joinInfo,
                    clockResult.clockedInfo,
                    currentProgress,
                    records,
                    newUserProgress,
                    tempUserRankInfo,
                    clockResult.rankInfo,
                ),
            )
        }

        // Runs after both branches; the record is prepended without the id check that
        // modifyClockInfo performs.
        userRecordsState.update { state ->
            state.copy(list = listOf(clockResult.clockedInfo) + state.list)
        }
    }

    /**
     * The returned Job completes once the action has been emitted, not when its handler has
     * finished.
     */
    fun dispatchAction(action: Action): Job {
        return viewModelScope.launch {
            actionChannel.emit(action)
        }
    }

    /**
     * Each effect is emitted in its own coroutine, so callers never wait on the screen.
     */
    private fun dispatchEffect(effect: UiEvent): Job {
        return viewModelScope.launch {
            effectChannel.emit(effect)
        }
    }

    /**
     * Changes only the shown tab; the landing tab stored in Preference stays as it is.
     */
    private fun doChangeTab(index: Int) {
        selectedTabState.value = index
    }

    /**
     * Stores the tab for the next opening and shows it now.
     */
    private fun doChangeTabLandingPosition(index: Int) {
        LogUtils.logDebugWithTag("V_450", "doChangeTabLandingPosition: index=$index")
        Preference.tabLandingPosition = index
        selectedTabState.value = index
    }

    /**
     * For a regular challenge, only the main repository is told, using the join id or 0. For the
     * new-user challenge, the new-user exit must succeed first; on failure, an error is shown and
     * the main exit is skipped.
     */
    private fun doExit() {
        viewModelScope.launch {
            if (!isNewUserChallenge()) {
                repository.exitChallenge(uiState.value.joinInfo?.id ?: 0)
                return@launch
            }
            val result = newUserRepo.exitChallenge(0)
            if (!result.isSuccess) {
                dispatchEffect(UiEvent.ErrorEvent(result.exceptionOrNull()?.message ?: ""))
                return@launch
            }
            NewUserTaskManager.refreshTasks()
            repository.exitChallenge(uiState.value.joinInfo?.id ?: 0)
        }
    }

    private fun doGetNewUserFinalReward() {
        viewModelScope.launch {
            // The returned ranking is passed into the reward dialog.
            val ranking = newUserRepo.getFinalReward()
            // -1 means no reward could be claimed
            if (ranking == -1) return@launch

            UserEventReporter.reportEvent("todo_task_7days_getprize_finish")
            // Tasks are captured before refreshTasks, so the dialog lists the final-reward tasks
            // as they were before the claim.
            val tasks = NewUserTaskManager.taskState.value?.finalReward?.tasks ?: emptyList()
            NewUserTaskManager.refreshTasks()
            // Listeners on the app event bus are told of the reward before the dialog effect is
            // sent.
            AppEventBus.post(AppEvent.NewUserRewardReceived)
            dispatchEffect(UiEvent.RewardEvent(ranking, tasks))
        }
    }

    private fun doIncreaseCounter() {
        viewModelScope.launch {
            // Needs today's clocked record; without one, nothing happens.
            val clockedId = uiState.value.todayClockedInfo?.id ?: return@launch
            val result = repository.increaseCounter(clockedId)
            val clockedInfo = result.getOrNull()
            // A null record with no exception is dropped silently; with an exception, its message
            // is shown.
            if (clockedInfo == null) {
                result.exceptionOrNull()?.let {
                    dispatchEffect(UiEvent.ErrorEvent(it.message ?: ""))
                }
                return@launch
            }

            repository.refreshChallenge(challengeArgs.challengeId)

            // Only replace the record when it is already in the user's list
            if (userRecordsState.value.list.any { it.id == clockedId }) {
                // Only the entry with the matching id is swapped for the returned record.
                userRecordsState.update { state ->
                    state.copy(
                        list = state.list.map {
                            if (it.id == clockedId) clockedInfo else it
                        },
                    )
                }
            }
        }
    }

    /**
     * Joins on io; the result is not inspected here.
     */
    private fun doJoin() {
        viewModelScope.launch {
            withContext(io) {
                repository.joinChallenge(challengeArgs.challengeId)
            }
        }
    }

    private fun doLoadMoreSquareRecords() {
        val state = squareRecordsState.value
        val isJoined = uiState.value.joinInfo?.isJoined == true
        // isLoading is set before launching, so a second call before the request returns is
        // ignored; isEnd stops calls after the last page.
        if (!state.isLoading && !state.isEnd) {
            // Users who have not joined only see the first page
            if (state.page > 0 && !isJoined) return
            squareRecordsState.value = state.copy(isLoading = true)
            viewModelScope.launch {
                val records = withContext(io) {
                    // Asks for state.page + 1, so page 0 requests page 1. Only the first emission
                    // is taken, and a failure gives an empty list.
                    repository.getSquareRecords(challengeArgs.challengeId, state.page + 1, pageSize)
                        .first().getOrDefault(emptyList())
                }
                // The positional arguments are the merged list deduplicated by id, loading off,
                // the end flag and the next page. With pageSize 20, a full page of 20 keeps
                // paging, while 7 items, or 0 from a failed request, end the list.
                squareRecordsState.update { current ->
                    current.copy(
                        (current.list + records).distinctBy { it.id },
                        false,
                        records.size < pageSize,
                        current.page + 1,
                    )
                }
            }
        }
    }

    /**
     * Same paging as the square records, without the join check; init calls it for the first page.
     */
    private fun doLoadMoreUserRecords() {
        val state = userRecordsState.value
        if (!state.isLoading && !state.isEnd) {
            userRecordsState.value = state.copy(isLoading = true)
            viewModelScope.launch {
                val records = withContext(io) {
                    repository.getUserRecords(challengeArgs.challengeId, state.page + 1, pageSize)
                        .first().getOrDefault(emptyList())
                }
                userRecordsState.update { current ->
                    current.copy(
                        (current.list + records).distinctBy { it.id },
                        false,
                        records.size < pageSize,
                        current.page + 1,
                    )
                }
            }
        }
    }

    private fun doOpenLinkedApp() {
        viewModelScope.launch {
            val eventInfo = uiState.value.eventInfo ?: return@launch
            withContext(io) {
                // Passes the progress plus one, so progress 3 sends 4.
                repository.openLinkedApp(eventInfo, uiState.value.currentProgress + 1)
            }
        }
    }

    private fun doSelectReminderTime(time: Int) {
        // Returns at once without a join record; the binding uses joinId and planLevel, not id.
        val joinInfo = uiState.value.joinInfo ?: return
        viewModelScope.launch {
            withContext(io) {
                repository.bindReminder(joinInfo.joinId, joinInfo.planLevel, time)
            }
        }
    }

    private fun doThumbsUp(id: Int, isCurrentUserThumbsUp: Boolean) {
        if (thumbsUpInFlight) return
        thumbsUpInFlight = true
        viewModelScope.launch {
            val result = withContext(io) {
                // runCatching means a thrown error only skips the local update below.
                runCatching { repository.thumbsUp(id) }
            }
            if (result.isSuccess) {
                // Toggles the like: if the user already liked it, the count drops by one and
                // isLike becomes 0, otherwise the count rises and isLike becomes 1. For example,
                // 12 liked becomes 11 unliked. Both lists are updated because the record may sit
                // in either.
                squareRecordsState.update { state ->
                    state.copy(
                        list = state.list.map {
                            if (it.id == id) {
                                it.copy(
                                    likeNum = if (isCurrentUserThumbsUp) it.likeNum - 1 else it.likeNum + 1,
                                    isLike = if (isCurrentUserThumbsUp) 0 else 1,
                                )
                            } else {
                                it
                            }
                        },
                    )
                }
                userRecordsState.update { state ->
                    state.copy(
                        list = state.list.map {
                            if (it.id == id) {
                                it.copy(
                                    likeNum = if (isCurrentUserThumbsUp) it.likeNum - 1 else it.likeNum + 1,
                                    isLike = if (isCurrentUserThumbsUp) 0 else 1,
                                )
                            } else {
                                it
                            }
                        },
                    )
                }
            }
            // Cleared after success or failure, which allows the next like.
            thumbsUpInFlight = false
        }
    }

    private fun doUpdateNewUserShowingCompDays() {
        viewModelScope.launch {
            // Stores completedDays under the profile's user id, or 0 when there is no progress.
            Preference.saveNewUserShowingCompDays(
                profileState.value.userId.toString(),
                profileState.value.progress?.completedDays ?: 0,
            )
            NewUserTaskManager.refreshProgress()
        }
    }

    /**
     * Uploads the local images and then either clocks in or edits an existing record, showing the
     * loading flag throughout.
     */
    private fun doWriteRecord(
        recordId: Int?,
        imagePaths: List<String>,
        detail: String,
        isShowWeeklyReport: Boolean,
    ) {
        viewModelScope.launch {
            val joinInfo = uiState.value.joinInfo ?: return@launch
            loadingState.value = true
            var errorMessage = ""
            // Local images are uploaded first, remote ones are kept as they are
            val images = imagePaths.mapNotNull { path ->
                if (path.startsWith("http")) {
                    path
                } else {
                    File(path).takeIf { it.exists() }?.let { file ->
                        val result = withContext(io) {
                            runCatching { repository.uploadImage(file) }
                        }
                        result.exceptionOrNull()?.message?.takeIf { it.isNotEmpty() }?.let {
                            errorMessage = it
                        }
                        result.getOrNull()
                    }
                }
            }
            // Upload errors are shown, but the write still goes on with the images that succeeded.
            if (errorMessage.isNotNullOrEmpty()) {
                dispatchEffect(UiEvent.ErrorEvent(errorMessage))
            }
            // Not yet clocked today (status other than 1): clock in with the join id. Already
            // clocked: edit recordId if one was given; with neither, nothing is sent.
            if (uiState.value.joinInfo?.todayClockStatus != 1) {
                clockin(joinInfo.id, images, detail, isShowWeeklyReport)
            } else if (recordId != null) {
                modifyClockInfo(recordId, images, detail, isShowWeeklyReport)
            }
            // Reached even when clockin returns early, since those returns are normal returns.
            loadingState.value = false
        }
    }

    /**
     * Ends the challenge on the server after the last clock-in and shows a success or failure
     * dialog, depending on the returned status.
     */
    private suspend fun finish(
        joinInfo: ZaldeTorJoinInfo,
        lastRankInfo: UserRankInfoResponse.UserRankInfo,
    ) {
        if (finishInProgress) return
        finishInProgress = true
        delay(300)
        val records = uiState.value.records
        LogUtils.logInfoWithTag("INAN_CHALLENGE_LAND", "DetailsViewModel finish0: records=$records")
        val result = withContext(io) {
            repository.finishChallenge(joinInfo.id)
        }
        val finishResult = result.getOrNull()
        val eventInfo = uiState.value.eventInfo ?: run { finishInProgress = false; return }
        // Status 2 counts as success and needs both a new join info and a rank info; status 3
        // counts as failure. Any other status shows no dialog but still refreshes.
        if (finishResult?.joinInfo?.status == 2) {
            val newJoinInfo = finishResult.joinInfo ?: run { finishInProgress = false; return }
            val newRankInfo = finishResult.rankInfo ?: run { finishInProgress = false; return }
            UserEventReporter.reportEvent(
                "challenge_success_trigger",
                values = mapOf("name" to eventInfo.name, "level" to eventInfo.level),
            )
            UserEventReporter.reportMap(
                "challenge_success_trigger",
                mapOf("name" to eventInfo.name, "level" to eventInfo.level),
            )
            dispatchEffect(UiEvent.Dialog.SuccessEvent(eventInfo, newJoinInfo, records, lastRankInfo, newRankInfo))
        } else if (finishResult?.joinInfo?.status == 3) {
            UserEventReporter.reportEvent(
                "challenge_fail_trigger",
                values = mapOf("name" to eventInfo.name, "level" to eventInfo.level),
            )
            UserEventReporter.reportMap(
                "challenge_fail_trigger",
                mapOf("name" to eventInfo.name, "level" to eventInfo.level),
            )
            // Days left are taken from the clock-in's join info, so 21 total and 18 clocked give
            // 3; the new rank falls back to the previous one.
            dispatchEffect(
                UiEvent.Dialog.FailEvent(
                    joinInfo.totalDays - joinInfo.clockedDays,
                    lastRankInfo,
                    finishResult.rankInfo ?: lastRankInfo,
                ),
            )
        }
        // Skipped when an early return above has already cleared the flag.
        withContext(io) {
            repository.refreshChallenge(challengeArgs.challengeId)
        }
        finishInProgress = false
    }

    /**
     * True only when event info exists and the new-user profile's eventId equals its id, so it is
     * false until uiState has details.
     */
    fun isNewUserChallenge(): Boolean {
        val eventInfo = uiState.value.eventInfo
        return eventInfo != null && profileState.value.eventId == eventInfo.id
    }

    private suspend fun modifyClockInfo(
        recordId: Int,
        images: List<String>,
        message: String,
        isShowWeeklyReport: Boolean,
    ) {
        val result = withContext(io) {
            repository.modifyClockInfo(recordId, images, message, isShowWeeklyReport)
        }
        // Success with a null payload changes nothing; a failure shows an error.
        if (result.isSuccess) {
            val clockedInfo = result.getOrNull()
            if (clockedInfo != null) {
                // The record is replaced if an entry with its id is loaded, otherwise it is
                // prepended.
                if (userRecordsState.value.list.any { it.id == clockedInfo.id }) {
                    userRecordsState.update { state ->
                        state.copy(
                            list = state.list.map {
                                if (it.id == clockedInfo.id) clockedInfo else it
                            },
                        )
                    }
                } else {
                    userRecordsState.update { state ->
                        state.copy(list = listOf(clockedInfo) + state.list)
                    }
                }
            }
        } else {
            dispatchEffect(UiEvent.ErrorEvent(result.exceptionOrNull()?.message ?: ""))
        }
    }
}
