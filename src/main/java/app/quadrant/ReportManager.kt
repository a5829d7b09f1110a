package app.quadrant

import app.ui.SharedEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tells the quadrant views that the "add plan" hint setting of the quadrant view changed
 * (Preference.isAddButtonInQuadrantView), so each re-reads it.
 */
object ReportManager {

    private val changes = SharedEventBus<Unit>()

    fun notifyChanged() {
        changes.emit(Unit)
    }

    fun observe(scope: CoroutineScope, block: () -> Unit) {
        scope.launch {
            changes.flow.collect { block() }
        }
    }
}
