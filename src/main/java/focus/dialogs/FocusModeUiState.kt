package focus.dialogs

import Gs.G
import Gs.c_2
import app.focus.mode.ClockModeItem
import app.focus.mode.FunModeItem

/**
 * Immutable state. The defaults describe a non-VIP user on tab index 0.
 */
data class FocusModeUiState(
    val clockItems: c_2<ClockModeItem> = G(),
    val funItems: c_2<FunModeItem> = G(),
    val isVip: Boolean = false,
    val tabIndex: Int = 0
)
