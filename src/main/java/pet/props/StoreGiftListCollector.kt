/*
 * Copies a successfully fetched gift list into a new snapshot state list and assigns it, so
 * observers receive a new instance. A failed result keeps the old list.
 */
package pet.props

import androidx.compose.runtime.mutableStateListOf
import com.valmevik.todolist.network.entities.responses.PetGiftGoods

internal class StoreGiftListCollector(private val viewModel: PropsViewModel) {
    suspend operator fun invoke(result: Result<List<PetGiftGoods>>) {
        if (result.isSuccess) {
            val list = result.getOrThrow()
            val giftListState = viewModel.petStoreGiftList
            val newList = mutableStateListOf<PetGiftGoods>()
            newList.addAll(list)
            giftListState.value = newList
        }
    }
}
