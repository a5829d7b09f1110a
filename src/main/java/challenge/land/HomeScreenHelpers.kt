package challenge.land

import androidx.compose.runtime.MutableState

/**
 * Reads and writes of the land home screen's toggle states.
 */
internal object HomeScreenHelpers {

    fun isToggled(state: MutableState<Boolean>): Boolean = state.value

    fun setToggled(state: MutableState<Boolean>, toggled: Boolean) {
        state.value = toggled
    }

    fun isActionToggled(state: MutableState<Boolean>): Boolean = state.value

    fun setActionToggled(state: MutableState<Boolean>, toggled: Boolean) {
        state.value = toggled
    }
}
