/*
 * Holds shared lookup tables for the pet home screen and maps a health value to one of five
 * display stages. Stages run from healthiest to dead, and both lookup functions scan them in that
 * order, falling back to the final death stage.
 */
package app.pet.ui

import com.valmevik.todolist.R
import action.material.MyPet

object PetHomeContract {
    /**
     * Order matters, because lookups take the first stage whose range holds the health and use the
     * last entry as the fallback; note PetStage takes maxValue before minValue.
     */
    val stages = mutableListOf<PetStage>().apply {
        add(PetStage(100, 90, "#7D8F2D", R.drawable.selector_pet_home_stage_healthy_tag, R.drawable.pet_2, "healthy", "#EAF5DA"))
        add(PetStage(89, 60, "#BA8A19", R.drawable.selector_pet_home_stage_unhealthy_tag, R.drawable.pet_3, "unhealthy", "#FFECB8"))
        add(PetStage(59, 10, "#CE623E", R.drawable.selector_pet_home_stage_unhealthy_severe_tag, R.drawable.pet_4, "unhealthy", "#FFD3B8"))
        add(PetStage(9, 1, "#8F2E30", R.drawable.selector_pet_home_stage_ghost_tag, R.drawable.pet_5, "ghost", "#FFC9CA"))
        // The death stage covers only 0 and passes a colour resource where the other stages pass a
        // pet drawable.
        add(PetStage(0, 0, "#666663", R.drawable.selector_pet_home_stage_death_tag, R.color.pet_home_grey, "death", "#EBEAE7"))
    }

    fun findStageForPet(pet: MyPet): PetStage {
        return if (pet.health == 0) stages.last()
        else stages.firstOrNull { pet.health in it.minValue..it.maxValue } ?: stages.last()
    }

    /**
     * Same logic as findStageForPet on a raw value: 75 matches the 60..89 stage, while 0,
     * negatives and values above 100 all yield the death stage.
     */
    fun findStage(health: Int): PetStage {
        return if (health == 0) stages.last()
        else stages.firstOrNull { health in it.minValue..it.maxValue } ?: stages.last()
    }

    val petIcons = mutableListOf<Int>().apply {
        add(R.drawable.selector_pet_home_pet_icon_preschool)
        add(R.drawable.selector_pet_home_pet_icon_primary_school)
        add(R.drawable.selector_pet_home_pet_icon_junior_high)
        add(R.drawable.selector_pet_home_pet_icon_high_school)
        add(R.drawable.selector_pet_home_pet_icon_research_students)
    }

    val feedingRanges = listOf(
        Pair("preschool", Pair(-10, 0)),
        Pair("study", Pair(13, 0)),
        Pair("research", Pair(-50, -65)),
        Pair("graduate", Pair(-60, 0))
    )

    val statusNames = mapOf(
        1 to "N",
        2 to "R",
        3 to "SR"
    )

    /**
     * Kept in s, a, b, c order, and the third resource of each fills PetLevel.labelResId.
     */
    val levels = mutableListOf<PetLevel>().apply {
        add(PetLevel("s", R.drawable.ic_home_pet_level_s, R.drawable.ic_home_pet_level_bottom_s))
        add(PetLevel("a", R.drawable.ic_home_pet_level_a, R.drawable.ic_home_pet_level_bottom_a))
        add(PetLevel("b", R.drawable.ic_home_pet_level_b, R.drawable.ic_home_pet_level_bottom_b))
        add(PetLevel("c", R.drawable.ic_home_pet_level_c, R.drawable.ic_home_pet_level_bottom_c))
    }
}
