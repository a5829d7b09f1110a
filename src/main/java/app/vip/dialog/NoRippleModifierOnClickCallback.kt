/*
 * Click callback that sets the shared integer state to 1 each time.
 */
package app.vip.dialog

import androidx.compose.runtime.MutableState

class NoRippleModifierOnClickCallback(private val state: MutableState<Int>) : () -> Unit {
    fun onClick() {
        state.value = 1
    }

    override fun invoke() {
        onClick()
    }
}
