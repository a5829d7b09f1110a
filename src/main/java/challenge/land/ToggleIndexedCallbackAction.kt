/*
 * Click callback that passes the negated checked value to setIndexedToggleValue and then reports
 * only the index. With checked true and index 3, the state gets false and then onCheckedChange(3)
 * runs.
 */
package challenge.land

import androidx.compose.runtime.MutableState

internal class ToggleIndexedCallbackAction(
    private val checked: Boolean,
    private val onCheckedChange: (Int) -> Unit,
    private val index: Int,
    private val state: MutableState<Boolean>
) : () -> Unit {

    private fun onClick() {
        setIndexedToggleValue(state, !checked)
        onCheckedChange(index)
    }

    override fun invoke() {
        onClick()
    }
}
