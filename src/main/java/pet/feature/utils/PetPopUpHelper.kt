package pet.feature.utils

import action.material.ActionMaterial
import android.view.View
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.flow.Flow
import pet.repository.PetRepository

/**
 * Drives the speech-bubble popup above the pet on the home screen: the ComposeView it draws in,
 * where the pet's action materials come from, and how a link in the popup is opened.
 */
class PetPopUpHelper(
    val popUpView: ComposeView,
    val viewModel: Materials,
    val urlLauncher: (String) -> Unit,
) {
    /**
     * The pet's action materials (outer key pet type, inner key stage key), streamed from the
     * repository.
     */
    class Materials(repository: PetRepository) {
        val state: Flow<Result<Map<Int, Map<String, ActionMaterial>>>> = repository.petStoreGoodsMap
    }

    /** Which popup is up: 0 none, 4 the upgrade popup. */
    var state: Int = 0
        private set

    var isUpgradeVisible: Boolean = false
        private set

    private var onStateEnd: (() -> Unit)? = null

    fun setUpgradeVisible(visible: Boolean) {
        isUpgradeVisible = visible
        popUpView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Records the popup now shown; onEnd runs once when it is closed through finish. */
    fun setState(state: Int, onEnd: () -> Unit) {
        this.state = state
        onStateEnd = onEnd
    }

    /** Hides the popup, clears its content and runs the pending end callback, if any. */
    fun finish() {
        popUpView.visibility = View.GONE
        popUpView.setContent {}
        state = 0
        isUpgradeVisible = false
        val end = onStateEnd
        onStateEnd = null
        end?.invoke()
    }
}
