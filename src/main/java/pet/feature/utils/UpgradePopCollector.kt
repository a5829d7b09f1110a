/*
 * Collects state results from the view model. On success, it marks the upgrade as visible and
 * finds the feeding range after the pet's current stage. It then picks a random outline text from
 * the material for the pet's type at that range, shows it in a level-up pop-up and sets helper
 * state 4 with onDone. Failures and missing lookups end emit without setting any content.
 */
package pet.feature.utils

import action.material.ActionMaterial
import action.material.MyPet
import android.view.View
import androidx.compose.runtime.Composable
import app.pet.popup.LevelUpTextPopUp
import app.pet.ui.PetHomeContract
import app.pet.ui.PetStateHolder
import kotlinx.coroutines.flow.FlowCollector

internal class UpgradePopCollector(
    private val helper: PetPopUpHelper,
    private val pet: MyPet,
    private val onDone: () -> Unit
) : FlowCollector<Result<Map<Int, Map<String, ActionMaterial>>>> {

    override suspend fun emit(value: Result<Map<Int, Map<String, ActionMaterial>>>) {
        if (value.isFailure) return
        val materialMap = value.getOrThrow()

        // This is set before any lookup, so it stays set even when emit returns early below.
        helper.setUpgradeVisible(true)

        val ranges = PetHomeContract.feedingRanges
        val idx = ranges.indexOfFirst { it.first == pet.stage.key }
        if (idx == -1) return
        // The popup shows the material of the stage after the current one
        if (idx + 1 >= ranges.size) return

        val tag = pet.pet.type
        // For example, if the current stage is at index 1, the material is keyed by the range at
        // index 2.
        val petRange = ranges[idx + 1].first

        val materials = materialMap[tag]
        val material = materials?.get(petRange)
        val outlines = material?.outline?.outline
        // An empty outline list gives null, which ends emit.
        val selectedOutline = outlines?.randomOrNull()
        val popUpContent = selectedOutline ?: return

        helper.popUpView.setContent { UpgradePopContent(popUpContent, helper) }
        helper.setState(4, onDone)
    }

    companion object {
        @Composable
        private fun UpgradePopContent(txt: String, helper: PetPopUpHelper) {
            LevelUpTextPopUp(
                level = PetStateHolder.scale,
                expStr = txt,
                onClick = { openCustomBuy(helper) }
            )
        }

        /**
         * The pop-up is hidden and its content cleared before the custom buy page is opened
         * through urlLauncher.
         */
        private fun openCustomBuy(helper: PetPopUpHelper) {
            helper.popUpView.visibility = View.GONE
            helper.popUpView.setContent {}
            helper.urlLauncher("/custom_buy.html")
        }
    }
}
