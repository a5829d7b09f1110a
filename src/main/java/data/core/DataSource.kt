package data.core

/** A request for data: [key] names what is wanted; [refresh] asks to skip any cached copy. */
data class DataRequest(val key: String, val refresh: Boolean = false)

/** Produces the data of a [DataRequest]. */
interface DataSource<T> {
    suspend fun produce(request: DataRequest): T
}
