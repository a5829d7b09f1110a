/*
 * Collects the view model's state into an UpgradePopCollector, suspending while collection runs.
 */
package pet.feature.utils

import action.material.MyPet

object UpgradePopSuspend {
    suspend fun run(petHelper: PetPopUpHelper, pet: MyPet, endListener: () -> Unit) {
        petHelper.viewModel.state.collect(UpgradePopCollector(petHelper, pet, endListener))
    }

}
