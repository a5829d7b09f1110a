/*
 * Turns the repository's feedback stream into screen states and asks the repository, on the IO
 * dispatcher, to refetch from the server. The fetch results are discarded here, so new data
 * reaches the screen only through getFeedbacks.
 */
package feedback.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import dagger.hilt.android.lifecycle.HiltViewModel
import feedback.data.FeedbackApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Feedback list screen: shows the cached feedbacks, refreshes them from the server on start and
 * after a feedback is viewed.
 */
@HiltViewModel
class FeedbackHomeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: FeedbackApi,
    @Dispatcher(dispatcher = DispatcherType.IO)
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The flow starts as Loading, and each Result becomes Success or Error. WhileSubscribed(5000)
     * keeps the upstream running for 5 s after the last collector leaves, so a quick configuration
     * change does not restart it.
     */
    val state: StateFlow<FeedbackHomeState> = repository.getFeedbacks()
        .map { result ->
            result.fold(
                onSuccess = { FeedbackHomeState.Success(it) },
                onFailure = { FeedbackHomeState.Error(it) }
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), FeedbackHomeState.Loading)

    /**
     * Fetches once per ViewModel, not once per subscription to state.
     */
    init {
        viewModelScope.launch(ioDispatcher) {
            repository.fetchFeedbackList()
        }
    }

    fun setFeedback(action: ViewFeedbackAction) {
        when (action) {
            is ViewFeedbackAction.ViewFeedback -> viewModelScope.launch(ioDispatcher) {
                // Refetches only after the server accepted the view, so the list picks up the
                // change. A failed view leaves the list as it is.
                if (repository.viewFeedback(action.id).isSuccess) {
                    repository.fetchFeedbackList()
                }
            }
        }
    }
}
