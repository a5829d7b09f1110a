/*
 * Emits exactly one failed Result wrapping the given exception to a collector of PetBaseGoods
 * lists on each call.
 */
package pet.repository

import kotlinx.coroutines.flow.FlowCollector
import com.valmevik.todolist.network.entities.responses.PetBaseGoods

/**
 * @Description: 运动商店 异常fallback
 */
class PetSportStoreListCatch {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<PetBaseGoods>>>,
        exception: Throwable
    ) {
        collector.emit(Result.failure(exception))
    }
}
