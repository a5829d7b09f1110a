/*
 * Reads the current challenge details and hands the join progress and the animation names to the
 * plant state's restore call.
 */
package challenge.land

import androidx.compose.runtime.State
import challenge.land.ui.PlantState

internal suspend fun ChallengeInfoCoroutine(
    plantState: PlantState,
    detailsState: State<ChallengeDetailsUiState2>
) {
    // Missing join info yields 0 for both counts, so a null joinInfo gives restore(0, 0, ...).
    val sustainDays = currentDetails(detailsState).joinInfo?.sustainDays ?: 0
    val clocked = currentDetails(detailsState).joinInfo?.clockedCount ?: 0
    // Empty animation names are passed on as null
    val growAni = currentDetails(detailsState).eventInfo?.growAni.orEmpty().ifEmpty { null }
    val flowerAni = currentDetails(detailsState).eventInfo?.flowerAni.orEmpty().ifEmpty { null }

    plantState.restore(
        sustainDays,
        clocked,
        growAni,
        flowerAni
    )
}
