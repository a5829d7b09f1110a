package com.valmevik.todolist.square.ui.details

import app.common.observe
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.clearTime
import app.common.getOrDefault
import app.common.getOrNull
import app.log.LogUtils
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.scheduling.CorrectStartTimeUseCase
import app.square.SquareDetailsTodo
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.network.entities.responses.square.SquareDetailsInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import template.usecase.AddTemplatePlanUseCase
import template.usecase.EditTemplateUseCase
import template.usecase.TemplateUseCases

private const val TAG = "InanSquare"

/**
 * Square 详情操作
 * - 添加
 * - 编辑
 */
@HiltViewModel
class SquareSettingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) internal val io: CoroutineDispatcher,
    internal val interaction: TemplateUseCases,
    private val getCorrectStartTimeOnRepeatRuleUseCase: CorrectStartTimeUseCase,
) : ViewModel() {

    /**
     * Stays IdleState until doInit emits; if loading the top-level plan fails during init, it
     * never leaves IdleState.
     */
    sealed class UiState {
        object IdleState : UiState()
        data class AddState(val setting: Setting) : UiState()
        data class EditState(val setting: Setting) : UiState()
    }

    sealed class UiIntent {
        data class Add(
            val template: List<SquareDetailsTodo>,
            val setting: Setting,
        ) : UiIntent()

        data class Edit(
            val plan: TodoBean,
            val setting: Setting,
        ) : UiIntent()
    }

    /**
     * One-off events for the UI, kept apart from state so they are not replayed as the current
     * value.
     */
    sealed class UiEffect {
        /**
         * 结束界面
         */
        data class Exit(val message: String? = null) : UiEffect()

        /**
         * 展示 Toast
         */
        data class Toast(val message: String) : UiEffect()

        /**
         * 展示等待框
         */
        data class Loading(val isShow: Boolean) : UiEffect()
    }

    private val mutableState = MutableStateFlow<UiState>(UiState.IdleState)
    val state = mutableState.asStateFlow()

    /**
     * Has no replay buffer, so intents are only handled once the collector started in init is
     * subscribed.
     */
    private val intentChannel = MutableSharedFlow<UiIntent>()
    private val effectChannel = MutableSharedFlow<UiEffect>()
    val effects = effectChannel.asSharedFlow()

    /**
     * Shared scratch calendar, mutated in doInit to derive today's start time.
     */
    private val calendar = Calendar.getInstance()

    private val squareInfo = savedStateHandle.get<SquareDetailsInfo>("info")

    private val template = savedStateHandle.get<List<SquareDetailsTodo>>("template")

    private val todoBean = savedStateHandle.get<TodoBean?>("todoInto")

    /**
     * doInit is launched before the intent collector is set up, but both run concurrently in
     * viewModelScope, so neither waits for the other.
     */
    init {
        LogUtils.logVerboseWithTag(TAG, "SquareSettingViewModel.init()")
        viewModelScope.launch {
            doInit(template, todoBean)
        }

        intentChannel.observe(viewModelScope) {
            LogUtils.logVerboseWithTag(TAG, "SquareSettingViewModel.onIntent()->$it")
            when (it) {
                is UiIntent.Add -> doAdd(it)
                is UiIntent.Edit -> doEdit(it)
            }
        }
    }

    /**
     * On a failed time check it returns without an Exit; checkTimeRange has already hidden the
     * loading effect and shown a toast.
     */
    private suspend fun doAdd(intent: UiIntent.Add) {
        LogUtils.logVerboseWithTag(TAG, "SquareSettingViewModel.doAdd()->intent=$intent")
        effectChannel.emit(UiEffect.Loading(true))
        val template = intent.template
        val setting = intent.setting
        // The repeat rule is taken from the first template item only; with an empty template the
        // rule is null.
        if (!checkTimeRange(setting, template.firstOrNull()?.repeatRule)) return

        val parameter =
            AddTemplatePlanUseCase.UseCaseParams(
                template,
                setting
            )
        // A failed use-case result counts as failure and yields the failure message.
        val success = interaction.addTemplate(parameter).getOrDefault(false)
        effectChannel.emit(UiEffect.Exit((if (success) "添加成功" else "添加失败")))
    }

    private suspend fun doEdit(intent: UiIntent.Edit) {
        LogUtils.logVerboseWithTag(TAG, "SquareSettingViewModel.doEdit()->intent=$intent")
        effectChannel.emit(UiEffect.Loading(true))
        val setting = intent.setting
        // Edits go against the top-level plan rather than the passed plan; if it can't be
        // resolved, the screen exits with the failure message.
        val topPlan = interaction.getTopLevel(intent.plan).getOrNull() ?: run {
            effectChannel.emit(UiEffect.Exit("编辑失败"))
            return
        }

        if (!checkTimeRange(setting, topPlan.rule)) return

        val parameter =
            EditTemplateUseCase.Params(
                bean = topPlan,
                setting = setting
            )
        val success = interaction.editTemplate(parameter).getOrDefault(false)
        effectChannel.emit(UiEffect.Exit((if (success) "编辑成功" else "编辑失败")))
    }

    private suspend fun doInit(template: List<SquareDetailsTodo>?, todoInto: TodoBean?) {
        LogUtils.logVerboseWithTag(
            TAG,
            "SquareSettingViewModel.doInit()->${savedStateHandle.keys().joinToString { it }}"
        )
        if (todoInto == null) {
            // 新增
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.clearTime()
            // Times are in seconds, so today's cleared millis are divided by 1000; an endTime of 0
            // skips the end check in checkTimeRange.
            mutableState.emit(
                UiState.AddState(
                    setting = Setting(
                        calendar.timeInMillis / 1000,
                        0,
                        1,
                        null,
                        0,
                        0
                    )
                )
            )
            return
        }

        // 编辑传入已有计划,初始化数据
        val parent = interaction.getTopLevel(todoInto).getOrNull() ?: return
        // Copies the plan's fields positionally, so their order must match Setting's constructor.
        val setting = Setting(
            parent.beginTime,
            parent.endTime,
            parent.type,
            parent.cid,
            parent.clockTime,
            parent.tipRepeat
        )
        mutableState.emit(
            UiState.EditState(
                setting
            )
        )
    }

    /**
     * Both times are in seconds, while the use case works in milliseconds. For example, beginTime
     * 1000 is passed as 1,000,000 ms. If the use case fails, that value is used unchanged, and an
     * endTime of 1000 then fails because 1000 <= 1000.
     */
    private suspend fun checkTimeRange(setting: Setting, rule: String?): Boolean {
        val start = getCorrectStartTimeOnRepeatRuleUseCase(
            CorrectStartTimeUseCase.Parameter(rule, setting.beginTime * 1000)
        ).getOrDefault(setting.beginTime * 1000)

        if (setting.endTime != 0L && setting.endTime <= start / 1000) {
            effectChannel.emit(UiEffect.Toast("结束时间需大于开始时间"))
            effectChannel.emit(UiEffect.Loading(false))
            return false
        }
        return true
    }

    /**
     * Emits from a new coroutine so that callers on the UI never suspend.
     */
    internal fun sendIntent(intent: UiIntent) = viewModelScope.launch {
        intentChannel.emit(intent)
    }

    /**
     * Mutable form values; beginTime and endTime are epoch seconds.
     */
    data class Setting(
        var beginTime: Long,
        var endTime: Long,
        var quadrantType: Int,
        var categoryId: String?,
        var clockTime: Long,
        var tipRepeat: Int
    )
}
