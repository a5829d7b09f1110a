package app.timeline.mapping

import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import database.planed.TodoDao
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class DefaultTimelineRepository @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    private val cache: LocalCache,
    private val database: TodoDao,
) : RemoteSource {

    /**
     * The Result from refreshRange is discarded, so a failed refresh still lets the cache emit
     * whatever it holds.
     */
    override fun fetchRange(begin: Long, end: Long): Flow<Result<Map<Long, List<TimelineTodo>>>> =
        cache.observeRange(begin, end)
            .map { Result.success(it) }
            .onStart { refreshRange(begin, end) }
            .catch { emit(Result.failure(it)) }

    override fun fetchItems(date: Long): Flow<Result<List<TimelineTodo>>> =
        cache.observeItems(date)
            .map { Result.success(it) }
            .onStart { refreshItems(date) }
            .catch { emit(Result.failure(it)) }

    override suspend fun refreshRange(begin: Long, end: Long): Result<Map<Long, List<TimelineTodo>>> =
        coroutineScope {
            try {
                // One date per day between begin and end, in seconds
                val dates = (begin..end step TimeUnit.DAYS.toSeconds(1))
                // Each day's query runs as its own async task on the IO dispatcher.
                val result = dates.map { date ->
                    async(ioDispatcher) {
                        // A null array from the DAO still puts the day into the map, with an empty
                        // list.
                        val todos = (database.getTodos(date)?.toList() ?: emptyList()).map { it.toTimelineTodo() }
                        date to todos
                    }
                }.awaitAll().toMap()
                // The cache is written only after every day has loaded.
                cache.upsertAll(result)
                Result.success(result)
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }

    override suspend fun refreshItems(date: Long): Result<List<TimelineTodo>> =
        try {
            // Only the DAO call moves to the IO dispatcher; mapping and the cache write run on the
            // caller's context.
            val todos = (withContext(ioDispatcher) { database.getTodos(date) } ?: emptyArray())
                .map { it.toTimelineTodo() }
            cache.replaceItems(date, todos)
            Result.success(todos)
        } catch (t: Throwable) {
            Result.failure(t)
        }

    override fun observeRemote(): Flow<Result<Map<Long, List<TimelineTodo>>>> {
        TODO("Not yet implemented")
    }
}
