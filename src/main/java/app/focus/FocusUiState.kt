/*
 * Holds an immutable snapshot of the focus screen's lock flag, focus state and mode number, read
 * only through the getters.
 */
package app.focus

import app.focus.FocusState

data class FocusUiState(
    private val locked: Boolean = false,
    private val focusState: FocusState = FocusState.IDLE,
    private val focusMode: Int = 0,
) {

    fun getModeValue(): Int = focusMode

    fun getStateRef(): FocusState = focusState

    fun isLocked(): Boolean = locked
}
