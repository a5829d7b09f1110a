/*
 * Builds the land home screen's state from repository flows and in-memory selections, and exposes
 * that state to the page as flows. Two aggregates come out of it. userState combines land info,
 * status, rank list and dialog visibility. uiState filters events by the selected category and sub
 * tab, marks the joined ones and pairs each join with its event. Page actions go through
 * dispatchAction into a shared flow, and the init collector turns them into calls that write the
 * MutableStateFlows both aggregates combine.
 */
package com.valmevik.todolist.land

import app.ui.AppState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import com.valmevik.todolist.user.login.LoginManager
import dagger.hilt.android.lifecycle.HiltViewModel
import app.qualifiers.DispatcherType
import app.qualifiers.Dispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.land.combination.JoinInfoAndEventInfoCombination as JoinedEvent
import landdata.LandCategories
import landdata.LandInfo
import app.land.ChallengeRepository as ZaldeTorRepository
import landstate.LandEventsState
import landstate.LandHomeState
import landstate.LandTabState
import landstatus.LandStatus
import prefs.GuidePrefs

/**
 * 挑战主页 ViewModel
 * 负责组合主页的各个状态流，并处理页面分发过来的操作（关闭弹窗、切换分类、切换子标签）。
 */
@HiltViewModel
class ZaldeTorHomeViewModel @Inject constructor(
    /**
     * 状态保存句柄
     */
    private val savedState: SavedStateHandle,
    /**
     * IO调度器，用于列表状态的组合计算
     */
    @Dispatcher(dispatcher = DispatcherType.IO)
    private val ioDispatcher: CoroutineDispatcher,
    /**
     * 数据仓库，提供挑战相关数据接口
     */
    private val repository: ZaldeTorRepository
) : ViewModel() {

    /**
     * 分类名称列表
     */
    private val filters: List<String> = LandCategories.all()

    private var guideShown: Boolean = false

    /**
     * 当前用户的挑战信息流
     */
    private val landInfo: Flow<LandInfo> = repository.getLandInfo(LoginManager.getUserId())
        .map { result -> result.getOrThrow() }
        .catch { emit(LandInfo()) }
        .onStart { }

    /**
     * 排行榜流
     */
    private val rankList: Flow<List<ZaldeTorRankInfo>> = repository.getRankList()
        .map { result -> result.getOrDefault(emptyList()) }

    /**
     * 状态数据流
     */
    private val statusInfo: Flow<LandStatus> = repository.getStatusInfo()
        .map { result -> result.getOrThrow() }
        .catch { emit(LandStatus()) }
        .onStart { }

    /**
     * 弹窗是否显示，默认 true
     */
    private val dialogVisible = MutableStateFlow(true)

    /**
     * 用户状态聚合流
     * 聚合4个子流：挑战信息、状态数据、排行榜、弹窗状态
     */
    private val userState: StateFlow<LandHomeState> = combine(
        landInfo,
        statusInfo,
        rankList,
        dialogVisible,
        ::LandHomeState
    ).catch {
        // Errors from any of the four sources reach this catch, including ones from rankList,
        // which has no catch of its own, and the whole state then becomes the default
        // LandHomeState.
        emit(LandHomeState())
    }.onStart {
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = LandHomeState()
    )

    /**
     * 当前分类索引
     */
    private val filterIndex = MutableStateFlow(0)

    /**
     * 当前分类下的子标签索引（0 为「全部」）
     */
    private val pageIndex = MutableStateFlow(0)

    /**
     * 创建时读取的引导标记，读取后立即写入 true
     */
    private val isFirstVisitLand: Boolean = GuidePrefs.landGuideVisited.also {
        // also returns the value read before this block runs, so isFirstVisitLand keeps the flag's
        // earlier value and is true only if the flag was already set before this instance was
        // built.
        GuidePrefs.landGuideVisited = true
    }

    /**
     * 地图引导：标记未置位时先显示，2 秒后隐藏
     */
    private val showGuideMap: StateFlow<Boolean> =
        flow {
            // Because of SharingStarted.Eagerly this timer starts when the ViewModel is built, not
            // when the page subscribes; with the flag unset the value is true for 2000 ms, then
            // false.
            emit(!isFirstVisitLand)
            delay(2000)
            emit(false)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    /**
     * 问号说明：标记已置位时直接隐藏，否则 2.5 秒后显示
     */
    private val showGuideQuestion: Flow<Boolean> =
        flow {
            // With the flag set this emits a single false and completes, so no question hint is
            // ever shown.
            if (isFirstVisitLand) {
                emit(false)
                return@flow
            }
            delay(2500)
            emit(true)
        }

    /**
     * 手势引导：2.5 秒后按标记显示 1 秒，结束后重新显示弹窗
     */
    private val showGuideHand: Flow<Boolean> =
        flow {
            // combine emits nothing until every source has a value, so this immediate false lets
            // uiState appear without waiting the 2500 ms.
            emit(false)
            delay(2500)
            emit(!isFirstVisitLand)
            delay(1000)
            emit(false)
            // Runs whether or not the hand was shown, so a dismissed dialog reappears 3500 ms
            // after this flow starts; because uiState restarts its sources after more than 5000 ms
            // without subscribers, the wait and the reopening repeat on each restart.
            dialogVisible.value = true
        }

    /**
     * 事件信息流（带错误处理）
     */
    private val events: Flow<List<ZaldeTorEventInfo>> = repository.getEvents()
        .map { result -> result.getOrThrow() }
        .catch { emit(emptyList()) }
        .onStart { }

    /**
     * 事件参与流（带错误处理）
     */
    private val joins: Flow<List<ZaldeTorJoinInfo>> = repository.getJoins()
        .map { result -> result.getOrThrow() }
        .catch { emit(emptyList()) }
        .onStart { }

    /**
     * 列表状态流：按当前分类与子标签筛选事件，标记已参与的事件，并整理出参与记录对应的事件。
     */
    private val uiState: StateFlow<LandEventsState> = combine(
        events,
        joins,
        pageIndex,
        filterIndex,
        showGuideHand
    ) { eventList, joinList, subIndex, categoryIndex, handVisible ->
        // 索引越界时回落到第一个分类
        val category = filters.getOrNull(categoryIndex) ?: filters[0]
        // An event's level is compared with the category name; an out-of-range category index has
        // already fallen back to filters[0] above.
        val categoryEvents = eventList.filter { it.level == category }
        // Example: category events whose categories are A, B, A give the sub tabs 全部, A, B.
        val subTabs = listOf("全部") + categoryEvents.map { it.category }.distinct()
        val showAll = subIndex == 0
        // With those tabs, index 2 selects B; an index past the end gives null, which matches only
        // events whose category is null.
        val subTab = subTabs.getOrNull(subIndex)
        // sortedBy puts unjoined events (false) before joined ones and keeps the original order
        // within each group; the joined check scans the whole join list for every event.
        val shownEvents = categoryEvents
            .filter { showAll || it.category == subTab }
            .map { event ->
                event.copy(isJoin = joinList.any { join -> event.id == join.eventId })
            }
            .sortedBy { it.isJoin }
        // Each join is looked up in the unfiltered event list, so joined events from every
        // category are listed; joins with no matching event are dropped, and each duplicate join
        // yields its own pair.
        val joinedEvents = joinList.mapNotNull { join ->
            eventList.firstOrNull { it.id == join.eventId }?.let { event -> JoinedEvent(join, event) }
        }
        // Arguments are positional, so their order has to match LandEventsState's constructor; a
        // null nickname becomes an empty string.
        LandEventsState(
            shownEvents,
            joinedEvents,
            categoryIndex,
            filters,
            // 只有「全部」和一个子标签时不展示子标签
            if (subTabs.size > 2) subTabs else emptyList(),
            subIndex,
            LoginManager.getNickname() ?: "",
            LoginManager.getPhoto(),
            handVisible
        )
    }.catch { emit(LandEventsState()) }.flowOn(ioDispatcher).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = LandEventsState()
    )

    /**
     * 主页页签状态流，初始为 -1
     */
    private val pagerState: StateFlow<LandTabState> = AppState.currentTab
        .map { tab -> LandTabState(tab.index) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = LandTabState(-1)
        )

    /**
     * 页面操作通道
     */
    private val actionChannel = MutableSharedFlow<ZaldeTorAction>()

    init {
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime in viewModelScope; action kinds other than the
            // three handled here are ignored.
            actionChannel.collect { action ->
                when (action) {
                    is ZaldeTorAction.DismissDialog -> dismissDialog()
                    is ZaldeTorAction.SelectPage -> setPageIndex(action.index)
                    is ZaldeTorAction.SelectFilter -> setFilterIndex(action.index)
                    else -> Unit
                }
            }
        }
    }

    /**
     * 分发页面操作到通道
     */
    fun dispatchAction(action: ZaldeTorAction): Job {
        return viewModelScope.launch {
            // The shared flow has no replay or buffer, so emit suspends until the collector has
            // taken the action and the returned Job completes after that; an action emitted while
            // no collector is active is dropped.
            actionChannel.emit(action)
        }
    }

    /**
     * 关闭弹窗
     */
    fun dismissDialog() {
        // showGuideHand sets this back to true when it finishes, so the dialog can reopen after
        // being dismissed here.
        dialogVisible.value = false
    }

    /**
     * 设置子标签索引
     */
    fun setPageIndex(index: Int) {
        // There is no range check here; uiState resolves the index with getOrNull, as traced
        // there.
        pageIndex.update { index }
    }

    /**
     * 设置分类索引
     */
    fun setFilterIndex(index: Int) {
        // Reselecting the current category keeps the sub tab; the two updates are separate, so
        // uiState may briefly combine the new category with the old sub tab index before the reset
        // to 0 arrives.
        if (filterIndex.value != index) {
            filterIndex.update { index }
            // 当分类变化时，子标签重置为「全部」
            pageIndex.update { 0 }
        }
    }

    /**
     * Holds LandTabState(-1) until AppState.currentTab delivers a tab, then that tab's index.
     */
    fun getPagerState(): StateFlow<LandTabState> {
        return pagerState
    }

    /**
     * Hot and running since construction, so a late subscriber sees only the current value.
     */
    fun getShowGuideMap(): StateFlow<Boolean> {
        return showGuideMap
    }

    /**
     * Cold flow: each collection starts its own 2500 ms delay.
     */
    fun getShowGuideQuestion(): Flow<Boolean> {
        return showGuideQuestion
    }

    /**
     * 列表状态流
     */
    fun getUiState(): StateFlow<LandEventsState> {
        // Sources keep running for 5000 ms after the last subscriber leaves, so a short
        // interruption keeps the current values without restarting the hand guide timer.
        return uiState
    }

    /**
     * 用户状态聚合流
     */
    fun getUserState(): StateFlow<LandHomeState> {
        // Holds the default LandHomeState until all four sources have emitted at least once.
        return userState
    }
}
