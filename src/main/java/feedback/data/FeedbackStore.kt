package feedback.data

import com.valmevik.todolist.network.entities.responses.Feedback
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * In-memory feedback cache (bound to FeedbackCache in AppBindingsModule); saveFeedback replaces the
 * entry with the same id or puts a new one first.
 */
@Singleton
class FeedbackStore @Inject constructor() : FeedbackCache {

    private val feedbacks = MutableStateFlow<List<Feedback>>(emptyList())

    override suspend fun saveFeedback(feedback: Feedback) {
        feedbacks.update { list ->
            if (list.any { it.id == feedback.id }) list.map { if (it.id == feedback.id) feedback else it }
            else listOf(feedback) + list
        }
    }

    override fun observeFeedbacks(): Flow<List<Feedback>> = feedbacks.asStateFlow()

    override suspend fun saveFeedbacks(feedbacks: List<Feedback>) {
        this.feedbacks.value = feedbacks
    }
}
