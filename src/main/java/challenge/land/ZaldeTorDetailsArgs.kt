/*
 * Builds the challenge id and optional join id from saved navigation state, and fails when the
 * challenge id is absent.
 */
package challenge.land

import androidx.lifecycle.SavedStateHandle

data class ZaldeTorDetailsArgs(
    val challengeId: Int,
    val joinId: Int?
) {
    constructor(savedStateHandle: SavedStateHandle): this(
        savedStateHandle.get<Number>("challenge_land_item_id")?.toInt()
            ?: error("Required value was null."),
        savedStateHandle.get<Any?>("challenge_land_join_id")
            .takeIf { it is Int? }
            ?.takeIf { it != -1 }
            ?.let { it as? Int }
    )
}
