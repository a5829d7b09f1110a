package app.di.settings

import action.material.ActionMaterial
import action.material.Stage

/**
 * What the Mine tab's pet card shows of the user's pet (built from MyPet by SettingsMapper).
 * progress/progressMax repeat the level experience pair for the card's progress bar.
 */
data class PetSummary(
    val nickname: String,
    val level: Int,
    val levelEmpiricNum: Float,
    val levelFullEmpiricNum: Float,
    val health: Int,
    val actionMaterial: ActionMaterial?,
    val stage: Stage,
    val progress: Float,
    val progressMax: Float,
)
