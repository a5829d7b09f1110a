/*
 * Drives the adoption screen. The pet options, the adopted pet and the current page are combined
 * into one Success state, and Initial is shown until all three flows have emitted. The first page
 * comes from the entrance flag in saved state. Successful adoption and naming move the page
 * forward. One-off results such as toasts and naming success go out separately through a shared
 * effect flow.
 */
package pet.adoption

import action.material.MyPet
import action.material.Pet
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analysis.AdoptUseCase
import app.common.Result
import app.flow.unpackFromResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pet.repository.PetPreferenceStore
import pet.repository.PetRepository

@HiltViewModel
class PetAdoptionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val adopt: AdoptUseCase,
    private val petReminderRepository: PetPreferenceStore,
    private val petRepository: PetRepository,
) : ViewModel() {

    /**
     * Built from savedStateHandle; only its entrance and renamed values are read here.
     */
    private val adoptionFlags = EntranceState(savedStateHandle)

    /**
     * A null result and a failed load both become an empty list, so the screen can still reach
     * Success.
     */
    private val options: Flow<List<Pet>> = flow {
        val result = petRepository.getPetInfoList()
        emit(result?.getOrNull().orEmpty())
    }
    private val pet: Flow<MyPet?> = petRepository.getPetStoreConfig().unpackFromResult()

    /**
     * Entrance 1 opens on options, 2 on naming, and any other value on the guide.
     */
    private val pageState: MutableStateFlow<SessionState> = MutableStateFlow(
        when (adoptionFlags.entrance) {
            1 -> SessionState.OPTIONS
            2 -> SessionState.NAMING
            else -> SessionState.GUIDE
        }
    )

    /**
     * Combine emits only after each source has emitted once. Renamed and entrance are re-read on
     * every emission, but changes to them do not trigger one. Upstream stops 5 s after the last
     * subscriber leaves.
     */
    val uiState: StateFlow<PetAdoptionUiState> = combine(
        options, pet, pageState
    ) { o, p, st ->
        PetAdoptionUiState.Success(
            pageType = st,
            options = o,
            myPet = p,
            renamed = adoptionFlags.renamed,
            entrance = adoptionFlags.entrance
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), PetAdoptionUiState.Initial)

    /**
     * With no replay or buffer, effects emitted while nothing collects are dropped.
     */
    private val effects = MutableSharedFlow<PetAdoptionEffect>()
    val effectFlow: SharedFlow<PetAdoptionEffect> = effects.asSharedFlow()

    fun adopt(pet: Pet) {
        viewModelScope.launch {
            // Success moves the page to RESULT, and Error shows its message (empty if none). Any
            // other result changes nothing.
            val result = adopt.invoke(AdoptUseCase.Parameter(pet.id))
            if (result is Result.Success)
                setPageType(SessionState.RESULT)
            if (result is Result.Error)
                dispatchEffect(PetAdoptionEffect.ShowToast(result.error.message.orEmpty()))

        }
    }

    /**
     * Emits in its own coroutine, so callers never wait on the collector.
     */
    private fun dispatchEffect(effect: PetAdoptionEffect) = viewModelScope.launch { effects.emit(effect) }

    fun setPageType(pageType: SessionState) {
        pageState.value = pageType
    }

    fun takeName(name: String, call: String) {
        viewModelScope.launch {
            // A null response is ignored, with no toast and no page change.
            petRepository.takeName(name, call)?.apply {
                if (isSuccess) {
                    // Finish only when entered at naming (entrance 2) and already renamed. For
                    // example, entrance 2 with renamed false still goes to CERTIFICATION.
                    val selectMode = adoptionFlags.entrance == 2
                    val finish = selectMode && adoptionFlags.renamed
                    dispatchEffect(PetAdoptionEffect.OnTakeNameSuccess(finish))
                    if (!finish)
                        setPageType(SessionState.CERTIFICATION)
                }
                exceptionOrNull()?.let {
                    dispatchEffect(PetAdoptionEffect.ShowToast(it.message.orEmpty()))
                }
            }
        }
    }

    /**
     * Increments the stored inquiry count without touching the UI state.
     */
    fun updateInquiryCount() {
        viewModelScope.launch {
            petReminderRepository.increaseCountOfInquiry()
        }
    }


}
