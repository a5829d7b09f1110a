/*
 * Suspends 833 ms before setting the given Boolean state to true; if the coroutine is cancelled
 * first, the state stays false.
 */
package research.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * 延迟833ms显示effect
 */
class Delay833Effect(private val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(833)
        state.value = true
    }
}
