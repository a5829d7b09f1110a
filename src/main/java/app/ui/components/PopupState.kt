package app.ui.components

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment

@Stable
class PopupState(visible: Boolean = false) {
    var selectedItem by mutableStateOf<Alignment.Horizontal>(Alignment.CenterHorizontally)

    var expanded by mutableStateOf(false)

    /**
     * Whether the popup was last placed above its anchor; the open animation grows from that side.
     */
    var isAboveAnchor by mutableStateOf(false)

    /**
     * The constructor argument only seeds this state; expanded always starts false.
     */
    var visible by mutableStateOf(visible)
}
