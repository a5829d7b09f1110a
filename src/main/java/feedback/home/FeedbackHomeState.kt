/*
 * Models the feedback list screen as loading, a loaded list or a failure. Resolver returns the
 * loaded state and gives null for every other state.
 */
package feedback.home

import com.valmevik.todolist.network.entities.responses.Feedback

sealed interface FeedbackHomeState {
    object Loading : FeedbackHomeState

    data class Success(val feedbacks: List<Feedback>) : FeedbackHomeState

    data class Error(val throwable: Throwable) : FeedbackHomeState

    object Resolver {
        fun successOrNull(state: FeedbackHomeState): Success? = state as? Success
    }
}
