package app.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCase<in P, R>(
    private val coroutineDispatcher: CoroutineDispatcher
) {
    /**
     * catch handles only upstream errors; exceptions thrown by the collector still propagate.
     */
    operator fun invoke(parameters: P): Flow<Result<R>> {
        // Errors from the upstream flow are emitted as Result.Error instead of being thrown.
        return createFlow(parameters)
            .catch { emit(Result.Error(it)) }
            .flowOn(coroutineDispatcher)
    }

    /**
     * Exceptions thrown while building the flow escape invoke unwrapped.
     */
    @Throws(RuntimeException::class)
    abstract fun createFlow(parameters: P): Flow<Result<R>>
}
