/*
 * Reports a failure to collectors of a PetBaseGoods list flow as a Result value rather than a
 * thrown exception.
 */
package pet.repository

import kotlinx.coroutines.flow.FlowCollector
import com.valmevik.todolist.network.entities.responses.PetBaseGoods

/**
 * @Description: 食物商店 异常fallback
 */
class PetFoodStoreCatch {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<PetBaseGoods>>>,
        exception: Throwable
    ) {
        collector.emit(Result.failure(exception))
    }
}
