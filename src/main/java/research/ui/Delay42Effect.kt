/*
 * Waits 42 ms in the calling coroutine, then sets the given Boolean state to true so content
 * appears.
 */
package research.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * 延迟42ms显示effect
 */
class Delay42Effect(private val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(42)
        state.value = true
    }
}
