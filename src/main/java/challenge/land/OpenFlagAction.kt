/*
 * Click callback that passes true to setOpenFlag for the shared flag on each invocation.
 */
package challenge.land

import androidx.compose.runtime.MutableState

internal class OpenFlagAction(
    private val state: MutableState<Boolean>
) : () -> Unit {

    private fun onClick() {
        setOpenFlag(state, true)
    }

    override fun invoke() {
        onClick()
    }
}
