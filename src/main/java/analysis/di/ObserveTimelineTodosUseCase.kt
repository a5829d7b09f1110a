package analysis.di

import app.log.LogUtils
import app.qualifiers.MarkerQualifier
import app.timeline.mapping.RemoteSource
import app.timeline.mapping.TimelineTodo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 观察时间轴上的计划: the plans of the days around one date, for the timeline pages.
 *
 * The window is two pages before and two pages after the date (pageSize days each), the same
 * window the timeline view models refresh when the plans change. The flow loads the window first
 * and then follows the cache, so every change to those days gives a new list.
 */
class ObserveTimelineTodosUseCase @Inject constructor(
    @MarkerQualifier private val repository: RemoteSource,
) {

    /**
     * timeInSec: the selected day (epoch seconds); userId: the signed-in account the plans are read
     * for (a new id starts a new observation); pageSize: days per timeline page.
     */
    data class Param(val timeInSec: Long, val userId: Int, val pageSize: Int)

    operator fun invoke(param: Param): Flow<List<TimelineTodo>> {
        val span = TimeUnit.DAYS.toSeconds(2L * param.pageSize.coerceAtLeast(1))
        return repository.fetchRange(param.timeInSec - span, param.timeInSec + span)
            .map { result ->
                // A failed load shows no plans for the window instead of ending the timeline.
                result.getOrElse {
                    LogUtils.logErrorWithTag(TAG, "load timeline todos failed", it)
                    emptyMap()
                }.values.flatten().distinctBy { it.id }
            }
    }

    private companion object {
        const val TAG = "ObserveTimelineTodos"
    }
}
