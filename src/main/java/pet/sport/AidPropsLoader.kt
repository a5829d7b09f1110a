/*
 * Stores the first loaded goods with a fixed code as aidProps, then emits showHealth to
 * showFirstAid.
 */
package pet.sport

import com.valmevik.todolist.network.entities.responses.PetBaseGoods

suspend fun aidPropsLoader(sportViewModel: SportViewModel, result: Result<List<PetBaseGoods>>, showHealth: Boolean) {
    // A failed result stores and emits nothing.
    result.getOrNull()?.let {
        sportViewModel.aidProps.value =
            it.firstOrNull { goods -> goods.code == "SXGJW" }
        sportViewModel.showFirstAid.emit(showHealth)
    }
}
