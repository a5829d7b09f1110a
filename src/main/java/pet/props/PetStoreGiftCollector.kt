/*
 * Publishes one optional gift as a list of zero or one elements. A failed result leaves the
 * earlier list in place.
 */
package pet.props

import com.valmevik.todolist.pet.core.network.model.Gift

internal class PetStoreGiftCollector(private val viewModel: PropsViewModel) {
    suspend operator fun invoke(result: Result<Gift?>) {
        if (result.isSuccess) {
            val gift = result.getOrNull()
            if (gift != null) {
                viewModel.petStoreCycleGiftList.value = listOf(gift)
            } else {
                // A successful null result empties the list.
                viewModel.petStoreCycleGiftList.value = emptyList()
            }
        }
    }
}
