/*
 * Publishes a successful goods list to petSportList; a failure keeps the old list.
 */
package pet.sport

import com.valmevik.todolist.network.entities.responses.PetBaseGoods

suspend fun petSportListLoader(sportViewModel: SportViewModel, result: Result<List<PetBaseGoods>>) {
    if (result.isSuccess) {
        sportViewModel.petSportList.value = result.getOrNull().orEmpty()
    }
}
