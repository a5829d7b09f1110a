/*
 * Sets helpProps to the first loaded goods with a fixed code, or null when none matches.
 */
package pet.sport

import com.valmevik.todolist.network.entities.responses.PetBaseGoods

suspend fun helpPetPropsLoader(sportViewModel: SportViewModel, result: Result<List<PetBaseGoods>>) {
    result.getOrNull()?.let {
        sportViewModel.helpProps.value =
            it.firstOrNull { goods -> goods.code == "CXZYD" }
    }
}
