/*
 * Stores and emits the cycle gift on success, toasts on failure, and reloads all data in both
 * cases.
 */
package pet.props

import app.ui.anim.showToast
import app.extension.getStringById
import com.valmevik.todolist.App
import com.valmevik.todolist.R

// Handles the result of fetching the pet store cycle gift.
internal class StoreCycleGiftContinuation(
    private val viewModel: PropsViewModel,
) {
    suspend fun invokeSuspendWith(
        result: Result<String>,
    ) {
        result.onSuccess {
            viewModel.petStoreCycleGift.value = it
            viewModel.cycleGiftEvents.emit(it)
        }
        result.onFailure {
            // Only a NullPointerException's own message is shown; other errors, or one without a
            // message, fall back to the network error text.
            if (it is NullPointerException) {
                App.context.showToast(it.message ?: R.string.tip_netError.getStringById())
            } else {
                App.context.showToast(R.string.tip_netError.getStringById())
            }
        }
        viewModel.loadAll()
    }
}
