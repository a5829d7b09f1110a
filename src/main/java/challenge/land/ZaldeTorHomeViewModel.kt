/*
 * Backs a challenge home screen by merging repository flows into two StateFlows: a header state
 * built from rank details, card, rank list and a loading flag, and a body state listing the
 * selected level's events filtered by a category tab. Two mutable indexes, selectedPage for the
 * level and pendingPage for the category, drive the body. They change through actions sent to
 * dispatchAction, through direct calls, or through level broadcasts from LevelBus. selectPage does
 * nothing until the body flow has emitted once. A separate flow exposes the active challenge id
 * from the job manager's vip state.
 */
package challenge.land

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.observe
import app.challenge.ui.LevelBus
import app.land.ChallengeRepository
import app.land.combination.ZaldeTorTabs
import app.land.combination.JoinInfoAndEventInfoCombination
import jobs.UnifiedJobsManager
import app.log.LogUtils
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import com.valmevik.todolist.user.login.LoginManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ZaldeTorHomeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    private val repository: ChallengeRepository,
) : ViewModel() {
    private var loaded = false
    private var ready = false
    private val tabStore = ZaldeTorHomeArgs(savedStateHandle)
    private val tabs = ZaldeTorTabs.list()

    /**
     * getOrThrow throws on a failed result, and the empty catch then ends this flow without a
     * value, so combine never emits and the header stays at its default; loaded is set even then.
     */
    private val challengeUserDetails = repository.getUserRankDetails(LoginManager.getUserId())
        .map { result ->
            loaded = true
            result.getOrThrow()
        }
        .onEach { }
        .catch { }
    /**
     * A failed result becomes an empty rank list.
     */
    private val rankListInfo = repository.getRankList()
        .map { it.getOrDefault(emptyList()) }
    private val zaldeTorCardInfo = repository.getLandCard()
        .map { it.getOrNull() }
        .onEach { }
        .catch { }

    /**
     * Starts true; hideLoading is the only writer and nothing sets it back to true.
     */
    private val loadState = MutableStateFlow(true)

    /**
     * The header stays at its default until all four sources have emitted, and the upstream is
     * kept alive for 5 seconds after the last collector leaves.
     */
    private val headerState = combine(
        challengeUserDetails,
        zaldeTorCardInfo,
        rankListInfo,
        loadState
    ) { userInfo, cardInfo, rankList, loading ->
        ZaldeTorHeaderUiState(
            userInfo = userInfo,
            cardInfo = cardInfo,
            rankList = rankList,
            loading = loading,
        )
    }.onEach { }.catch { }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ZaldeTorHeaderUiState()
    )

    /**
     * A saved level that is missing or not in tabs gives indexOf -1, which takeIf turns into null,
     * so index 0 is used.
     */
    private val selectedPage = MutableStateFlow(
        tabStore.level?.let { level -> tabs.indexOf(level).takeIf { it != -1 } } ?: 0
    )
    /**
     * Index into the category tab list, where 0 is the "全部" entry and means no category filter.
     */
    private val pendingPage = MutableStateFlow(0)

    private val eventList = repository.getEventList()
        .map { it.getOrDefault(emptyList()) }
        .onEach { }
        .catch { }
    private val joinList = repository.getJoinList()
        .map { it.getOrDefault(emptyList()) }
        .onEach { }
        .catch { }

    private val uiState = combine(
        eventList,
        joinList,
        pendingPage,
        selectedPage
    ) { events, joins, idx, selIdx ->
        LogUtils.logDebugWithTag("xxxxx", "uiState:@${selectedPage.hashCode()}=$selIdx")

        // an unknown selection falls back to the first level
        val level = tabs.getOrNull(selIdx) ?: tabs[0]

        val tabEvents = events.filter { it.level == level }

        // Categories keep first-seen order, e.g. categories A, B, A give "全部", A, B.
        val tabList = listOf("全部") + tabEvents.map { it.category }.distinct()

        val targetTab = tabList.getOrNull(idx)

        // An index past the list leaves targetTab null, so only events whose category equals null
        // could pass.
        val tabFiltered = tabEvents.filter {
            idx == 0 || it.category == targetTab
        }

        // Events the user has joined are sorted after the others, and the stable sort keeps the
        // original order within each group.
        val tabFilteredEvents = tabFiltered.map {
            val isUserJoined = joins.any { item -> it.eventId == item.eventId }

            it.copy(
                isJoin = isUserJoined
            )
        }.sortedBy { it.isJoin }

        // Uses every event, not only this level's, and drops joins whose event is not found.
        val joinEvents = joins.mapNotNull { join ->
            events.find { it.eventId == join.eventId }?.let {
                JoinInfoAndEventInfoCombination(join, it)
            }
        }

        // With no categories beyond "全部", an empty tab list is sent.
        ZaldeTorHomeUiState(
            tabFilteredEvents,
            joinEvents,
            selIdx,
            tabs,
            tabList.takeIf { it.size > 1 } ?: listOf(),
            idx,
            LoginManager.getPhoto().orEmpty(),
            LoginManager.getNickname(),
        )
    }.onEach {
        LogUtils.logVerboseWithTag("xxxxx", "uiState: onEach: $ready")
        // Set on the first emission; selectPage depends on it.
        ready = true
    }.flowOn(ioDispatcher).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        ZaldeTorHomeUiState()
    )

    private val actions = MutableSharedFlow<PageNavigationEvent>()

    init {
        viewModelScope.launch {
            actions.collect {
                when (it) {
                    is PageNavigationEvent.ResetEvent -> hideLoading()

                    is PageNavigationEvent.FilterPosition -> setPendingPage(it.position)

                    is PageNavigationEvent.SelectPageEvent -> selectPage(it.page)
                }
            }
        }

        // A level not in tabs gives -1, which the body treats as the first level. The category is
        // reset before the level changes so an old category index is not applied to the new level.
        LevelBus.levelFlow.observe(viewModelScope) {
            val tabIndex = tabs.indexOf(it)

            if (selectedPage.value != tabIndex) {
                pendingPage.value = 0
                selectedPage.value = tabIndex
            }

            LogUtils.logDebugWithTag("xxxxx", "observe: @${selectedPage.hashCode()}=${selectedPage.value}")
        }
    }

    fun dispatchAction(action: PageNavigationEvent): Job {
        return viewModelScope.launch {
            actions.emit(action)
        }
    }

    fun hideLoading() {
        loadState.value = false
    }

    fun setPendingPage(page: Int) {
        pendingPage.update { page }
    }

    /**
     * Selecting the page that is already selected keeps the current category index.
     */
    fun selectPage(page: Int) {
        if (!ready) return
        LogUtils.logVerboseWithTag("xxxxx", "doSelectPage: $page")
        if (selectedPage.value != page) {
            selectedPage.update { page }
            pendingPage.update { 0 } // 清除指定位置
        }
    }

    /**
     * A null or inactive state maps to NONE_TASK_ID, and -1 is shown until the first value
     * arrives.
     */
    private val vipStateFlow = UnifiedJobsManager.vipState.map { state ->
        NewUserEventUiState(state?.getChallengeIdIfActive() ?: NewUserEventUiState.NONE_TASK_ID)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        NewUserEventUiState(-1),
    )

    fun getNotices(): StateFlow<NewUserEventUiState> = vipStateFlow

    fun getUiState(): StateFlow<ZaldeTorHomeUiState> = uiState

    fun getHeaderState(): StateFlow<ZaldeTorHeaderUiState> = headerState
}
