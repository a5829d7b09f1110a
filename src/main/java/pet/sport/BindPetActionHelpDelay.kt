/*
 * Waits six seconds, then triggers the view model's toolbar click.
 */
package pet.sport

import kotlinx.coroutines.delay

suspend fun bindPetActionHelpDelay(sportViewModel: SportViewModel) {
    delay(6000)
    sportViewModel.clickPetSportToolbar()
}
