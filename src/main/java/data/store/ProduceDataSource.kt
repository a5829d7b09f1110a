package data.store

import data.core.DataRequest
import data.core.DataSource

/**
 * A [DataSource] that delegates to a provided [produceNewData] function.
 */
class ProduceDataSource<T>(private val produceNewData: (DataRequest) -> T) : DataSource<T> {

    /**
     * Calls the function on every request, so results are never cached or shared between requests.
     */
    override suspend fun produce(request: DataRequest): T {
        return produceNewData(request)
    }
}
