/*
 * Finds the loaded entry with the same id as the given goods and emits that entry to
 * gainGoodsEvents.
 */
package pet.sport

import com.valmevik.todolist.network.entities.responses.PetBaseGoods

suspend fun goToGainHandler(sportViewModel: SportViewModel, result: Result<List<PetBaseGoods>>, goods: PetBaseGoods) {
    if (result.isSuccess) {
        val list = result.getOrNull() ?: return
        val index = list.indexOfFirst { it.id == goods.id }
        // No match means nothing is emitted.
        if (index > -1) {
            sportViewModel.gainGoodsEvents.emit(list[index])
        }
    }
}
