/*
 * Keeps a feedback list in a local cache and exposes it as a flow that restarts on each login
 * event, while the API handles categories, read marks, submissions and refreshes.
 * fetchFeedbackList writes the server list into the cache, and getFeedbacks and getUnreadCount
 * then emit that data. Suspend calls switch to ioDispatcher and return failures as Result values
 * instead of throwing.
 */
package feedback.data

import api.TodoApiService
import app.currency.TodoUserCallback
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.response.CreateFeedbackResponse
import app.response.FeedbackCategory
import app.response.FeedbackCategoryListResponse
import app.response.FeedbackListResponse
import com.valmevik.todolist.network.entities.responses.Feedback
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class DefaultFeedbackRepository @Inject constructor(

    @Dispatcher(dispatcher = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,

    private val service: TodoApiService,

    private val cache: FeedbackCache
) : FeedbackApi {

    /**
     * onStart makes the cache get observed at once, before any login event; flatMapLatest cancels
     * the previous cache subscription on each new event. Once catch emits a failure, the flow
     * ends.
     */
    override fun getFeedbacks(): Flow<Result<List<Feedback>>> = TodoUserCallback.loginEvents.onStart { emit(true) }
        .flatMapLatest { cache.observeFeedbacks() }
        .map { Result.success(it) }
        .catch { emit(Result.failure(it)) }
        .flowOn(ioDispatcher)

    /**
     * Counts entries whose isRead is 0, so entries with isRead 0, 1, 0 give 2; a failure result
     * gives 0.
     */
    override fun getUnreadCount(): Flow<Int> =
        getFeedbacks().map { feedbackResult -> feedbackResult.getOrNull()?.count { it.isRead == 0 } ?: 0 }


    override fun getFeedbackCategories(): Flow<Result<List<FeedbackCategory>>> = flow {
        val response = service.fetchFeedbackCategories()
        // A null response and a non-200 code both go to the throw branch, whose message may be
        // null.
        if (response?.code == 200) {
            val categories =
                response.data?.feedbackCategory ?: emptyList()
            emit(Result.success(categories))
        } else {
            // The flow's own catch below turns this exception into a Result.failure.
            throw IllegalStateException(response?.message)
        }
    }
        .catch { emit(Result.failure(it)) }

    override suspend fun viewFeedback(id: Int): Result<Unit> {
        // runCatching wraps withContext, so both network exceptions and the throw below come back
        // as a failure.
        return runCatching {
            withContext(ioDispatcher) {
                val response = service.viewFeedback(id)
                if (response?.code == 200) {
                    // 成功时无需返回数据
                } else {
                    throw IllegalStateException(response?.message)
                }
            }
        }
    }

    override suspend fun submitFeedback(
        cateId: Int,
        content: String,
        contact: String,
        photos: List<String>
    ): Result<Feedback> {
        return runCatching {
            withContext(ioDispatcher) {
                val response = service.createFeedback(cateId, content, contact, photos)
                // Success needs both code 200 and non-null data.
                if (response?.code == 200 && response.data != null) {
                    (response.data as CreateFeedbackResponse).info
                } else {
                    throw IllegalStateException(response?.message)
                }
            }
        }
    }

    override suspend fun fetchFeedbackList(): Result<Unit> {
        return runCatching {
            withContext(ioDispatcher) {
                // 获取所有反馈（第 1 页，每页 1000 条）
                val response = service.fetchFeedbacks(1, 1000)
                if (response?.code == 200) {
                    // A missing list passes an empty list to the cache.
                    val allFeedbacks = response.data?.list
                        ?: emptyList()
                    // 写入缓存
                    cache.saveFeedbacks(allFeedbacks)
                } else {
                    throw IllegalStateException(response?.message)
                }
            }
        }
    }
}
