/*
 * Fills the level-C share dialog from a pet result. The old-experience line is always set. On
 * success it also sets posters, the owner and pet names, a title and a days-since-creation
 * subtitle. The flow emits the pet on success and null on failure.
 */
package app.health.dialog

import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogPetUpgradeLevelCShareBinding
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import action.material.MyPet
import app.pet.ui.PetStateHolder
import app.helpers.DateTimeUtil

suspend fun PetUpgradeShareLevelCDialog.setUiData(
    data: Result<MyPet>,
    binding: DialogPetUpgradeLevelCShareBinding
): Flow<MyPet?> {
    // This line uses getData() rather than data, so it is filled even when the result failed.
    binding.tvDescIi.text =
        highlightKeywords(
            String.format(
                getString(R.string.level_c_bubble_old),
                getData().oldExp
            ), listOf(getData().oldExp.toString())
        )
    data.getOrNull()?.apply {
        // Posters load only when petActions holds an entry whose petId matches the pet.
        PetStateHolder.petActions?.find {
            it.petId == this.pet.id
        }?.apply {
            // A random photo is taken from the preschool map and another from the graduate map. A
            // missing key or an empty list yields "".
            val poster =
                (action["preschool"] as Map<String, List<String>>?)
                    ?.get("graduation_share_photo")
                    ?.randomOrNull() ?: ""
            val posterEnd =
                (action["graduate"] as Map<String, List<String>>?)
                    ?.get("graduation_share_photo")
                    ?.randomOrNull() ?: ""
            Glide.with(binding.ivPosterStart)
                .load(poster)
                .into(binding.ivPosterStart)
            Glide.with(binding.ivPosterEnd)
                .load(posterEnd)
                .into(binding.ivPosterEnd)
        }
        binding.tvMaster.text = LoginManager.getNickname()
        binding.tvPetName.text = nickname
        // The qualifier selects the dialog's own binding, which the binding parameter otherwise
        // shadows.
        this@setUiData.binding.lyTop.tvTitle.text = getString(R.string.text_pet_summary_of_growth)
        // createTime is in seconds, so ×1000 gives millis, e.g. 86400 → 86400000.
        binding.lyTop.tvSubtitle.text =
            String.format(
                getString(R.string.text_pet_growth_desc),
                getString(R.string.text_master),
                DateTimeUtil.daysBetweenMillis(
                    this.createTime * 1000,
                    System.currentTimeMillis()
                )
            )
        // Returning inside apply exits setUiData with the pet, so the null flow below is reached
        // only on failure.
        return flowOf(this)
    }
    return flowOf(null)
}
