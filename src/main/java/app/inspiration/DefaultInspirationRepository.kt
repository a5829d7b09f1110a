package app.inspiration

import api.ApiException
import api.TodoApiService
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import com.valmevik.todolist.network.entities.responses.InspirationTplResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class DefaultInspirationRepository @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    private val service: TodoApiService
) : InspirationRepository {
    /**
     * Gets the available templates as a stream
     */
    override fun getInspirations(): Flow<Result<List<InspirationTplResponse.InspirationItem>>> = flow {
        emit(runCatching {
            // getOrThrow rethrows a failed fetch, and runCatching wraps that exception again, so
            // the emitted Result carries it unchanged.
            fetchInspirations().getOrThrow()
        })
    }.catch {
        emit(Result.failure(it))
    }.flowOn(ioDispatcher)

    /**
     * Fetches the [InspirationTplResponse.InspirationItem]s suspending while it is being fetched
     */
    override suspend fun fetchInspirations(): Result<List<InspirationTplResponse.InspirationItem>> {
        return runCatching {
            withContext(ioDispatcher) {
                // A null response or a null list gives an empty list, not a failure.
                service.fetchInspirationTemplate()?.list ?: emptyList()
            }
        }
    }

    /**
     * Gets a [InspirationTplResponse.InspirationItem] as a stream
     */
    override fun getInspiration(id: Int): Flow<Result<InspirationTplResponse.InspirationItem>> = flow {
        // A failed fetch is rethrown here, and catch below emits it as Result.failure.
        emit(Result.success(fetchInspiration(id).getOrThrow()))
    }.catch {
        emit(Result.failure(it))
    }.flowOn(ioDispatcher)

    /**
     * Fetches the [InspirationTplResponse.InspirationItem] suspending while it is being fetched
     */
    override suspend fun fetchInspiration(id: Int): Result<InspirationTplResponse.InspirationItem> {
        return runCatching {
            withContext(ioDispatcher) {
                val response = service.fetchInspirationDetails(id)
                // Only a non-null response with code 200 supplies data. Any other case, or missing
                // data or info, throws ApiException with the response message, which is null when
                // the response is null.
                val details = if (response != null && response.code == 200) {
                    response.data
                } else null
                details?.info ?: throw ApiException(response?.message)
            }
        }
    }
}
