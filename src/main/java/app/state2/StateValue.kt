/*
 * Read-only Compose State holding an untyped value plus a visibility flag, with a delegating
 * wrapper and a plain value holder.
 */
package app.state2

import androidx.compose.runtime.State

interface StateValue : State<Any> {
    val isVisible: Boolean

    class WrappedState(
        val state: StateValue,
    ) : StateValue {
        override val value: Any get() = state.value
        override val isVisible: Boolean get() = state.isVisible
    }

    class FlaggedValue(override val value: Any, override val isVisible: Boolean = true) : StateValue
}
