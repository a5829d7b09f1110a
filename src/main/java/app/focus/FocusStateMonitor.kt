package app.focus

import kotlinx.coroutines.flow.Flow

interface FocusStateMonitor {
    val state: Flow<Float>

    companion object {
        /**
         * Default state value, repeated on the companion for callers that read it there.
         */
        const val DEFAULT_STATE = 0.0F
    }
}
