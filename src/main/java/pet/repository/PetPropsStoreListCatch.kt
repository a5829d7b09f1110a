/*
 * Wraps the caught exception in Result.failure for a flow of PetBaseGoods lists.
 */
package pet.repository

import kotlinx.coroutines.flow.FlowCollector
import com.valmevik.todolist.network.entities.responses.PetBaseGoods

/**
 * @Description: 道具商店 异常fallback
 */
class PetPropsStoreListCatch {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<PetBaseGoods>>>,
        exception: Throwable
    ) {
        // The exception passes through unchanged and can be read back with exceptionOrNull.
        collector.emit(Result.failure(exception))
    }
}
