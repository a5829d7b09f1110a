/*
 * Takes the single result of the pet status flow. When both the response and its uses list are
 * present, it shows the upgrade dialog from the main thread.
 */
package com.valmevik.todolist.pet.feature.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import action.material.MyPet
import app.network.pet.UsedPropsResponse
import app.response.ReturnValues

class PetStatusCollector(
    private val activity: PetActivity,
    private val pet: MyPet,
    private val onDone: () -> Unit
) : FlowCollector<ReturnValues<UsedPropsResponse>?> {
    override suspend fun emit(value: ReturnValues<UsedPropsResponse>?) {
        handleResponse(value)
    }

    suspend fun handleResponse(_actual: ReturnValues<UsedPropsResponse>?) {
        // A null value, from a failed or non-200 request, ends here and onDone is never called.
        val achievementsResponse = _actual ?: return
        val items = achievementsResponse.data?.uses ?: return
        // The dialog code touches views, so it must run on Main.
        withContext(Dispatchers.Main) {
            postPetUpgradeDialog(pet, activity, items, onDone, achievementsResponse)
        }
    }
}
