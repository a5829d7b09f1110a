/*
 * Click callback that runs the wrapped action first and then passes false to setVisibility for the
 * shared flag.
 */
package challenge.land

import androidx.compose.runtime.MutableState

internal class DismissAfterAction(
    private val action: () -> Unit,
    private val state: MutableState<Boolean>
) : () -> Unit {

    private fun onClick() {
        action()
        setVisibility(state, false)
    }

    override fun invoke() {
        onClick()
    }
}
