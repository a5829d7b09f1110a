/*
 * Emits a failed Result holding the exception to a collector of GiftItem list results, in place of
 * any data.
 */
package pet.repository

import kotlinx.coroutines.flow.FlowCollector
import com.valmevik.todolist.pet.core.network.model.GiftItem

class YesterdayPetGiftCatch {

    suspend operator fun invoke(
        collector: FlowCollector<Result<List<GiftItem>>>,
        exception: Throwable
    ) {
        collector.emit(Result.failure(exception))
    }
}
