/*
 * Helpers that start a coroutine in the host's lifecycle scope. Each time the lifecycle reaches
 * minActiveState the block runs again, and it is cancelled when the lifecycle falls below that
 * state.
 */
package app.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun FragmentActivity.launchAndRepeatWithLifecycle(
        minActiveState : Lifecycle.State = Lifecycle.State.STARTED,
        block : suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(minActiveState) {
            block()
        }
    }
}

fun Fragment.launchAndRepeatWithViewLifecycle(
        minActiveState : Lifecycle.State = Lifecycle.State.STARTED,
        block : suspend CoroutineScope.() -> Unit
) {
    // Tied to the fragment's view, so calling this before the view exists or after it is destroyed
    // throws; the work ends with the view, not the fragment.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            block()
        }
    }
}
