package focus.hall

import androidx.compose.runtime.Immutable

/**
 * One taken seat of the focus hall: the member's avatar url and the name shown under it.
 */
@Immutable
data class SeatUser(
    val avatar: String,
    val name: String
)
