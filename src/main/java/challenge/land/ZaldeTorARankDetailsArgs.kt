/*
 * Builds the args from the string stored under challenge_land_item_id in the SavedStateHandle.
 */
package challenge.land

import androidx.lifecycle.SavedStateHandle

data class ZaldeTorARankDetailsArgs(val challengeId: Int) {
    /**
     * A missing key throws IllegalStateException, and non-numeric text throws
     * NumberFormatException.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<String>("challenge_land_item_id")?.toInt()
            ?: error("Required value was null.")
    )
}
