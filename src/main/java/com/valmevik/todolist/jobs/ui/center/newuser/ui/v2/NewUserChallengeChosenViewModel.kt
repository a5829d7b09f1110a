/*
 * Backs a screen where a new user picks a challenge and a start time, then joins it. Challenges
 * are fetched into a list state, which uiState combines with the selected index, the start time
 * and a refresh signal. UI actions pass through a shared flow whose single collector runs the
 * private handlers one at a time in arrival order. Confirming joins the challenge, requires the
 * detail fetch to succeed, binds a reminder and signals a refresh, and reports each outcome as an
 * effect.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui.v2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.land.ChallengeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import di.AppDispatcher
import di.DefaultRepository
import di.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import app.log.LogUtils
import model.ChallengeItem
import repository.ChallengeLandingRepository
import signal.ChallengeSignals
import javax.inject.Inject

/**
 * 新用户挑战选择页的 ViewModel：加载挑战列表，处理选中、开始时间与确认加入。
 */
@HiltViewModel
class NewUserChallengeChosenViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @param:Dispatcher(AppDispatcher.IO) private val io: CoroutineDispatcher,
    @param:DefaultRepository private val repo: ChallengeLandingRepository,
    private val challengeRepo: ChallengeRepository,
) : ViewModel() {

    /** 当前挑战列表（首次 emit 前为空）。 */
    private val challengesState: StateFlow<List<ChallengeItem>> = flow {
        // A failed fetch throws here; catch prints it and sends an error effect, and the list
        // stays empty.
        emit(repo.fetchChallenges().getOrThrow())
    }
        .map { list -> list.map(::ChallengeItem) }
        .onEach { LogUtils.logDebugWithTag("V_450", "NewUserChallengeChosenViewModel state: $it") }
        .catch {
            // catch ends this upstream. Under WhileSubscribed, a new subscription after the
            // 5-second stop runs the flow again and fetches the list again.
            it.printStackTrace()
            dispatchEffect(Effect.Error(it.message.orEmpty()))
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = emptyList()
        )

    /** 用户挑选的开始时间。 */
    private val startTime: MutableStateFlow<Long> = MutableStateFlow(UiState.defaultStartTime())

    /** -1 = 未选中；否则为 [challengesState] 中的下标。 */
    private val selectedIndex: MutableStateFlow<Int> = MutableStateFlow(-1)

    /** 幂等提交门限（连点只调用一次 [ChallengeRepository.join]）。 */
    private val submitting: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * combine emits only after all four inputs have produced a value, so subscribers see the
     * default UiState() until then. The refresh signal's value is discarded; it only forces a
     * rebuild.
     */
    val uiState: StateFlow<UiState> = combine(
        challengesState,
        startTime,
        selectedIndex,
        ChallengeSignals.refreshFlow()
    ) { challenges, start, index, _ ->
        UiState.buildUiState(
            challenges = challenges,
            startTime = start,
            selectedIndex = index
        )
    }
        .onEach { LogUtils.logDebugWithTag("V_450", "uiState: $it") }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = UiState()
        )

    /**
     * Neither shared flow replays or buffers, so an emit with no active collector is dropped. For
     * effects, an Error or Joined sent while the UI isn't collecting is lost.
     */
    private val actionChannel: MutableSharedFlow<Action> = MutableSharedFlow()
    private val effectChannel: MutableSharedFlow<Effect> = MutableSharedFlow()
    val effects: SharedFlow<Effect> = effectChannel.asSharedFlow()

    /** 收集 action 并分发到对应的处理方法。 */
    init {
        // This init block must stay below both channel declarations, because property initializers
        // and init blocks run in source order.
        viewModelScope.launch {
            actionChannel.collect { action ->
                when (action) {
                    Action.Confirm -> doConfirm()
                    is Action.SelectChallenge -> selectChallenge(action.index)
                    is Action.SetStartTime -> setStartTime(action.time)
                }
            }
        }
    }

    fun dispatchAction(action: Action): Job =
        viewModelScope.launch { actionChannel.emit(action) }

    private fun dispatchEffect(effect: Effect): Job =
        viewModelScope.launch { effectChannel.emit(effect) }

    /** 确认动作 —— 执行 join + 确认的编排。 */
    private fun doConfirm() {
        // Only the missing-selection and failure paths below reset this flag, so after a successful join later
        // confirms stop here.
        if (submitting.value) return
        // The flag is set before the launch, so a second Confirm handled while the join is still
        // running returns at the check above.
        submitting.value = true
        val challenge = challengesState.value.getOrNull(uiState.value.challengeIndex)
        if (challenge == null) {
            submitting.value = false
            return
        }
        // The value is captured before launching, so a start time set after confirming doesn't
        // reach the reminder.
        val startSeconds = uiState.value.startTime.toInt()
        viewModelScope.launch {
            val joinResult = challengeRepo.joinChallenge(challenge.id)
            val landing = joinResult.getOrNull()
            if (landing == null) {
                submitting.value = false
                dispatchEffect(Effect.Error(joinResult.exceptionOrNull()?.message.orEmpty()))
                return@launch
            }
            // Only this fetch's failure is checked; its value is not used.
            val joined = repo.fetchDetail(challenge.id)
            if (joined.isFailure) {
                submitting.value = false
                dispatchEffect(Effect.Error(joined.exceptionOrNull()?.message.orEmpty()))
                return@launch
            }
            // This runs only after both calls succeed, and submitting stays true afterwards.
            challengeRepo.bindReminder(landing.joinId, landing.planLevel, startSeconds)
            ChallengeSignals.refresh()
            dispatchEffect(Effect.Joined(challenge.id))
        }
    }

    /** 选中卡片时同步日期面板的默认值。 */
    private fun selectChallenge(index: Int) {
        // An out-of-range index, for example 5 on a three-item list, is ignored and leaves both
        // the selection and the time unchanged.
        val item = challengesState.value.getOrNull(index) ?: return
        selectedIndex.value = index
        // Picking a card overwrites any time the user set earlier with that item's default.
        startTime.value = item.defaultStartTime()
    }

    /** 更新开始时间。 */
    private fun setStartTime(time: Long) {
        // There is no range check, so any Long is stored and flows straight into uiState.
        startTime.value = time
    }

}
