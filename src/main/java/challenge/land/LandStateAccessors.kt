/*
 * Plain getters and setters over Compose state holders: the screens' click handlers and animation
 * steps change a flag or index by passing its holder in. Each write goes to the holder's value, so
 * any composable that read it recomposes. The functions add no checks or side effects of their
 * own.
 */
package challenge.land

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/*
 * Reads and writes of the land screens' remembered states, shared by their click actions and
 * animation steps.
 */

internal fun setCharacterVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

/**
 * Uses intValue, so the index is stored as a primitive int without boxing.
 */
internal fun setCharacterIndex(state: MutableIntState, index: Int) {
    state.intValue = index
}

internal fun setVisibility(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

internal fun isDialogShown(state: MutableState<Boolean>): Boolean = state.value

internal fun setOpenFlag(state: MutableState<Boolean>, open: Boolean) {
    state.value = open
}

internal fun setStateFlag(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

internal fun setToggleValue(state: MutableState<Boolean>, checked: Boolean) {
    state.value = checked
}

internal fun setIndexedToggleValue(state: MutableState<Boolean>, checked: Boolean) {
    state.value = checked
}

internal fun setFlag(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

internal fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value

internal fun <T> currentDetails(state: State<T>): T = state.value

internal fun <T> currentUiState(state: State<T>): T = state.value
