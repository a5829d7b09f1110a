/*
 * Waits one second. If the activity is still added, it picks an upgrade presentation by the pet's
 * stage key and passes onDone as that dialog's callback.
 */
package com.valmevik.todolist.pet.feature.activity

import android.view.View
import com.valmevik.todolist.pet.feature.dialog.PetUpgradeShareLevelADialog
import app.health.dialog.PetUpgradeShareLevelBDialog
import app.health.dialog.PetUpgradeShareLevelCDialog
import action.material.MyPet
import app.network.pet.UsedPropsItem
import app.network.pet.UsedPropsResponse
import app.response.ReturnValues

fun postPetUpgradeDialog(pet: MyPet, activity: PetActivity, items: List<UsedPropsItem>, onDone: () -> Unit, achievementsResponse: ReturnValues<UsedPropsResponse>) {
    activity.binding.root.postDelayed(
        {
            // The delay can outlast the screen, so isAdded is checked before the fragment manager
            // is used.
            if (!activity.isAdded) return@postDelayed
            // A stage key that matches no branch shows nothing, and onDone is then never invoked.
            when (pet.stage.key) {
                "study" -> PetUpgradeShareLevelADialog.show(
                    activity.parentFragmentManager,
                    items.filter { item -> item.count > 0 }
                ) {
                    onDone.invoke()
                }
                "research" -> PetUpgradeShareLevelBDialog.show(
                    activity.parentFragmentManager,
                    items.filter { item -> item.count > 0 }) {
                    onDone.invoke()
                }
                "graduate" -> {
                    activity.animateObject(true)
                    activity.binding.clToMemento.visibility = View.VISIBLE
                    activity.whenReady {
                        PetUpgradeShareLevelCDialog.show(
                            activity.parentFragmentManager,
                            achievementsResponse.data ?: return@whenReady
                        ) {
                            onDone.invoke()
                        }
                    }
                }
            }
        },
        1000L
    )
}
