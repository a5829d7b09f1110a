/*
 * Carries the inspiration item a screen opens with, given directly or read from saved state.
 */
package app.inspiration

import androidx.lifecycle.SavedStateHandle
import com.valmevik.todolist.network.entities.responses.InspirationTplResponse

class InspirationItemArgs(
    val item: InspirationTplResponse.InspirationItem
) {
    /**
     * checkNotNull throws IllegalStateException when the "inspiration_item" entry is missing.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(checkNotNull(savedStateHandle.get<InspirationTplResponse.InspirationItem>("inspiration_item")))
}
