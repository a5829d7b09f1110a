/*
 * One-shot UI events: a toast, or naming success with a finish flag.
 */
package pet.adoption

sealed interface PetAdoptionEffect {
    data class ShowToast(val message: String) : PetAdoptionEffect
    data class OnTakeNameSuccess(val finishNow: Boolean) : PetAdoptionEffect
}
