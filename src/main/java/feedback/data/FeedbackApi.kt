package feedback.data

import app.response.FeedbackCategory
import com.valmevik.todolist.network.entities.responses.Feedback
import kotlinx.coroutines.flow.Flow

/**
 * Results are wrapped in Result, except the unread count, which is a bare Int.
 */
interface FeedbackApi {
    suspend fun fetchFeedbackList(): Result<Unit>

    suspend fun viewFeedback(id: Int): Result<Unit>

    fun getFeedbackCategories(): Flow<Result<List<FeedbackCategory>>>

    fun getFeedbacks(): Flow<Result<List<Feedback>>>

    fun getUnreadCount(): Flow<Int>

    /**
     * Pass an empty photos list when there are no images.
     */
    suspend fun submitFeedback(cateId: Int, content: String, contact: String, photos: List<String>): Result<Feedback>
}
