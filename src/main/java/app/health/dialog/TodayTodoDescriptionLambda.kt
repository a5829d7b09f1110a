package app.health.dialog

import action.material.MyPet
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.DialogPetUpgradeLevelCShareBinding
import kotlinx.coroutines.flow.Flow

suspend fun TodayTodoDescriptionLambda(
    dialog: PetUpgradeShareLevelCDialog,
    binding: DialogPetUpgradeLevelCShareBinding,
    pet: MyPet?,
): Flow<MyPet?> {
    if (pet == null) return kotlinx.coroutines.flow.flowOf(null)
    val finishTodos = TodolistDatabase.getFinishPlans()
    val validTodos = finishTodos.filter {
        val startTime = pet.createTime
        // Now is taken in seconds, so finishTime and createTime are compared as Unix seconds.
        val currentTime = System.currentTimeMillis() / 1000
        it.finishTime in startTime..currentTime
    }
    if (validTodos.isNotEmpty()) {
        val countString = String.format(dialog.getString(R.string.pet_data_planting_desc_two), validTodos.size)
        val dayCount = IntArray(4)
        validTodos.forEach { todo -> dayCount[todo.type]++ }
        val maxDays = dayCount.maxOrNull()
        if (maxDays != null) {
            // indexOf returns the first bucket holding the top count, so counts [2,5,5,0] pick
            // code index 1.
            val dayCode = "【${TodoBean.WEEK_DAY_CODES[dayCount.indexOf(maxDays)]}】"
            val rawText = dialog.getString(R.string.todo_upgrade_des_share_level_C)
            val finalText = String.format(rawText, countString, dayCode, maxDays)
            // The second keyword is matched only where the template puts the count right after the
            // bracketed code.
            val spannable = dialog.highlightKeywords(finalText, listOf(countString, "$dayCode$maxDays"))
            binding.tvDescI.text = spannable
            return kotlinx.coroutines.flow.flowOf(pet)
        }
    }
    // Nothing finished since the pet was created: describe a single default entry
    val countString = String.format(dialog.getString(R.string.pet_data_planting_desc_two), 1).toString()
    val dayCode = "【${dialog.getString(R.string.empty_number_per)}】"
    val rawText = dialog.getString(R.string.todo_upgrade_des_share_level_C)
    val finalText = String.format(rawText, countString, dayCode, 1).toString()
    val spannable = dialog.highlightKeywords(finalText, listOf(countString, dayCode + "1"))
    binding.tvDescI.text = spannable
    return kotlinx.coroutines.flow.flowOf(pet)
}
