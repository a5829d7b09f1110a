package app.timeline.mapping

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * In-memory [LocalCache] of timeline todos keyed by day (seconds). Every write signals [events],
 * and each observer re-reads the map on a signal, starting with the current content.
 */
class RemoteSourceImpl @Inject constructor() : AbstractCache<Long, List<TimelineTodo>>(), LocalCache {

    override suspend fun upsertAll(items: Map<Long, List<TimelineTodo>>) {
        entries.putAll(items)
        events.tryEmit(Unit)
    }

    override suspend fun replaceItems(id: Long, items: List<TimelineTodo>) {
        entries[id] = items
        events.tryEmit(Unit)
    }

    override suspend fun deleteById(id: Long) {
        entries.remove(id)
        events.tryEmit(Unit)
    }

    override fun observeItems(id: Long): Flow<List<TimelineTodo>> =
        changes().map { entries[id] ?: emptyList() }.distinctUntilChanged()

    /** Days from [start] to [end], both included. */
    override fun observeRange(start: Long, end: Long): Flow<Map<Long, List<TimelineTodo>>> =
        changes().map { entries.filterKeys { it in start..end }.toSortedMap().toMap() }.distinctUntilChanged()

    override fun observeAll(): Flow<Map<Long, List<TimelineTodo>>> =
        changes().map { entries.toSortedMap().toMap() }.distinctUntilChanged()

    private fun changes(): Flow<Unit> = events.onStart { emit(Unit) }
}
