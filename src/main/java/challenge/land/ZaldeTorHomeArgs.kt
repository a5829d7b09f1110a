/*
 * Carries a nullable level, given directly or read from saved state under the challenge_land_level
 * key.
 */
package challenge.land

import androidx.lifecycle.SavedStateHandle

class ZaldeTorHomeArgs(val level: String?) {

    constructor(savedStateHandle: SavedStateHandle) : this(
        level = savedStateHandle["challenge_land_level"]
    )

    override fun toString(): String = "ZaldeTorHomeArgs(level=$level)"
}
