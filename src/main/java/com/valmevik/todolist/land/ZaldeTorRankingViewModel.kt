/*
 * Builds the ranking screen's state and handles its UI actions. uiState combines the repository's
 * rank list with the logged-in user's rank result into one UiState, starts from an empty UiState
 * and keeps the upstream running for 5 seconds after the last collector leaves. Actions sent
 * through dispatchAction pass through a shared flow to the collector started in init, which acts
 * only on SelectIndex by writing selectedIndex, and the UI reads that back through
 * selectedIndexFlow; every other action is ignored.
 */
package com.valmevik.todolist.land

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse
import com.valmevik.todolist.user.login.LoginManager
import dagger.hilt.android.lifecycle.HiltViewModel
import app.land.ChallengeRepository as ChallengeLandRepository
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.log.LogUtils
import javax.inject.Inject

@HiltViewModel
internal class ZaldeTorRankingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ChallengeLandRepository,
) : ViewModel() {

    data class UiState(
        val rankInfo: ImmutableList<ZaldeTorRankInfo> = persistentListOf(),
        val userRankInfo: UserRankInfoResponse.UserRankInfo? = null,
        val nickname: String = "",
        val avatar: String = "",
    )

    /**
     * Starts at 0 and stores whatever Int it is given, with no check against the size of rankInfo.
     */
    private val selectedIndex = MutableStateFlow(0)
    val selectedIndexFlow = selectedIndex.asStateFlow()

    /**
     * Emits only after both repository flows have emitted, and LoginManager.getUserId() is read once,
     * when the view model is built. A failed user rank only leaves userRankInfo null, but a failed
     * rank list throws here.
     */
    val uiState: StateFlow<UiState> =
        combine(repository.getRankList(), repository.getUserRankInfo(LoginManager.getUserId())){ rankListResult, userInfoResult->
            val rankList = rankListResult.getOrThrow()
            // 排名减一
            val userRankInfo = userInfoResult.getOrNull()?.userRankInfo?.let { it.copy(level = it.level - 1) }
            /**
             * Nickname and avatar are read from LoginManager again on each combined emission, and
             * a null photo becomes an empty string.
             */
            UiState(
                rankInfo = rankList.toImmutableList(),
                userRankInfo = userRankInfo,
                nickname = LoginManager.getNickname(),
                avatar = LoginManager.getPhoto() ?: ""
            )
        }.onEach {

        }.catch {
            // Once an error is caught the flow completes, so uiState keeps its last value, or the
            // empty UiState, until a later subscription restarts the upstream.
            LogUtils.logVerboseWithTag("INAN_CHALLENGE_LAND","RankingViewModel: ${it}")
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), UiState())

    /**
     * Has no replay or buffer, so each emit suspends until the init collector has taken the
     * action.
     */
    private val actions = MutableSharedFlow<ZaldeTorAction2>()

    fun dispatchAction(action: ZaldeTorAction2) = viewModelScope.launch {
        actions.emit(action)
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex.value = index
    }

    init {
        viewModelScope.launch {
            actions.collect {
                when (it) {
                    is ZaldeTorAction2.SelectIndex -> {
                        setSelectedIndex(it.index)
                    }

                    else -> {}
                }
            }
        }
    }
}
