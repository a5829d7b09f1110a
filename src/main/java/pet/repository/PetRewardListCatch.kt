/*
 * Sends a failed Result carrying the exception to a collector of Gift lists, so downstream code
 * receives an error value.
 */
package pet.repository

import kotlinx.coroutines.flow.FlowCollector
import com.valmevik.todolist.pet.core.network.model.Gift

/**
 * @Description: 礼物列表 异常fallback
 */
class PetRewardListCatch {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<Gift>>>,
        exception: Throwable
    ) {
        collector.emit(Result.failure(exception))
    }
}
