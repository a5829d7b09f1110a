package challenge.land.ui

import androidx.compose.runtime.Immutable

/**
 * One card of a challenge's record wall: whether its day is clocked, and its photo.
 */
@Immutable
data class ZaldeTorRecord(
    val state: ToggleState,
    val imageModel: ImageModel
)
