/*
 * Calls autoScroll on the list state with the given coroutine scope as implicit receiver.
 */
package research.old

import androidx.compose.foundation.lazy.LazyListState
import app.subscription.autoScroll
import kotlinx.coroutines.CoroutineScope

private suspend fun scrollToTop(coroutineScope: CoroutineScope, scrollState: LazyListState) {
    with(coroutineScope) { scrollState.autoScroll() }
}
