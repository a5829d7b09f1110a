/*
 * Copies a successful pet result into petInfo; failures leave it unchanged.
 */
package pet.sport

import action.material.MyPet

suspend fun petInfoLoader(sportViewModel: SportViewModel, result: Result<MyPet?>) {
    if (result.isSuccess) {
        sportViewModel.petInfo.value = result.getOrNull()
    }
}
