/*
 * Backs the new-user plan-choosing screen. UI events enter as Action values and pass through a
 * shared flow to one collector, which updates a single UiState; a finished add comes back as an
 * AddResult effect. Local plans are observed from the repository with a create-new entry appended
 * at the end, and recommended plans are read once from the job manager's vip state. Choosing a
 * local plan binds its id directly, while recommended and typed plans are first created through
 * the repository, and the returned id is then bound for the logged-in user.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.Preference
import dagger.hilt.android.lifecycle.HiltViewModel
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.qualifiers.MarkerQualifier
import jobs.UnifiedJobsManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.analytics2.EventTracker
import app.model.LocalPlan
import app.model.RecommendedPlan
import newuser.repository.NewUserExpeditionRepository
import app.log.LogUtils
import java.util.concurrent.TimeUnit

@HiltViewModel
class NewUserPlanChosenViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val application: Application,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
    @MarkerQualifier private val newUserExpeditionRepository: NewUserExpeditionRepository
) : ViewModel() {
    /**
     * DEFAULT_REMINDER_TIME evaluates to 72000 seconds.
     */
    companion object {

        // 默认提醒时间：20:00，以秒计
        private val DEFAULT_REMINDER_TIME = TimeUnit.HOURS.toSeconds(20)

        /**
         * Marks that no local plan is selected. It also equals lastIndex of an empty list, so the
         * select steps below write -1 when no local plans have loaded.
         */
        const val NO_SELECTION = -1
    }

    /**
     * Whole screen state. Every handler replaces it through stateFlow.update with a copy, so
     * fields not named in a copy keep their previous values.
     */
    data class UiState(
        val selectType: SelectType = SelectType.CUSTOM,  //选择类型
        val duckImage: String = "", //老鸭插图
        val popText: String = "",
        val inputText: String = "", //计划名称
        val content: String = "",   //描述文本，用来显示预计时间信息啥的
        val localSelection: Int = NO_SELECTION, //当前选中的是哪一个
        val localPlans: List<LocalPlan> = emptyList(), //自定义内置计划
        val recommendedPlans: List<RecommendedPlan> = emptyList(), //推荐计划
        val reminderTime: Long = DEFAULT_REMINDER_TIME //提醒时间，秒
    )

    // 选择类型
    enum class SelectType {
        /** 已经有的计划，即我们在客户端已经自定义的内容 */
        LOCAL,

        /** 推荐的计划 */
        RECOMMENDED,

        /** 完全自定义的内容，用户直接输入的 */
        CUSTOM
    }

    sealed interface Action {

        data class ChooseLocal(val selection: Int) : Action

        data class ChooseRecommended(val selection: Int) : Action

        data class InputText(val text: String) : Action

        data class SetReminder(val reminderTime: Long) : Action

        object AddPlan : Action
    }

    /**
     * AddResult carries the id that was just bound to the user.
     */
    sealed interface Effect {

        data class AddResult(val planId: String) : Effect
    }

    // UI 持有
    internal val stateFlow = MutableStateFlow(UiState())

    // 暴露给 UI 显示
    val state = stateFlow.asStateFlow()

    // Action 走 Flow 通道
    private val actions = MutableSharedFlow<Action>()

    // Effect，主要是路由事件
    private val effects = MutableSharedFlow<Effect>()

    // 事件触发
    val effectFlow = effects.asSharedFlow()

    /**
     * Emits from a new coroutine so callers never suspend. With no buffer, emit waits until the
     * collector in init has taken the action, and an action emitted while nothing is subscribed is
     * dropped.
     */
    fun dispatchAction(action: Action): Job = viewModelScope.launch {
        actions.emit(action)
    }

    /** Runs one action's handler at once (the same routing as the collector in init). */
    internal fun handleAction(action: Action) {
        // Routes each action to the same handler as the init collector, but without its log line.
        when (action) {
            Action.AddPlan -> doAdd()
            is Action.ChooseLocal -> selectLocal(action.selection)
            is Action.ChooseRecommended -> selectRecommended(action.selection)
            is Action.InputText -> updateInput(action.text)
            is Action.SetReminder -> updateReminder(action.reminderTime)
        }
    }

    /**
     * effects has no replay or buffer, so an effect waits until effectFlow has a collector before
     * it is emitted.
     */
    private fun dispatchEffect(effect: Effect): Job = viewModelScope.launch {
        // If the ViewModel is cleared first, viewModelScope cancels this wait and the effect is
        // never sent.
        effects.subscriptionCount.first { it > 0 }
        effects.emit(effect)
    }

    init {
        // 监听 Action，并处理对应的事件
        viewModelScope.launch {
            // Handles actions one at a time in arrival order. Each handler returns quickly because
            // doAdd does its work in its own coroutine.
            actions.collect { action ->
                LogUtils.logInfoWithTag("INAN_EXPEDITION", "plan chosen: action=$action")
                when (action) {
                    Action.AddPlan -> doAdd()
                    is Action.ChooseLocal -> selectLocal(action.selection)
                    is Action.ChooseRecommended -> selectRecommended(action.selection)
                    is Action.InputText -> updateInput(action.text)
                    is Action.SetReminder -> updateReminder(action.reminderTime)
                }
            }
        }

        // 拉一下计划列表
        viewModelScope.launch {
            newUserExpeditionRepository.observeLocalRepeatPlans().collect {
                // An empty list leaves localPlans unchanged, so no create-new entry appears.
                // Otherwise the appended entry is always last, which is why lastIndex means create
                // new: with three stored plans the list has four entries and index 3 is the
                // new-plan entry.
                if (it.isNotEmpty()) {
                    stateFlow.update { state ->
                        state.copy(
                            localPlans = it + LocalPlan(
                                "custom",
                                "创建一条新的每日重复计划"
                            )
                        )
                    }
                }
            }

            // Runs only after the collect above returns, that is, once the local-plan flow
            // completes. It takes the first vipState value, and a null state or event info gives
            // an empty list.
            UnifiedJobsManager.vipState.first()?.eventInfo?.words.orEmpty().let { plans ->
                stateFlow.update { state ->
                    state.copy(recommendedPlans = plans)
                }
            }
        }
    }

    /**
     * Guards doAdd. It is read and written from viewModelScope coroutines and stays true after a
     * successful add.
     */
    private var isAdding = false

    /**
     * 添加计划
     */
    private fun doAdd() {
        if (isAdding) return
        // Set before launching, so a second AddPlan that arrives while the first is running
        // returns at once. It is cleared when an attempt ends without a plan, so a later AddPlan
        // can try again.
        isAdding = true
        viewModelScope.launch {
            // Snapshot taken when the coroutine starts. The plan choice and text come from it,
            // while the tracked preset reads the state again.
            val state = state.value
            if (state.selectType == SelectType.LOCAL) {
                // 按照内置计划创建
                val plan = state.localPlans.getOrNull(state.localSelection) ?: run {
                    isAdding = false
                    return@launch
                }
                EventTracker.trackEvent(
                    "todo_task_7days_addplan_finish",
                    attributes = mapOf(
                        "preset" to when (this@NewUserPlanChosenViewModel.state.value.selectType) {
                            SelectType.LOCAL -> "已有计划绑定"
                            SelectType.RECOMMENDED -> "是"
                            SelectType.CUSTOM -> "否"
                        },
                        "plan" to plan.title
                    )
                )
                // 直接跳转过去
                Preference.bindNewUserPlan(plan.id, LoginManager.getUserId())
                // The local plan's own id is bound and sent, with no repository call.
                dispatchEffect(Effect.AddResult(plan.id))
                return@launch
            }
            // 推荐计划与自定义计划需要先创建
            val text = state.inputText
            val reminder = state.reminderTime
            // Creates the plan from inputText, which holds either the typed or the recommended
            // title, and the reminder in seconds. A null result means no plan was made.
            val plan = newUserExpeditionRepository.getLabel(text, reminder)
            EventTracker.trackEvent(
                "todo_task_7days_addplan_finish",
                attributes = mapOf(
                    "preset" to when (this@NewUserPlanChosenViewModel.state.value.selectType) {
                        SelectType.LOCAL -> "已有计划绑定"
                        SelectType.RECOMMENDED -> "是"
                        SelectType.CUSTOM -> "否"
                    },
                    "plan" to text
                )
            )
            // The tracking event above is sent whether or not creation succeeded. Only a non-null
            // id is bound and routed, while null clears isAdding.
            if (plan != null) {
                Preference.bindNewUserPlan(plan, LoginManager.getUserId())
                dispatchEffect(Effect.AddResult(plan))
            } else {
                isAdding = false
            }
        }
    }

    /**
     * 选择内置计划
     */
    private fun selectLocal(selection: Int) {
        state.value.localPlans.getOrNull(selection) ?: return
        // Invalid indexes return above without touching state. Picking the last entry, the
        // appended create-new plan, switches to CUSTOM; any other index picks LOCAL, and content
        // is cleared either way. With four entries, ChooseLocal(3) gives CUSTOM and ChooseLocal(1)
        // gives LOCAL.
        stateFlow.update { state ->
            state.copy(
                selectType = if (selection == state.localPlans.lastIndex) SelectType.CUSTOM else SelectType.LOCAL,
                content = "",
                localSelection = selection
            )
        }
    }

    /**
     * 选择推荐的计划
     */
    private fun selectRecommended(selection: Int) {
        // Moves the local selection to the create-new entry so no stored plan stays selected, and
        // copies the recommended title into inputText so doAdd creates it. An out-of-range index
        // still sets RECOMMENDED, but with empty text and content.
        stateFlow.update { state ->
            val recommended = state.recommendedPlans.getOrNull(selection)
            val text = recommended?.title ?: ""
            val content = recommended?.content ?: ""
            state.copy(
                selectType = SelectType.RECOMMENDED,
                inputText = text,
                content = content,
                localSelection = state.localPlans.lastIndex
            )
        }
    }

    /**
     * 输入框输入
     */
    private fun updateInput(text: String) {
        // Any typing switches to CUSTOM, even after a recommended pick, and points the local
        // selection at the create-new entry; content is cleared.
        stateFlow.update { state ->
            state.copy(
                selectType = SelectType.CUSTOM,
                inputText = text,
                content = "",
                localSelection = state.localPlans.lastIndex
            )
        }
    }

    /**
     * Only the reminder changes; selection and text are kept. The value is in seconds, since doAdd
     * passes it straight to getLabel.
     */
    private fun updateReminder(reminderTime: Long) {
        stateFlow.update { state ->
            state.copy(
                reminderTime = reminderTime
            )
        }
    }
}
