/*
 * Emits the given exception as a failed String Result to the supplied collector.
 */
package pet.repository

import kotlinx.coroutines.flow.FlowCollector

class PetRenewHealthCatch {
    suspend operator fun invoke(
        collector: FlowCollector<Result<String>>,
        exception: Throwable
    ) {
        collector.emit(Result.failure(exception))
    }
}
