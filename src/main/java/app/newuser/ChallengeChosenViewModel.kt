/*
 * Drives a new-user challenge picker: once subscribed it loads remote plans, maps them into a
 * challenge list, and combines that list with the chosen reminder duration, selected index and VIP
 * state into uiState. UI events enter through dispatchAction, and a collector started in init
 * routes each one to selection, duration or confirm handling. Confirm joins the chosen challenge,
 * loads its plan, binds a reminder, refreshes server event info and emits Finish. Failures emit
 * Toast effects instead. A shared loading flag ignores repeat confirms while one is in flight.
 */
package app.newuser

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.land.ChallengeRepository
import app.log.LogUtils
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.qualifiers.MarkerQualifier
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jobs.UnifiedJobsManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import newuser.repository.NewUserExpeditionRepository

@HiltViewModel
class ChallengeChosenViewModel @Inject constructor
    (private val savedStateHandle:SavedStateHandle,
     @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
     @MarkerQualifier private val repo: NewUserExpeditionRepository,
     private val challengeRepo: ChallengeRepository,
) : ViewModel() {
    // A load or mapping failure is caught before stateIn, so the list keeps its empty initial
    // value and a Toast is sent rather than the error escaping.
    private val challengesState = flow {
        emit(repo.loadRemotePlans().getOrThrow())
    }.ChallengeMappingFlow().onEach {
        LogUtils.logVerboseWithTag("V_450", "NewUserChallengeChosenViewModel state: $it")
    }.catch {
        it.printStackTrace()
        dispatchEffect(NewUserEffect.Toast(it.message ?: ""))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    private val selectedDuration = MutableStateFlow(NewUserChosenUiState.DEFAULT_REMINDER_TIME)
    // -1 means nothing is selected. getOrNull(-1) yields null, so confirming before a valid
    // selection does nothing.
    private val selectedIndex = MutableStateFlow(-1)
    private val loading = MutableStateFlow(false)
    val uiState = combine(
        challengesState, selectedDuration, selectedIndex, UnifiedJobsManager.vipState,
        combineUiState()
    ).onEach(onUiStateChanged()).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), NewUserChosenUiState())

    // The only collector is the one started in init, so each dispatched action is handled once, in
    // arrival order.
    private val actionChannel = MutableSharedFlow<ChallengeAction>()
    // There is no replay, so an effect emitted while nothing collects effectFlow is not delivered
    // later.
    private val effectChannel = MutableSharedFlow<NewUserEffect>()
    val effectFlow = effectChannel.asSharedFlow()
    fun dispatchAction(action: ChallengeAction) = viewModelScope.launch { actionChannel.emit(action) }
    private fun dispatchEffect(effect: NewUserEffect) = viewModelScope.launch { effectChannel.emit(effect) }
    init {
        viewModelScope.launch {
            actionChannel.collect {
                when (it) {
                    is ChallengeAction.DefaultAction -> doConfirm()
                    is ChallengeAction.SelectChallenge -> selectIndex(it.index)
                    is ChallengeAction.SetReminder -> setDuration(it.time)
                }
            }
        }
    }
    // Every failure path resets loading. After Finish is sent the flag stays set, so later
    // confirms are ignored.
    private fun doConfirm() {
        if (loading.value) {
            return
        }
        loading.value = true
        // Example: with three challenges and selectedIndex -1, getOrNull returns null, loading is
        // reset and nothing is launched.
        val challenge = challengesState.value.getOrNull(uiState.value.selectedIndex)
        if (challenge == null) {
            loading.value = false
        }
        if (challenge != null) {
            val id = challenge.challengeId
            val time = uiState.value.reminderTime.toInt()
            viewModelScope.launch {
                val joinResult = challengeRepo.joinChallenge(id)
                val joinInfo = joinResult.getOrNull()
                if (joinInfo == null) {
                    loading.value = false
                    dispatchEffect(NewUserEffect.Toast(joinResult.exceptionOrNull()?.message ?: ""))
                    return@launch
                }
                // Joining must succeed first because joinInfo supplies the joinId and planLevel
                // that bindReminder needs. A failed plan load returns before any reminder is
                // bound.
                val bindResult = repo.loadPlan(id)
                if (!bindResult.isSuccess) {
                    loading.value = false
                    dispatchEffect(NewUserEffect.Toast(bindResult.exceptionOrNull()?.message ?: ""))
                    return@launch
                }
                // 绑定提醒
                challengeRepo.bindReminder(joinInfo.joinId, joinInfo.planLevel, time)
                
                // 拉取服务端最新数据
                UnifiedJobsManager.fetchNewUserEventInfoFromServer()
                
                dispatchEffect(NewUserEffect.Finish(id))
            }
        }
    }
    // An out-of-range index is ignored. A valid one also resets the duration to that challenge's
    // default, so a SetReminder only sticks if it comes after the selection.
    private fun selectIndex(index: Int) {
        val challenge = challengesState.value.getOrNull(index)
        if (challenge != null) {
            selectedIndex.value = index
            selectedDuration.value = challenge.reminderTime
        }
    }
    private fun setDuration(duration: Long) {
        selectedDuration.value = duration
    }
}
