/*
 * Immutable state for a focus-mode screen: clock and fun item lists, a VIP flag and the selected
 * tab, defaulting to empty, false and zero.
 */
package focus.dialogs

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.ImmutableList
import app.focus.mode.ClockModeItem
import app.focus.mode.FunModeItem

data class FocusModeUiState(
    val clockItems: ImmutableList<ClockModeItem> = persistentListOf(),
    val funItems: ImmutableList<FunModeItem> = persistentListOf(),
    val isVip: Boolean = false,
    val tabIndex: Int = 0
)
