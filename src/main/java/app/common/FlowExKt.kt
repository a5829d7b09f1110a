/*
 * Extensions that collect flows on behalf of an Android lifecycle owner. flowWithLifecycle
 * re-emits the receiver through a callbackFlow channel, collecting upstream only while the
 * lifecycle is at least minActiveState. observe launches a collection in any scope and returns its
 * Job for cancelling. The observeWithLifecycle overloads launch in lifecycleScope, either
 * collecting until destruction or gated through flowWithLifecycle.
 */
package app.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

fun <T> Flow<T>.flowWithLifecycle(
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED
): Flow<T> = callbackFlow {
    // Collect the upstream only while the lifecycle is at least in minActiveState.
    lifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
        // Each time the lifecycle re-enters minActiveState, a fresh upstream collection starts,
        // and it is cancelled when the lifecycle drops below that state.
        this@flowWithLifecycle.collect { send(it) }
    }
    // repeatOnLifecycle returns only once the lifecycle is DESTROYED, and closing the channel then
    // completes downstream collectors.
    close()
}

fun <T> Flow<T>.observe(scope: CoroutineScope, action: suspend (T) -> Unit): Job {
    return scope.launch {
        this@observe.collect { action(it) }
    }
}

fun <T> Flow<T>.observeWithLifecycle(
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    action: suspend (T) -> Unit
): Job {
    // Collection keeps running while the owner is stopped and ends only when lifecycleScope is
    // cancelled on destruction.
    return observe(lifecycleOwner.lifecycleScope, action)
}

/**
 * A call that passes only an owner and an action resolves to the overload without defaults, so it
 * is not gated.
 */
fun <T> Flow<T>.observeWithLifecycle(
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
): Job {
    return lifecycleOwner.lifecycleScope.launch {
        this@observeWithLifecycle
            .flowWithLifecycle(lifecycleOwner, minActiveState)
            .collect { action(it) }
    }
}
