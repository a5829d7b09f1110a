/*
 * Holds the state of a challenge ranking screen: two paged record lists (square and user), the
 * selected days value, and one-off toast effects sent through a shared flow. Event details and the
 * user's rank info are observed from the repository as soon as the ViewModel is built, with errors
 * turned into null. Both paging methods set isLoading before they launch and stop once noMoreData
 * is set. thumbsUp and writeRecord patch the lists in memory after a successful call, so nothing
 * is reloaded. Square paging past the first page reads joinInfoState, so it depends on event
 * details having arrived.
 */
package challenge.land

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiException
import app.challenge4.WriteChallengeRecordParameter
import app.challenge4.WriteChallengeRecordUseCase
import app.land.ChallengeRepository
import app.land.combination.EventDetailsCombination
import com.valmevik.todolist.Preference
import com.valmevik.todolist.land.network.UserRankInfoResponse
import com.valmevik.todolist.user.login.LoginManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ZaldeTorARankHistoryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ChallengeRepository,
    private val writeChallengeRecord: WriteChallengeRecordUseCase,
) : ViewModel() {

    companion object {
        /**
         * Used both as the requested page size and as the threshold that ends paging.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * Supplies the challengeId passed to every challenge-specific repository call below.
     */
    private val challengeSource = ZaldeTorARankHistoryArgs(savedStateHandle)

    /**
     * Set before the coroutine starts and cleared at its end, so a second tap while a request is
     * running is dropped, not queued.
     */
    private var thumbsUpInProgress = false

    private val squareRecordsState = MutableStateFlow(ChallengeDetailsPageRecordsUiState())
    private val userRecordsState = MutableStateFlow(ChallengeDetailsPageRecordsUiState())

    val squareRecords: StateFlow<ChallengeDetailsPageRecordsUiState> = squareRecordsState.asStateFlow()
    val userRecords: StateFlow<ChallengeDetailsPageRecordsUiState> = userRecordsState.asStateFlow()

    /**
     * Starts from the saved preference. setSelectedDays changes only this flow, while
     * saveSelectedDays also stores the value for the next screen opening.
     */
    private val selectedDays = MutableStateFlow(Preference.challengeDetailsLandingPosition)
    val selectedDaysFlow: StateFlow<Int> = selectedDays.asStateFlow()

    private val effects = MutableSharedFlow<RankingEffect>()
    val effectsFlow: SharedFlow<RankingEffect> = effects.asSharedFlow()

    /**
     * emit suspends, so it runs in its own coroutine. With no replay or buffer, an effect emitted
     * while nothing is collecting is lost.
     */
    private fun dispatchEffect(effect: RankingEffect) = viewModelScope.launch {
        effects.emit(effect)
    }

    /**
     * Eager sharing starts collecting at construction, so loadMoreSquareRecords can read .value
     * synchronously. Failed results and flow errors both leave null.
     */
    val joinInfoState: StateFlow<EventDetailsCombination?> = repository.observeEventDetails(challengeSource.challengeId)
        .map { it.getOrNull() }
        .catch { }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The user id is read once, when the ViewModel is created.
     */
    val userRankInfoState: StateFlow<UserRankInfoResponse.UserRankInfo?> = repository.observeUserRankInfo(LoginManager.getUserId())
        .map { it.getOrNull()?.userRankInfo }
        .catch { }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun loadMoreUserRecords() {
        val current = userRecordsState.value
        // This check and the isLoading write both happen before the launch, so two quick calls
        // cannot start two requests for the same page.
        if (current.isLoading || current.noMoreData) return

        userRecordsState.value = current.copy(isLoading = true)

        viewModelScope.launch {
            // Taken from the snapshot read before launch. isLoading blocks other page changes
            // until this coroutine finishes.
            val nextPage = current.currentPage + 1
            // A failed request leaves the page and paging state as they were
            val newRecords = repository.getUserRecords(
                challengeId = challengeSource.challengeId,
                page = nextPage,
                size = PAGE_SIZE
            ).first().getOrNull()
            if (newRecords == null) {
                userRecordsState.update { it.copy(isLoading = false) }
                return@launch
            }

            // The page number advances even on an empty page. distinctBy keeps the first
            // copy, so records already shown win over repeats from a shifted page. noMoreData is
            // set when fewer than PAGE_SIZE arrive: 20 records allow another call, 7 end paging.
            userRecordsState.update {
                it.copy(
                    records = (it.records + newRecords).distinctBy { info -> info.id },
                    isLoading = false,
                    noMoreData = newRecords.size < PAGE_SIZE,
                    currentPage = it.currentPage + 1
                )
            }
        }
    }

    /**
     * isLiked is the state before the tap. For example, likeNum 5 with isLiked false becomes 6
     * with isLike 1, and likeNum 5 with isLiked true becomes 4 with isLike 0.
     */
    fun thumbsUp(clockId: Int, isLiked: Boolean) {
        if (thumbsUpInProgress) return
        thumbsUpInProgress = true
        viewModelScope.launch {
            try {
                repository.thumbsUp(clockId)
                // The same record can appear in both lists, so each list is patched with the same
                // rule.
                squareRecordsState.update { current ->
                    current.copy(
                        records = current.records.map { record ->
                            if (record.id == clockId)
                                record.copy(
                                    likeNum = if (isLiked) record.likeNum - 1 else record.likeNum + 1,
                                    isLike = if (isLiked) 0 else 1,
                                ) else record
                        }
                    )
                }
                userRecordsState.update { current ->
                    current.copy(
                        records = current.records.map { record ->
                            if (record.id == clockId)
                                record.copy(
                                    likeNum = if (isLiked) record.likeNum - 1 else record.likeNum + 1,
                                    isLike = if (isLiked) 0 else 1,
                                ) else record
                        }
                    )
                }
            } catch (e: ApiException) {
                // An exception without a message shows no toast.
                e.message?.let { message ->
                    dispatchEffect(RankingEffect.ShowToast(message))
                }
            }
            thumbsUpInProgress = false
        }
    }

    /**
     * The square list is left unchanged. Only the user list gets the returned record.
     */
    fun writeRecord(
        clockId: Int,
        images: List<String> = emptyList(),
        message: String = "",
        isVisible: Boolean = true,
    ) {
        viewModelScope.launch {
            try {
                val newRecord = writeChallengeRecord(
                    WriteChallengeRecordParameter(
                        clockId = clockId,
                        images = images,
                        message = message,
                        isVisible = isVisible
                    )
                )

                // An existing record with the same id is replaced in place. Otherwise the new
                // record is put at the top of the list.
                val existsInUser = userRecordsState.value
                    .records.any { it.id == newRecord.id }

                if (existsInUser) {
                    userRecordsState.update { current ->
                        current.copy(records = current.records
                            .map { if (it.id == newRecord.id) newRecord else it })
                    }
                } else {
                    userRecordsState.update { current ->
                        current.copy(records = listOf(newRecord) + current.records)
                    }
                }
            } catch (e: ApiException) {
                e.message?.let { message ->
                    dispatchEffect(RankingEffect.ShowToast(message))
                }
            }
        }
    }

    /**
     * Changes the value only for this ViewModel's lifetime.
     */
    fun setSelectedDays(days: Int) {
        selectedDays.value = days
    }

    fun saveSelectedDays(days: Int) {
        Preference.challengeDetailsLandingPosition = days
        selectedDays.value = days
    }

    fun loadMoreSquareRecords() {
        val current = squareRecordsState.value
        // A null joinInfo counts as inactive.
        val isSelfActive = joinInfoState.value?.joinInfo?.isActive() == true
        // The first page always loads. Later pages load only for an active join. For example,
        // currentPage 1 with joinInfo null returns here, which leaves isLoading and noMoreData
        // unchanged.
        if (current.currentPage > 0 && !isSelfActive) {
            return
        }
        if (current.isLoading || current.noMoreData) return
        squareRecordsState.value = current.copy(isLoading = true)

        viewModelScope.launch {
            val nextPage = current.currentPage + 1
            // A failed request leaves the page and paging state as they were
            val newRecords = repository.getSquareRecords(challengeSource.challengeId, nextPage, PAGE_SIZE)
                .first()
                .getOrNull()
            if (newRecords == null) {
                squareRecordsState.update { it.copy(isLoading = false) }
                return@launch
            }
            // Uses the same merge, end-of-data and page-advance rules as the user list.
            squareRecordsState.update {
                it.copy(
                    records = (it.records + newRecords).distinctBy { info -> info.id },
                    isLoading = false,
                    noMoreData = newRecords.size < PAGE_SIZE,
                    currentPage = it.currentPage + 1
                )
            }
        }
    }
}
