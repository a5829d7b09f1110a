/*
 * Runs the pet status flow, logs any error instead of rethrowing it, and sends the result to
 * PetStatusCollector.
 */
package com.valmevik.todolist.pet.feature.activity

import kotlinx.coroutines.flow.catch
import action.material.MyPet

suspend fun updatePetStatus(activity: PetActivity, pet: MyPet, onDone: () -> Unit) {
    petStatusFlow().catch { _bound ->
        petStatusErrorHandler(_bound)
    }.collect(PetStatusCollector(activity, pet, onDone))
}
