/*
 * Parses the challenge id from the handle's string entry; checkNotNull throws
 * IllegalStateException when the key is missing.
 */
package challenge.land

import androidx.lifecycle.SavedStateHandle

data class ZaldeTorARankHistoryArgs(val challengeId: Int) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle.get<String>("challenge_land_item_id")).toInt()
    )
}
