package com.valmevik.todolist.collectionbox

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import collectiontype.FilterType
import collectiontype.MoveTarget
import collectiontype.PageType
import com.valmevik.todolist.Preference
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.database.bean.isCompleted
import com.valmevik.todolist.database.bean.isUncompleted
import com.valmevik.todolist.user.login.LoginManager
import dagger.hilt.android.lifecycle.HiltViewModel
import app.helpers.DateTimeUtil
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.quadrant.TodoBeanItem
import com.valmevik.todolist.database.TodolistDatabase
import user.vip.VipStateHolder

@HiltViewModel
class CollectionBoxViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO)
    private val io: CoroutineDispatcher
) : ViewModel() {

    // ---- 输入源 ----
    private val searchQuery = MutableStateFlow<String?>(null)
    /**
     * A null searchQuery means no category filter, so combine below can emit as soon as the
     * category and target flows have each produced a value.
     */
    private val categories = TodolistDatabase.observeCategories()
    private val targets = TodolistDatabase.observeTargets(0)

    /**
     * Groups the three filter sources so that uiState can take them as one input; this keeps its
     * combine at five flows.
     */
    private val filterInputs: Flow<Triple<String?, List<TodoCatBean>, List<Target>>> =
        combine(searchQuery, categories, targets, ::Triple)

    /**
     * Sends the current VIP value once and then every change reported by VipStateHolder, so
     * uiState always starts with a known VIP flag.
     */
    private val isVip = callbackFlow {
        VipStateHolder.registerVipState(this) { isVip ->
            trySend(isVip)
        }
        send(LoginManager.isVip())
        awaitClose()
    }

    /**
     * Despite its name, this flag is the edit mode: when true, a click toggles selection instead
     * of opening the editor.
     */
    private val loading = MutableStateFlow(false)
    private val selectedIds = MutableStateFlow<Set<String>>(emptySet())
    private val filterType = MutableStateFlow(FilterType.ALL)

    /**
     * A saved "page" value of 0 opens the history page; any other value, or none at all, opens the
     * collection page.
     */
    private val pageType = MutableStateFlow(
        when (savedStateHandle.get<Int>("page")) {
            0 -> PageType.HISTORY
            else -> PageType.COLLECTION
        }
    )

    /**
     * Reversing the sort order puts the highest sort value first, which is the order that doSwap
     * works with.
     */
    private val collectionItems: Flow<List<TodoBeanItem>> =
        TodolistDatabase.mDatabase.todoBeanDao.findDatelessAsFlow()
            .map { beans -> TodoBeanItem.mapToTodoBeanItem(*beans.sortedByDescending { it.sort }.toTypedArray()) }

    private val historyItems: Flow<List<TodoBeanItem>> =
        TodolistDatabase.mDatabase.todoBeanDao.findAllParentPlansAsFlow().map { beans ->
            // Unfinished one-off plans of the days before today.
            val todayStart = DateTimeUtil.todayStartSeconds()
            // The lower bound of 1 leaves out beans with beginTime 0 as well as anything starting
            // today or later; only beans with no rule and a state other than 1 are kept.
            val pastBeans = beans.filter { it.beginTime in 1 until todayStart && it.rule.isNullOrEmpty() && it.state != 1 && it.isUncompleted() }
            TodoBeanItem.mapToTodoBeanItem(*pastBeans.sortedByDescending { it.beginTime }.toTypedArray())
        }

    /**
     * Both page lists stay collected all the time, so switching the page only picks the other list
     * and does not start a new query.
     */
    private val pageItems: Flow<Triple<PageType, FilterType, List<TodoBeanItem>>> =
        combine(pageType, collectionItems, historyItems, filterType) { page, collection, history, filter ->
            Triple(page, filter, if (page == PageType.HISTORY) history else collection)
        }

    // ---- 最终 UI 状态 ----
    val uiState: StateFlow<CollectionBoxUiState> = combine(
        loading, selectedIds, pageItems, filterInputs, isVip
    ) { isLoading, selected, page, filters, vip ->
        val (query, categories, targets) = filters
        val (pageType, filterType, itemList) = page

        // 过滤
        val filteredItemList = itemList.filter { item ->
            val filterByType = if (pageType == PageType.HISTORY) vip else true
            // A null query keeps every item, the empty string keeps only items whose bean has no
            // cid, and any other value keeps items whose cid equals it.
            val filterByQuery = when {
                query == null -> true
                query == "" && item.bean?.cid == null -> true
                item.bean?.cid == query -> true
                else -> false
            }
            // Items without a bean never pass the UNFINISHED or FINISHED filters, because null ==
            // true is false.
            val filterByState = when (filterType) {
                FilterType.ALL -> true
                FilterType.UNFINISHED -> item.bean?.isUncompleted() == true
                FilterType.FINISHED -> item.bean?.isCompleted() == true
            }
            filterByType && filterByQuery && filterByState
        }

        // 每条 UI 项
        val uiItems = filteredItemList.map { item ->
            CollectionBoxListItem.CollectionBoxItem(
                item = item,
                isEditing = isLoading && filteredItemList.isNotEmpty(),
                isSelected = selected.contains(item.bean?.id)
            )
        }

        // This check runs on every recomputation, so Idle is sent each time the filtered list is
        // empty and the preference still reports false.
        if (filteredItemList.isEmpty() && !Preference.isShowEmptyCollectionToastBefore()) {
            dispatchEffect(CollectionBoxEffect.Idle)
        }

        // Leaving edit mode once nothing is visible sets loading, which makes combine run again
        // and emit a state with isEditing false.
        if (isLoading && filteredItemList.isEmpty()) {
            loading.value = false
        }

        // unfinishedTotalCount counts the whole page list before query and state filtering, so it
        // does not change when the user switches filters.
        CollectionBoxUiState(
            isEditing = isLoading && filteredItemList.isNotEmpty(),
            filter = filterType,
            items = uiItems,
            pageType = pageType,
            unfinishedTotalCount = itemList.count { it.bean?.isUncompleted() == true },
            categoryId = query,
            categories = categories,
            targets = targets,
            isVip = vip
        )
    }.flowOn(io)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), CollectionBoxUiState())

    // ---- 事件 ----
    private val actions = MutableSharedFlow<CollectionBoxAction>()
    /**
     * With no replay, an effect emitted while nothing collects effects is dropped and never
     * delivered later.
     */
    private val effectsChannel = MutableSharedFlow<CollectionBoxEffect>()
    val effects: SharedFlow<CollectionBoxEffect> = effectsChannel.asSharedFlow()

    /**
     * Actions are handled one by one in this single collector; most handlers start their own
     * coroutine, so their database work can overlap.
     */
    init {
        viewModelScope.launch {
            actions.collect { action ->
                when (action) {
                    is CollectionBoxAction.ChangeMode -> setLoading(action.isEditing)
                    is CollectionBoxAction.DeleteItem -> doDeleteItem(action.list)
                    is CollectionBoxAction.ClickItem -> {
                        val uiItem = action.uiItem
                        val index = action.index
                        // Here index is a list of positions: in edit mode it toggles the
                        // selection, otherwise the first copied bean is handed to the editor.
                        if (uiItem.isEditing) {
                            if (uiItem.isSelected) {
                                removeSelectedIds(index)
                            } else {
                                addSelectedIds(index)
                            }
                        } else {
                            val bean = copyTodoBeansByIndices(index).first()
                            dispatchEffect(CollectionBoxEffect.StartEditorActivity(bean))
                        }
                    }
                    is CollectionBoxAction.SelectTimeForItem -> {
                        doSelectTimeForItem(action.time, action.type, action.list)
                    }
                    is CollectionBoxAction.SelectTypeForItem -> {
                        doSelectTypeForItem(action.type, action.list)
                    }
                    is CollectionBoxAction.SelectCategoryForItem -> {
                        doSelectCategoryForItem(action.cid, action.list)
                    }
                    is CollectionBoxAction.SetCategory -> setSearchQuery(action.id)
                    is CollectionBoxAction.SetFilter -> setFilterType(action.filter)
                    is CollectionBoxAction.SelectItem -> addSelectedIds(action.list)
                    is CollectionBoxAction.DeselectItem -> removeSelectedIds(action.list)
                    is CollectionBoxAction.Swap -> doSwap(action.srcPosition, action.targetPosition)
                    is CollectionBoxAction.SetPage -> setPageType(action.pageType)
                }
            }
        }
    }

    /**
     * Emitting into a shared flow with no buffer waits until the init collector has taken the
     * action, so each action runs in its own launched coroutine.
     */
    fun dispatchAction(action: CollectionBoxAction): Job =
        viewModelScope.launch { actions.emit(action) }

    private fun dispatchEffect(effect: CollectionBoxEffect): Job =
        viewModelScope.launch { effectsChannel.emit(effect) }

    // ---- 业务方法 ----
    private fun setLoading(loading: Boolean) {
        this.loading.value = loading
        // Turning edit mode off also clears the selection, so stale ids are not kept for the next
        // edit session.
        if (!loading) selectedIds.update { emptySet() }
    }

    private fun doDeleteItem(positions: List<Int>) {
        viewModelScope.launch {
            clearSelection()
            // The count is taken before the delete, so applyProgressLevel gets the share of the
            // list that was removed; for example, 3 of 10 items gives 30%, which is level 1.
            val oldCount = uiState.value.items.size
            val beans = copyTodoBeansByIndices(positions)
            withContext(io) { TodolistDatabase.deleteTodoBean(*beans.toTypedArray()) }
            applyProgressLevel(positions.size, oldCount)
            reloadData()
        }
    }

    /**
     * Positions are turned into bean ids from the visible list; positions out of range or without
     * a bean are skipped, and ids already selected stay the same because it is a set.
     */
    private fun addSelectedIds(positions: List<Int>) {
        selectedIds.update { current ->
            current + positions.mapNotNull { position ->
                uiState.value.items.getOrNull(position)?.item?.bean?.id
            }.toSet()
        }
    }

    private fun setFilterType(filterType: FilterType) {
        clearSelection()
        this.filterType.value = filterType
    }

    private fun doSelectCategoryForItem(newValue: String?, positions: List<Int>) {
        viewModelScope.launch {
            updateAndNotifyTodoBeanByIndex(positions) { bean -> bean.cid = newValue }
        }
    }

    /**
     * Uses the same position-to-id mapping as addSelectedIds, so the positions must refer to the
     * items shown when the call runs.
     */
    private fun removeSelectedIds(positions: List<Int>) {
        selectedIds.update { current ->
            current - positions.mapNotNull { position ->
                uiState.value.items.getOrNull(position)?.item?.bean?.id
            }
        }
    }

    /**
     * A type of -1 stops the move at once; a null type keeps each bean's own type, but only if
     * none of the selected beans has type -1.
     */
    private fun doSelectTimeForItem(newTime: Long, newType: Int?, positions: List<Int>) {
        // newType 可能为 null 或 -1
        if (newType == -1) return
        val originalSelectedBeans = copyTodoBeansByIndices(positions)
        if (newType == null) {
            if (originalSelectedBeans.any { it.type == -1 }) {
                dispatchEffect(CollectionBoxEffect.Toast(MoveTarget.NONE_TYPE))
                return
            }
        }
        viewModelScope.launch {
            clearSelection()
            // The list size before the update is the base for the moved share, in the same way as
            // in doDeleteItem.
            val oldCount = uiState.value.items.size
            updateAndNotifyTodoBeanByIndex(positions) { bean ->
                bean.beginTime = newTime
                newType?.let { bean.type = it }
            }
            // The move toast appears only when no progress animation was shown; times equal to the
            // start of today or tomorrow get their own messages.
            if (!applyProgressLevel(positions.size, oldCount)) {
                dispatchEffect(
                    when (newTime) {
                        DateTimeUtil.todayStartSeconds() -> CollectionBoxEffect.Toast(MoveTarget.INTO_TODAY)
                        DateTimeUtil.tomorrowStartSeconds() -> CollectionBoxEffect.Toast(MoveTarget.INTO_TOMORROW)
                        else -> CollectionBoxEffect.Toast(
                            MoveTarget.INTO_OTHER,
                            newTime
                        )
                    }
                )
            }
        }
    }

    private fun doSelectTypeForItem(newType: Int, positions: List<Int>) {
        viewModelScope.launch {
            updateAndNotifyTodoBeanByIndex(positions) { bean -> bean.type = newType }
        }
    }

    private fun setSearchQuery(searchQuery: String?) {
        clearSelection()
        this.searchQuery.value = searchQuery
    }

    /**
     * Changing page resets the state filter to ALL and clears the selection, because positions and
     * filters belong to the previous page.
     */
    private fun setPageType(pageType: PageType) {
        clearSelection()
        this.filterType.value = FilterType.ALL
        this.pageType.value = pageType
    }

    // ---- 工具/DB 操作 ----
    private fun doSwap(fromIndex: Int, toIndex: Int) {
        if (fromIndex == toIndex) return
        viewModelScope.launch {
            // The two plans trade their sort values, so the list (sorted by sort) shows them swapped.
            val (from, to) = copyTodoBeansByIndices(listOf(fromIndex, toIndex))
            // also reads the old to.sort before the block sets to.sort; for example, from 5 and to
            // 9 end up as from 9 and to 5.
            from.sort = to.sort.also { to.sort = from.sort }
            withContext(io) { TodolistDatabase.updateTodoBean(from, to) }
            TodoCallback.notifyChange()
        }
    }

    /**
     * Positions are read from uiState inside the io context; onApply changes copy() results, and
     * only the database write carries the change back.
     */
    private suspend fun updateAndNotifyTodoBeanByIndex(
        positions: List<Int>,
        onApply: (TodoBean) -> Unit
    ) {
        withContext(io) {
            val beans = copyTodoBeansByIndices(positions)
            beans.forEach(onApply)
            TodolistDatabase.updateTodoBean(*beans.toTypedArray())
        }
        // Notifying after withContext returns means listeners only react once the update has been
        // written.
        reloadData()
    }

    private fun clearSelection() {
        selectedIds.value = emptySet()
    }

    /**
     * Every position must be a valid index into the current uiState items; entries without a bean
     * are left out, so the result can be shorter than positions.
     */
    private fun copyTodoBeansByIndices(positions: List<Int>): List<TodoBean> =
        positions.mapNotNull { position ->
            uiState.value.items[position].item.bean?.copy()
        }

    private fun reloadData() {
        TodoCallback.notifyChange()
    }

    /**
     * Returns true only when this action reaches a higher level than the stored one, which it then
     * saves and animates.
     */
    private fun applyProgressLevel(newCount: Int, oldCount: Int): Boolean {
        // Integer division rounds down: 2 of 3 gives 66, which is level 2; 1 of 2 gives 50, which
        // falls between the ranges and gives -1.
        val progress = newCount * 100 / oldCount
        val progressLevel = when (progress) {
            in 0..10 -> {
                0
            }

            in 20..40 -> {
                1
            }

            in 60..80 -> {
                2
            }

            100 -> {
                3
            }

            else -> {
                -1
            }
        }
        // Levels only go up; reaching the same level again or a lower one shows no animation.
        val isNewLevel = progressLevel > Preference.getCollectionBoxCompleteType()
        if (isNewLevel) {
            Preference.setCollectionBoxCompleteType(progressLevel)
            dispatchEffect(CollectionBoxEffect.ShowPercentageAnimation(progressLevel))
        }
        return isNewLevel
    }
}
