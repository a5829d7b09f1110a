/*
 * Maps each upstream value to an inner flow and flattens the results according to the policy,
 * which chooses between cancelling, sequential and concurrent collection.
 */
package coroutines

import policy.ExecutionPolicy
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.transformLatest

@FlowPreview
fun <T, R> Flow<T>.flatMapWithExecutionPolicy(
    executionPolicy: ExecutionPolicy,
    transform: suspend (T) -> Flow<R>
): Flow<R> {
    return when (executionPolicy) {
        // A new upstream value cancels the inner flow still emitting for the previous value.
        ExecutionPolicy.CANCEL_PREVIOUS -> transformLatest { emitAll(transform(it)) }
        ExecutionPolicy.ORDERED -> flatMapConcat(transform = transform)
        ExecutionPolicy.UNORDERED -> flatMapMerge(transform = transform)
    }
}
