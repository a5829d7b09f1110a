/*
 * Emits a failed Result of a single Gift, not a list, carrying the given exception to the
 * collector.
 */
package pet.repository

import kotlinx.coroutines.flow.FlowCollector
import com.valmevik.todolist.pet.core.network.model.Gift

class PetStoreCycleGiftListCatch {
    suspend operator fun invoke(
        collector: FlowCollector<Result<Gift>>,
        exception: Throwable
    ) {
        collector.emit(Result.failure(exception))
    }
}
