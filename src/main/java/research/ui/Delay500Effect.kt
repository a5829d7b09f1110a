/*
 * Waits 500 ms in the calling coroutine, then sets the given Boolean state to true to reveal
 * content.
 */
package research.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * 延迟500ms显示effect
 */
class Delay500Effect(private val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(500)
        state.value = true
    }
}
