package app.di.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.currency.PairChangeListener
import app.currency.PairUpdateListener
import app.currency.TodoUserCallback
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import app.domain.UserDiscountInfo
import app.repository.di.FocusPrivilegeRepository
import com.valmevik.todolist.pet.core.network.model.MyCardInfoBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jobs.JobsPref
import jobs.UnifiedJobsManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import network.di.VipProductRepository
import pet.repository.PetRepository
import product.FocusCardModel

/**
 * State of the Mine tab (SettingFragment): the returning-user discount, the pet and its check-in
 * card, the focus card and the new-user expedition progress. Built by SettingsViewModelFactory.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val petRepository: PetRepository,
    private val focusPrivilegeRepository: FocusPrivilegeRepository,
    private val vipProductRepository: VipProductRepository,
) : ViewModel() {

    /** The returning user's discount; null when the user has none. */
    val vipState: StateFlow<UserDiscountInfo?> = vipProductRepository.userDiscountInfo

    /** The user's focus card; null when there is none. */
    val focusCard: StateFlow<FocusCardModel?> = focusPrivilegeRepository.privilegeState

    /**
     * The expedition progress is shown only while the user has joined the new-user expedition
     * and a check-in record exists.
     */
    val expeditionState: StateFlow<ClockInState> =
        combine(UnifiedJobsManager.vipState, UnifiedJobsManager.clockInState) { event, clockIn ->
            if (clockIn == null) ClockInState.Idle
            else ClockInState.Success(visible = event?.joinInfo != null, clockInInfo = clockIn)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ClockInState.Idle)

    /** The user's pet as the pet card shows it; null when the pet can't be loaded. */
    val petState: StateFlow<PetSummary?> =
        petRepository.getPetInfo()
            .map { result -> result.getOrNull()?.let { SettingsMapper.map(it) } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /** Whether new dresses wait in the dress shop (the dress red dot). */
    fun dressFlow(): Flow<Boolean> = flow { emit(JobsPref.hasNewDresses()) }

    /** The pet check-in card; null when the server has none. */
    fun cardInfoFlow(): Flow<MyCardInfoBean?> = petRepository.getMyCardInfo().map { it.getOrNull() }

    /**
     * The user's (diamond, shrimp) balance: the current one first, then again whenever
     * LoginManager reports a change of either, until collection stops.
     */
    fun balanceFlow(): Flow<Pair<Int, Int>> = callbackFlow {
        val current = { LoginManager.getDiamond() to LoginManager.getJifen() }
        val diamondListener = PairChangeListener { _, _ -> trySend(current()) }
        val shrimpListener = PairUpdateListener { _, _ -> trySend(current()) }
        TodoUserCallback.addViewListener(diamondListener)
        TodoUserCallback.addPageListener(shrimpListener)
        send(current())
        awaitClose {
            TodoUserCallback.removeViewListener(diamondListener)
            TodoUserCallback.removePageListener(shrimpListener)
        }
    }

    /**
     * Fetches the focus card and the returning-user discount again. A failed fetch keeps the last
     * published value.
     */
    fun reset() {
        viewModelScope.launch {
            runCatching { focusPrivilegeRepository.fetchFocusPrivilegeState() }
        }
        viewModelScope.launch {
            runCatching { vipProductRepository.fetchUserDiscountInfo() }
        }
    }
}
