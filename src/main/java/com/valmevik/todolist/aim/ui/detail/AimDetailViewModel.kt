package com.valmevik.todolist.aim.ui.detail

import app.common.observe
import androidx.annotation.FloatRange
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TargetMilepost
import com.valmevik.todolist.database.bean.TodoBean
import dagger.hilt.android.lifecycle.HiltViewModel
import diff.TodoBeanItemDiff
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import app.quadrant.TodoBeanItem
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import providers.DeleteTargetAndNotifyUseCase
import providers.GetFirstUnfinishedPlanUseCase
import util.ListCompare

/**
 * Hilt supplies the saved state holding the target id, the IO dispatcher used both by the state
 * pipeline and by intent handling, and the two use cases.
 */
@HiltViewModel
class AimDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
    private val getFirstUnfinishedPlan: GetFirstUnfinishedPlanUseCase,
    private val deleteTargetAndNotifyUseCase: DeleteTargetAndNotifyUseCase,
) : ViewModel() {
    companion object {
        const val TARGET_ID_KEY = "key_target_id"
        /**
         * Upper bound on mileposts per target, checked by isMilepostLimitReached and again inside
         * doAddMilepost; with 8 already loaded, a new one is refused with a toast.
         */
        const val MAX_MILEPOSTS = 8
    }

    /**
     * Every user action arrives as one of these leaf types, and the when in init needs a branch
     * for each, so a new intent also needs a matching handler there.
     */
    sealed interface AimIntent {
        sealed interface TargetIntent : AimIntent {
            data class DeleteTarget(val keepTodoRelation: Boolean) : TargetIntent
            class FinishTarget : TargetIntent
            data class AfterFinishTarget(val experience: String) : TargetIntent
            data class AbandonTarget(val keepTodoRelation: Boolean) : TargetIntent
        }

        sealed interface TodoIntent : AimIntent {
            data class UpdateTodo(val todo: TodoBean) : TodoIntent
        }

        sealed interface MilepostIntent : AimIntent {
            data class UpdateMilepostStatus(val milepost: TargetMilepost) : MilepostIntent
            data class EditMilepost(val milepost: TargetMilepost) : MilepostIntent
            data class Swap(val src: Int, val target: Int) : MilepostIntent
            data class AddMilepost(val milepost: TargetMilepost) : MilepostIntent
            data class DeleteMilepost(val milepost: TargetMilepost) : MilepostIntent
        }
    }

    sealed interface UiEffect {
        data class Toast(val text: String?) : UiEffect
        object TargetFinished : UiEffect
    }

    /**
     * Empty is the value until the three database flows have each emitted once; Data carries
     * everything the screen draws.
     */
    sealed interface UiState {
        object Empty : UiState
        data class Data(
            val target: Target?,
            val mileposts: List<TargetMilepost>,
            val todos: List<TodoBeanItem>,
            @FloatRange(from = 0.0, to = 1.0) val percentage: Float,
            val completedPlanCount: Int,
            val totalFocusTime: Int
        ) : UiState {
            // 逐项比较，并输出每一步的调试日志
            override fun equals(other: Any?): Boolean {
                LogUtils.logDebugWithTag("AimTrace", "step1")
                if (this === other) return true
                LogUtils.logDebugWithTag("AimTrace", "step2")
                if (other !is Data) return false
                LogUtils.logDebugWithTag("AimTrace", "step3")
                if (target != other.target) return false
                LogUtils.logDebugWithTag("AimTrace", "step4")
                if (!ListCompare.areEqual(mileposts, other.mileposts)) return false
                LogUtils.logDebugWithTag("AimTrace", "step5")
                // Size is checked first because zip stops at the shorter list, so a longer list
                // whose first items match would otherwise pass.
                if (todos.size != other.todos.size) return false
                val sameTodos = todos.zip(other.todos).all { (first, second) ->
                    TodoBeanItemDiff.isSameContent(first, second)
                }
                LogUtils.logDebugWithTag("AimTrace", "step6")
                if (!sameTodos) return false
                LogUtils.logDebugWithTag("AimTrace", "step7")
                if (todos != other.todos) return false
                LogUtils.logDebugWithTag("AimTrace", "step8, $percentage, ${other.percentage}")
                // Float equality is exact here, so 0.5 and 0.5000001 count as different states.
                if (percentage == other.percentage) {
                    LogUtils.logDebugWithTag("AimTrace", "step9")
                    if (completedPlanCount != other.completedPlanCount) return false
                    LogUtils.logDebugWithTag("AimTrace", "step10")
                    if (totalFocusTime != other.totalFocusTime) return false
                    LogUtils.logDebugWithTag("AimTrace", "step11")
                    return true
                }
                return false
            }

            /**
             * Mixes the same fields with the multiply-by-31 pattern, using ListCompare for
             * mileposts and 0 for a null target.
             */
            override fun hashCode(): Int {
                return (((((target?.hashCode() ?: 0) * 31 + ListCompare.hash(mileposts)) * 31 + todos.hashCode()) * 31
                        + percentage.hashCode()) * 31 + completedPlanCount) * 31 + totalFocusTime
            }
        }
    }

    /**
     * checkNotNull throws IllegalStateException when the screen is opened without TARGET_ID_KEY,
     * so the view model cannot be built without a target id.
     */
    private val targetId: String = checkNotNull(savedStateHandle.get<String>(TARGET_ID_KEY))
    /**
     * Has no replay, so an intent reaches only a collector that is already subscribed when it is
     * emitted.
     */
    private val intentFlow = MutableSharedFlow<AimIntent>()
    /**
     * Also has no replay: an effect emitted while nothing collects effects is lost.
     */
    private val effectFlow = MutableSharedFlow<UiEffect>()
    val effects: SharedFlow<UiEffect> = effectFlow.asSharedFlow()
    /**
     * Set only around doDeleteTarget.
     */
    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    // 从数据库获取目标
    private val targetFlow = TodolistDatabase.getTargetById(targetId)
    // 从数据库获取里程碑
    private val milepostFlow = TodolistDatabase.getMileposts(targetId)
        .map { mileposts -> mileposts.sortedBy { it.sort } }
        .onEach { }
    // 从数据库获取待办
    private val todoFlow = TodolistDatabase.getTodos(targetId)

    // UI状态流
    val uiState: StateFlow<UiState> = combine(
        targetFlow, milepostFlow, todoFlow
    ) { target, mileposts, todos -> Combination(target, mileposts, todos) }
        .map { combination ->
            val todos = combination.todos.map { toTodoBeanItem(it) }
            // A milepost counts as finished when its status is 1, the value doUpdateMilepostStatus
            // toggles to from 0.
            val finishedMileposts = combination.mileposts.count { it.status == 1 }
            // With 3 of 4 mileposts finished this gives 0.75, and with no mileposts it is 0
            // instead of a division by zero.
            val percentage = if (combination.mileposts.isEmpty()) 0f
            else finishedMileposts.toFloat() / combination.mileposts.size
            UiState.Data(
                combination.target,
                combination.mileposts,
                todos,
                percentage,
                combination.todos.count { it.finished },
                combination.todos.sumOf { todo -> TodolistDatabase.findFocusesByTodoId(todo.id)?.sumOf { it.actualDuration } ?: 0 }
            )
        }
        .flowOn(io)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UiState.Empty)

    /**
     * Collects intents in viewModelScope and runs each handler inside withContext(io); doSwap
     * launches its own coroutine and so returns before its writes are done.
     */
    init {
        // 在 IO 线程处理意图
        intentFlow.observe(viewModelScope) { intent ->
            withContext(io) {
                when (intent) {
                    is AimIntent.TargetIntent.AbandonTarget -> doAbandonTarget(intent)
                    is AimIntent.MilepostIntent.AddMilepost -> doAddMilepost(intent)
                    is AimIntent.TargetIntent.AfterFinishTarget -> doAfterFinishTarget(intent)
                    is AimIntent.MilepostIntent.DeleteMilepost -> doDeleteMilepost(intent)
                    is AimIntent.TargetIntent.DeleteTarget -> doDeleteTarget(intent)
                    is AimIntent.MilepostIntent.EditMilepost -> doEditMilepost(intent)
                    is AimIntent.TargetIntent.FinishTarget -> doFinishTarget(intent)
                    is AimIntent.MilepostIntent.Swap -> doSwap(intent.src, intent.target)
                    is AimIntent.MilepostIntent.UpdateMilepostStatus -> doUpdateMilepostStatus(intent)
                    is AimIntent.TodoIntent.UpdateTodo -> doUpdateTodo(intent)
                }
            }
        }
    }

    // 获取当前目标（如果有）
    private val target: Target? get() = getDataState?.target

    // 检查是否可以添加更多里程碑
    val isMilepostLimitReached: Boolean get() = (getDataState?.mileposts?.size ?: 0) >= MAX_MILEPOSTS

    /**
     * 分发意图
     */
    private fun sendIntent(intent: AimIntent) = viewModelScope.launch { intentFlow.emit(intent) }

    /**
     * 便捷方法：发送目标相关意图
     */
    fun sendTargetIntent(intent: AimIntent.TargetIntent) = sendIntent(intent)

    /**
     * 便捷方法：发送里程碑相关意图  
     */
    fun sendMilepostIntent(intent: AimIntent.MilepostIntent) = sendIntent(intent)

    /**
     * 便捷方法：发送待办相关意图
     */
    fun sendTodoIntent(intent: AimIntent.TodoIntent) = sendIntent(intent)

    /**
     * Latest uiState cast to Data, or null while it is still Empty; target, isMilepostLimitReached
     * and most handlers read through it, so those actions do nothing before the first load.
     */
    val getDataState: UiState.Data? get() = uiState.value as? UiState.Data

    // 删除目标
    private suspend fun doDeleteTarget(intent: AimIntent.TargetIntent.DeleteTarget) {
        // Works on a copy of the loaded target and does nothing when none is loaded.
        val target = this.target?.copy() ?: return
        loadingState.value = true
        val todos = todoFlow.firstOrNull() ?: emptyList()

        deleteTargetAndNotifyUseCase(
            DeleteTargetAndNotifyUseCase.Param(
                target = target, 
                todos = todos,
                keepTodoRelation = intent.keepTodoRelation
            )
        )
        loadingState.value = false
    }

    // 完成目标
    private suspend fun doFinishTarget(intent: AimIntent.TargetIntent.FinishTarget) {
        // Returning when the status is already 1 keeps TargetFinished from being emitted twice for
        // the same target.
        if (target?.status == 1) return
        val finishTarget = target?.copy() ?: return
        TodolistDatabase.updateTargetStatus(finishTarget, status = 1)
        emitEffect(UiEffect.TargetFinished)
    }

    // 完成后编写经验
    private suspend fun doAfterFinishTarget(intent: AimIntent.TargetIntent.AfterFinishTarget) {
        // Stores the experience on a copy and writes it with status 1, so this also finishes a
        // target that doFinishTarget has not finished.
        val target = this.target?.copy() ?: return
        target.experience = intent.experience
        TodolistDatabase.updateTargetStatus(target, status = 1)
    }

    // 放弃目标
    private suspend fun doAbandonTarget(intent: AimIntent.TargetIntent.AbandonTarget) {
        val target = this.target?.copy() ?: return
        // A target already at status 2, the value written below, is left untouched.
        if (target.status == 2) return
        TodolistDatabase.updateTargetStatus(target, 2)
        if (intent.keepTodoRelation) {

        } else {

        }
    }

    // 交换里程碑顺序，并按新位置更新排序
    private fun doSwap(src: Int, target: Int) {
        // Runs as a separate coroutine, so the intent handler returns before these writes finish.
        viewModelScope.launch {
            // Mileposts come from the loaded state, already sorted by sort; src and target must be
            // valid indices of that list, or removeAt and add throw.
            val mileposts = getDataState?.mileposts?.map { it.copy() }?.toMutableList() ?: return@launch
            val milepost = mileposts.removeAt(src)
            mileposts.add(target, milepost)
            // Every milepost is rewritten with its index as sort: moving index 0 to 2 in [A, B, C]
            // gives [B, C, A] with sorts 0, 1, 2.
            mileposts.forEachIndexed { index, targetMilepost ->
                TodolistDatabase.updateMileposts(targetMilepost.copy(sort = index))
            }
        }
    }

    // 添加里程碑
    private suspend fun doAddMilepost(intent: AimIntent.MilepostIntent.AddMilepost) {
        val target = getDataState ?: return
        // No milepost is inserted until a target has been loaded.
        val targetValue = target.target ?: return
        // Counts against the loaded state, so with 8 mileposts loaded the insert is skipped and a
        // toast is emitted instead.
        if (target.mileposts.size >= MAX_MILEPOSTS) {
            emitEffect(UiEffect.Toast(App.context.getString(R.string.text_aim_milepost_over_limit))); return
        }
        TodolistDatabase.insertMileposts(intent.milepost)
    }

    // 删除里程碑
    private suspend fun doDeleteMilepost(intent: AimIntent.MilepostIntent.DeleteMilepost) {
        // Deletes without reading the loaded state, so it works even while uiState is Empty.
        TodolistDatabase.deleteMileposts(intent.milepost)
    }

    // 编辑里程碑
    private suspend fun doEditMilepost(intent: AimIntent.MilepostIntent.EditMilepost) {
        // Writes a copy, so the milepost object taken from the intent is not the one passed to the
        // database call.
        val milepost = intent.milepost.copy()
        LogUtils.logInfoWithTag("V_462", "AimDetailViewModel doEdit: ${milepost.title}")
        TodolistDatabase.updateMileposts(milepost)
    }

    // 更新里程碑状态
    private suspend fun doUpdateMilepostStatus(intent: AimIntent.MilepostIntent.UpdateMilepostStatus) {
        val milepost = intent.milepost.copy()
        // Toggles between 0 and 1: status 0 becomes 1, and any other status, 1 included, becomes
        // 0.
        val status = if (milepost.status == 0) 1 else 0
        TodolistDatabase.updateMilepost(milepost, status = status)
    }

    private suspend fun doUpdateTodo(intent: AimIntent.TodoIntent.UpdateTodo) {
        
    }

    /**
     * 发送效果
     */
    private suspend fun emitEffect(effect: UiEffect) {
        // Suspends while subscribed collectors receive the effect, since effectFlow has no buffer.
        effectFlow.emit(effect)
    }

    private suspend fun toTodoBeanItem(todo: TodoBean): TodoBeanItem = TodoBeanItem.mapToTodoBeanItem(todo).first()

    /**
     * Holds the three latest database values so that combine can hand them to the single map step
     * as one object.
     */
    data class Combination(
        val target: Target?,
        val mileposts: List<TargetMilepost>,
        val todos: List<TodoBean>
    )
}
