package pet.sport

import com.valmevik.todolist.network.entities.responses.PetBaseGoods
import kotlinx.coroutines.delay

/**
 * Waits one second first; a null goods emits a pair of nulls.
 */
suspend fun bindPetActionHelpEmitter(sportViewModel: SportViewModel, goods: PetBaseGoods?) {
    delay(1000)
    // Paired with its hash so the same goods picked again still counts as a new event
    sportViewModel.helpSelectEvents.emit(goods?.hashCode() to goods)
}
