/*
 * Converts an exception into Result.failure and emits it once to a collector of PetBaseGoods
 * lists.
 */
package pet.repository

import kotlinx.coroutines.flow.FlowCollector
import com.valmevik.todolist.network.entities.responses.PetBaseGoods

/**
 * @Description: 运动列表异常fallback
 */
class PetSportListCatch {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<PetBaseGoods>>>,
        exception: Throwable
    ) {
        // Suspends until the collector accepts the value.
        collector.emit(Result.failure(exception))
    }
}
