package app.inspiration

import aim.data.AimTemplateRepository
import aim.template.AimTodoTemplateGenerator
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import com.valmevik.todolist.Preference
import com.valmevik.todolist.network.entities.responses.InspirationTplResponse
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import user.vip.VipStateHolder

/**
 * 灵感页面 ViewModel
 *
 * 管理灵感详情页面的状态和业务逻辑，包括：
 * - 灵感详情的获取和展示
 * - Todo 模板的选择和添加
 * - 目标模板的查看
 * - 会员状态的管理
 */
@HiltViewModel
class InspirationDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
    private val inspirationRepository: InspirationRepository,
    private val aimRepository: AimTemplateRepository,
    private val todoTemplateGenerator: AimTodoTemplateGenerator,
) : ViewModel() {

    /** 导航参数 */
    private val navArgs: InspirationItemArgs = InspirationItemArgs(savedStateHandle)

    /** 是否为首次加载 */
    private var isInitialLoad = true

    /** Tab索引状态流，有目标 ID 时默认选择第一个tab，否则选择第二个 */
    private val tabIndexFlow = MutableStateFlow(if (navArgs.item.targetTplId != 0) 0 else 1)

    /** 加载状态流 */
    private val isLoadingFlow = MutableStateFlow(false)

    /** 选中的 Todo 模板 ID 列表流 */
    private val selectedIdsFlow = MutableStateFlow<List<Int>>(emptyList())

    /** 灵感项目主体数据流 */
    private val inspirationFlow: Flow<InspirationTplResponse.InspirationItem> =
        inspirationRepository.getInspiration(navArgs.item.id)
            .map { result ->
                val item = result.getOrDefault(navArgs.item)
                // 首次加载时默认选中全部模板
                if (isInitialLoad) {
                    // The flag is cleared first, so later emissions from the repository keep
                    // whatever the user has selected instead of re-selecting everything.
                    isInitialLoad = false
                    selectedIdsFlow.value = item.todos?.map { it.id } ?: emptyList()
                }
                // A failed result falls back to the item from the navigation arguments, so the
                // screen still has data to show.
                item
            }

    /** UI状态流，处理主页UI */
    val uiState: StateFlow<InspirationDetailsUiState> = combine(
        inspirationFlow,
        isLoadingFlow,
        selectedIdsFlow,
        tabIndexFlow
    ) { inspirationItem, isLoading, selectedItems, tabIndex ->
        InspirationDetailsUiState(
            inspirationItem = inspirationItem,
            selectedItems = selectedItems.toImmutableList(),
            isLoading = isLoading,
            tabIndex = tabIndex
        )
    }.transformLatest { state -> emit(state) }
        .catch { }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000), // 5秒无订阅者时停止
            InspirationDetailsUiState(navArgs.item)
        )

    /** 分页索引状态流， todo模板 对应列表页 */
    private val aimTemplatePageIndexFlow = MutableStateFlow(0)

    /** aim模板数据流，没有目标 ID 时只发出 null */
    private val aimDetails: Flow<GetTargetTemplateResponse.TargetTemplate?> = if (navArgs.item.targetTplId != 0) {
        // When targetTplId is 0 there is no aim template. The fallback emits a single null so that
        // combine, which waits for every source, still produces a state.
        aimRepository.observeTemplateDetails(navArgs.item.targetTplId)
            .map { it.getOrNull() }
    } else flow { emit(null) }


    /** aim模板来源状态流 */
    val aimUiState: StateFlow<InspirationDetailsAimUiState> = aimTemplatePageIndexFlow
        .combine(aimDetails) { tabIndex, aimDetails ->
            InspirationDetailsAimUiState(
                template = aimDetails,
                tabIndex = tabIndex,
                todoTemplates = aimDetails
                    ?.todos
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { todos ->
                        todoTemplateGenerator.generateAllTodoTemplate(todos, tabIndex + 1)
                    }.orEmpty()
                    .toImmutableList()
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000), // 5秒无订阅者时停止
            InspirationDetailsAimUiState()
        )

    /** 会员状态 */
    val isVip: StateFlow<Boolean> = VipStateHolder.vipFlag

    /** 目标模板与灵感引导偏好的组合状态 */
    var isInspirationGuideShown: StateFlow<Boolean> = combine(
        aimDetails,
        Preference.observeInspirationGuide()
    ) { target, isShown ->
        target != null && !isShown
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000), // 5秒无订阅者时停止
        false
    )

    /** 操作流 */
    private val actions = MutableSharedFlow<NavigationAction>()

    /** 效果流 */
    private val mEffects = MutableSharedFlow<NavigationEvents>()
    /**
     * The shared flow has no replay, so an effect emitted while no one collects it is dropped.
     */
    val effects = mEffects.asSharedFlow()

    init {
        // 初始化完成动作流监听器
        viewModelScope.launch {
            // Actions are handled one at a time in emission order, so the handlers never run
            // concurrently against the selection or tab flows.
            actions.collect { action ->
                when (action) {
                    NavigationAction.DismissAction.INSTANCE -> {
                        addTemplatesToTodo()
                    }

                    is NavigationAction.SelectItemAction -> {
                        this@InspirationDetailsViewModel.toggleSelection(action.todoId)
                    }

                    NavigationAction.ClearSelectionAction.INSTANCE -> {
                        selectAllTemplates()
                    }

                    is NavigationAction.SelectTabAction -> {
                        // This sets the tab index shown in `uiState`.
                        setTabIndex(action.tabIndex)
                    }

                    is NavigationAction.SelectDateTabAction -> {
                        // This sets the page index of the aim template list, which is separate
                        // from the tab index above.
                        setPageIndex(action.tabIndex)
                    }

                    NavigationAction.ClearAllAction.INSTANCE -> {
                        // Writing the preference makes `isInspirationGuideShown` become false,
                        // because it observes that same preference.
                        markInspirationGuideShown()
                    }
                }
            }
        }

        // Both result branches are empty, so a failed fetch shows nothing to the user; the screen
        // relies on `aimDetails` for its data.
        viewModelScope.launch {
            //初始化加载远端aim模板
            aimRepository.fetchTemplateDetails(navArgs.item.targetTplId)
                .onSuccess { }
                .onFailure { }
        }
    }

    /**
     * 分发操作，发送到actions，由 init 中的收集者处理业务逻辑
     * @param action 导航操作
     * @return Job
     */
    fun dispatchAction(action: NavigationAction) = viewModelScope.launch {
        // Each call launches its own coroutine. The emit suspends until the collector in `init`
        // takes the action, because the flow has no buffer.
        actions.emit(action)
    }

    /**
     * 分发UI事件
     * @param event 事件
     * @return Job
     */
    private fun dispatchEffect(event: NavigationEvents) = viewModelScope.launch {
        // Launching keeps callers from suspending while the effect waits for a collector.
        mEffects.emit(event)
    }

    /**
     * 设置tab索引
     * @param index tab索引
     */
    private fun setTabIndex(index: Int) {
        // A `StateFlow` only emits when the new value differs, so selecting the current tab again
        // does not trigger a recombine.
        tabIndexFlow.value = index
    }

    /**
     * 添加选中的模板到待办，没有选中项或正在加载时忽略
     */
    private fun addTemplatesToTodo() {
        // The state is read once here, so selection changes made after this call do not affect the
        // templates being added.
        val state = uiState.value
        if (state.selectedItems.isEmpty() || isLoadingFlow.value) return
        // The flag is set before launching, so any later dismiss is ignored.
        isLoadingFlow.value = true
        viewModelScope.launch {
            // The generator work runs on the IO dispatcher, off the main thread.
            withContext(io) {
                todoTemplateGenerator.addTemplatesToTodo(state.inspirationItem, state.selectedItems)
            }
            // NoOpEvent (added) is emitted only after the add returns. If it throws, no effect is sent.
            dispatchEffect(NavigationEvents.NoOpEvent.INSTANCE)
        }
    }

    /**
     * 切换选中状态
     * @param templateId 模板ID
    */
    private fun toggleSelection(templateId: Int) {
        // A copy is made because `StateFlow` compares values with `equals`; changing the current
        // list in place and assigning the same instance would not emit.
        val currentSelectedIds = selectedIdsFlow.value.toMutableList()
        // `remove` returns false when the id is absent, and only then is it added. Starting from
        // [1, 2, 3], toggling 2 gives [1, 3], and toggling 4 gives [1, 3, 4].
        if (!currentSelectedIds.remove(templateId)) {
            currentSelectedIds.add(templateId)
        }
        // Assigning the new list triggers `uiState` to recombine with the new selection.
        selectedIdsFlow.value = currentSelectedIds
    }

    /**
     * 全选操作
     */
    private fun selectAllTemplates() {
        selectedIdsFlow.value = when {
            uiState.value.isAllSelected && aimUiState.value.template == null -> emptyList()
            else -> uiState.value.inspirationItem.todos?.map { it.id } ?: emptyList()
        }
    }

    /**
     * 设置页面索引
     * @param pageIndex 页面索引
     */
    private fun setPageIndex(pageIndex: Int) {
        // The generator receives this value plus one, so page 0 asks for templates of 1.
        aimTemplatePageIndexFlow.value = pageIndex
    }

    /**
     * 标记用户已知晓灵感指南
     */
    private fun markInspirationGuideShown() {
        // The flag is stored as true and never reset by this class.
        Preference.setInspirationGuideShown(true)
    }

    /**
     * 是否有 AIM ID
     *
     * @return Boolean AIM id 不为 0 时返回 true
     */
    fun hasAimId(): Boolean = navArgs.item.targetTplId != 0

    /**
     * 判断模板是否已收藏
     *
     * @return Boolean 如果已收藏返回 true，否则返回 false
     */
    fun isTemplateFavorited() = uiState.value.inspirationItem.id.toString() in Preference.inspirationTemplates

}
