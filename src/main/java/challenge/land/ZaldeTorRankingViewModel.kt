/*
 * Builds state for a ranking screen by merging the repository's rank list with the logged-in
 * user's rank info into one UiState. It also tracks a selected page index. A page change goes
 * through dispatchAction, which emits into a shared flow. A collector started in init reads that
 * flow and writes the page to selectedPosition, which the UI reads through selectedPositionState.
 */
package challenge.land

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.land.ChallengeRepository
import app.log.LogUtils
import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse
import com.valmevik.todolist.user.login.LoginManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ZaldeTorRankingViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val repository: ChallengeRepository
) : ViewModel() {
    /**
     * This flow has no replay or buffer. Each emit waits until the init collector takes the
     * action, so actions are handled one at a time in the order they were emitted.
     */
    private val actions = MutableSharedFlow<AnalysisPageNavigationEvent>()

    /**
     * The combined flow emits once both flows have a value, then again whenever either changes. A
     * failed rank list throws at getOrThrow, and catch logs it and ends the flow, so uiState keeps
     * its last value. The upstream stops 5 seconds after the last subscriber leaves, and
     * collectors see the empty default UiState until the first merged value arrives.
     */
    val uiState: StateFlow<UiState> = repository.rankListFlow().combine(
        repository.userRankInfoFlow(LoginManager.getUserId())
    ) { rankList, userInfoResult ->
        UiState(
            rankInfo = rankList.getOrThrow().toImmutableList(),
            // The displayed level is one below the level reported by the server
            userRankInfo = userInfoResult.getOrNull()?.let {
                // For example, a server level of 5 is stored as 4. A failed result or a null
                // userRankInfo leaves the field null.
                it.userRankInfo?.copy(level = it.userRankInfo.level - 1)
            },
            nickname = LoginManager.getNickname(),
            avatar = LoginManager.getPhoto() ?: ""
        )
    }
        .onEach {
        }.catch { cause ->
            LogUtils.logVerboseWithTag("INAN_CHALLENGE_LAND", "RankingViewModel: $cause")
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = UiState()
        )

    /**
     * Starts at page 0. It has no range check, so any page number sent is stored as given.
     */
    private val selectedPosition = MutableStateFlow(0)

    val selectedPositionState = selectedPosition.asStateFlow()

    init {
        viewModelScope.launch {
            actions.collect { action ->
                when (action) {
                    is AnalysisPageNavigationEvent.AnalysisSelectPageEvent -> {
                        // This is the only branch that changes state here.
                        setSelectedPosition(action.page)
                    }
                }
            }
        }
    }


    /**
     * Returns the launched Job so callers can wait for or cancel the emit. The Job finishes once
     * the collector has received the action.
     */
    fun dispatchAction(action: AnalysisPageNavigationEvent): Job {
        return viewModelScope.launch {
            actions.emit(action)
        }
    }

    private fun setSelectedPosition(position: Int) {
        selectedPosition.value = position
    }

    /**
     * The defaults give the empty screen shown before data arrives.
     */
    data class UiState(
        val rankInfo: ImmutableList<ZaldeTorRankInfo> = persistentListOf(),
        val userRankInfo: UserRankInfoResponse.UserRankInfo? = null,
        val nickname: String = "",
        val avatar: String = "",
    )

}
