package com.valmevik.todolist.pet.feature.activity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import pet.repository.PetRepository

// Combines the three boolean flags of the repository into one flow
private fun petActivityFlagsFlow(petRepository: PetRepository): Flow<Triple<Boolean, Boolean, Boolean>> {
    // Emits only after all three flows have emitted, then on any change, as (tutorial, vibration,
    // sound).
    return combine(
        petRepository.observeTutorialShown(),
        petRepository.observeVibrationEnabled(),
        petRepository.observeSoundEnabled(),
        ::Triple
    )
}
