package app.standby

import androidx.compose.runtime.Immutable

/**
 * This lets Compose treat equal instances as unchanged and skip recomposition.
 */
@Immutable
data class StandbyUiState(
    val isVip: Boolean = true,
    val todoUpdateUniqueKey: String = "",
)
