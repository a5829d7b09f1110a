/*
 * Click callback that passes true to setVisibility for the shared flag each time it runs.
 */
package challenge.land

import androidx.compose.runtime.MutableState

internal class SetStateTrueAction(
    private val state: MutableState<Boolean>
) : () -> Unit {

    private fun onClick() {
        setVisibility(state, true)
    }

    override fun invoke() {
        onClick()
    }
}
