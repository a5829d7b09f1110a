package pet.sport

import kotlinx.coroutines.flow.FlowCollector

/**
 * The step that runs when one result of a pet flow arrives; collected like any FlowCollector.
 * A step that needs the result overrides runWith(result), one that only reacts overrides runWith().
 */
interface R8Continuation<T> : FlowCollector<T> {
    suspend fun runWith(result: T) = runWith()

    suspend fun runWith() {}

    override suspend fun emit(value: T) = runWith(value)
}
