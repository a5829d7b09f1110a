/*
 * Declares storage for feedbacks: saving one, replacing the whole list, and streaming the stored
 * list.
 */
package feedback.data

import com.valmevik.todolist.network.entities.responses.Feedback
import kotlinx.coroutines.flow.Flow

interface FeedbackCache {
    suspend fun saveFeedback(feedback: Feedback)

    fun observeFeedbacks(): Flow<List<Feedback>>

    suspend fun saveFeedbacks(feedbacks: List<Feedback>)
}
