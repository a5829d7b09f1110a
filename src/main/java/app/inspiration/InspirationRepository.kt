package app.inspiration

import api.NetworkClient
import com.valmevik.todolist.network.entities.responses.InspirationTplResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * The inspiration templates: one-shot fetches wrapped in Result, and streams of the same.
 */
interface InspirationRepository {
    suspend fun fetchInspiration(id: Int): Result<InspirationTplResponse.InspirationItem>

    suspend fun fetchInspirations(): Result<List<InspirationTplResponse.InspirationItem>>

    fun getInspiration(id: Int): Flow<Result<InspirationTplResponse.InspirationItem>>

    fun getInspirations(): Flow<Result<List<InspirationTplResponse.InspirationItem>>>

    companion object {
        /**
         * A repository on the IO dispatcher and [NetworkClient], for callers outside injection.
         */
        val Default: InspirationRepository by lazy { DefaultInspirationRepository(Dispatchers.IO, NetworkClient) }
    }
}
