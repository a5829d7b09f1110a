/*
 * Serves as a disposal result that, when disposed, launches a coroutine in the given scope running
 * LandHomeSheetSettle built from the held connection.
 */
package challenge.land

import androidx.compose.runtime.DisposableEffectResult
import app.ui.components.CollapsingAppBarNestedScrollConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DisposeEffect(
    private val scope: CoroutineScope,
    private val state: CollapsingAppBarNestedScrollConnection
) : DisposableEffectResult {

    override fun dispose() {
        scope.launch { LandHomeSheetSettle(state)() }
    }
}
