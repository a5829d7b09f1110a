/*
 * Screen state for adoption: Initial until data arrives, then Success with everything the screen
 * renders in one snapshot.
 */
package pet.adoption

import action.material.MyPet
import action.material.Pet

sealed interface PetAdoptionUiState {
    object Initial : PetAdoptionUiState
    data class Success(
        val pageType: SessionState,
        val options: List<Pet>,
        val myPet: MyPet?, // 当前已领养的宠物，可能为 null
        val renamed: Boolean, // 是否已改名
        val entrance: Int // 入口标记
    ) : PetAdoptionUiState
}
