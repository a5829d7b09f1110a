/*
 * Emits one failed String Result wrapping the given exception, with no success value.
 */
package pet.repository

import kotlinx.coroutines.flow.FlowCollector

class PetStoreCycleGiftCatch {
    suspend operator fun invoke(
        collector: FlowCollector<Result<String>>,
        exception: Throwable
    ) {
        collector.emit(Result.failure(exception))
    }
}
