/*
 * Reports an exception to a collector of PetGiftGoods list results by emitting Result.failure with
 * that exception.
 */
package pet.repository

import kotlinx.coroutines.flow.FlowCollector
import com.valmevik.todolist.network.entities.responses.PetGiftGoods

class PetStoreGiftListCatch {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<PetGiftGoods>>>,
        exception: Throwable
    ) {
        collector.emit(Result.failure(exception))
    }
}
