package challenge.land

import androidx.compose.runtime.MutableState

internal class ToggleCallbackAction(
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val state: MutableState<Boolean>
) : () -> Unit {

    private fun onClick() {
        // State is written first with the negated value. The callback then receives the same
        // negated value.
        setToggleValue(state, !checked)
        onCheckedChange(!checked)
    }

    override fun invoke() {
        onClick()
    }
}
