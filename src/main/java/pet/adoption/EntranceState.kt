package pet.adoption

import androidx.lifecycle.SavedStateHandle

/**
 * Holds the entrance type and rename state passed to the pet adoption screens.
 */
class EntranceState(val entrance: Int, val renamed: Boolean) {
    companion object {
        const val KEY_ENTRANCE: String = "key_entrance"
        /**
         * The constructor accepts any Int for entrance, not only these three values.
         */
        const val ENTRANCE_ONBOARDING: Int = 0
        const val ENTRANCE_SETTINGS: Int = 1
        const val ENTRANCE_HOME: Int = 2

        const val KEY_RENAMED: String = "key_renamed"
    }

    /**
     * Both keys must be in the handle. If either is missing, checkNotNull throws
     * IllegalStateException.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        entrance = checkNotNull(savedStateHandle.get<Int>(KEY_ENTRANCE)),
        renamed = checkNotNull(savedStateHandle.get<Boolean>(KEY_RENAMED))
    )
}
