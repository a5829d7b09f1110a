/*
 * Immutable UI state for picking an option, holding the selected index, reminder time, optional
 * popup text, string pairs and a finish count; changes are made by copying.
 */
package app.newuser

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.ImmutableList
import kotlin.Pair
import java.util.concurrent.TimeUnit

data class NewUserChosenUiState(
    val selectedIndex: Int = NO_INDEX,
    val reminderTime: Long = DEFAULT_REMINDER_TIME,
    val popupText: String? = null,
    val options: ImmutableList<Pair<String, String>> = persistentListOf(),
    val finishNum: Int = 0,
) {
    companion object {
        // Marks that no option has been selected yet
        const val NO_INDEX: Int = -1
        /**
         * 0x14 hours is 20 hours, converted to 72000 seconds.
         */
        val DEFAULT_REMINDER_TIME: Long = TimeUnit.HOURS.toSeconds(0x14)
    }
}
