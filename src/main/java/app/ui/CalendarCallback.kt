package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

object CalendarCallback {

    @JvmStatic
    val events = SharedEventBus<Unit>()

    fun notifyChanged() {
        events.emit(Unit)
    }

    // Runs cb on every change notification while the owner's lifecycle scope is active.
    fun observeCalendarDataChange(lifecycleOwner: LifecycleOwner, cb: () -> Unit) {
        // Each call launches a separate collector, so registering twice on one owner runs cb twice
        // per change.
        lifecycleOwner.lifecycleScope.launch {
            events.flow.collect {
                cb()
            }
        }
    }

}
