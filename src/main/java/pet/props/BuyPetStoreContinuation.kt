/*
 * Reports a purchase Result to the view model as a (success flag, text) pair, logging analytics
 * only on success, then reloads all data either way.
 */
package pet.props

import app.analytics2.EventTracker
import com.valmevik.todolist.network.entities.responses.PetBaseGoods

// Handles the result of buying an item in the pet store.
internal class BuyPetStoreContinuation(
    private val viewModel: PropsViewModel,
    private val goods: PetBaseGoods?
) {

    suspend fun invokeSuspendWith(
        halsActionState: Result<String>,
    ) {
        halsActionState.onSuccess {
            EventTracker.trackEvent(
                "pet_inventory_store_by_finish",
                mapOf("name" to (goods?.name ?: ""))
            )
            viewModel.purchaseEvents.emit(Pair(true, it))
        }
        halsActionState.onFailure {
            // A failure with no message still emits, with an empty string as its text.
            viewModel.purchaseEvents.emit(Pair(false, it.message ?: ""))
        }
        viewModel.loadAll()
    }
}
