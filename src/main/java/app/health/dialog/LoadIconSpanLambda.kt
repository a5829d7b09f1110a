/*
 * Loads maxCin.image with Glide, sizes it to a 16dp square and sets it as an ImageSpan over the
 * "[icon]" marker in a description resource that has its keyword highlighted. The load blocks the
 * current thread, so callers should run it off the main thread. Only the final text assignment
 * moves to Main.
 */
package app.health.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import app.date.DensityUtils
import app.network.pet.UsedPropsItem
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogPetUpgradeLevelCShareBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadIconSpanLambda(
    dialog: PetUpgradeShareLevelCDialog,
    maxCin: UsedPropsItem,
    binding: DialogPetUpgradeLevelCShareBinding,
) {
    val futureTarget = Glide.with(dialog.requireContext())
        .asDrawable()
        .load(maxCin.image)
        .submit()
    // get() waits until Glide finishes and throws if the load fails, so no span is set and no text
    // is assigned.
    val drawable = futureTarget.get()
    val rawDesc = dialog.getString(R.string.pet_wardrobe_zhuangban)
    val description = SpannableStringBuilder(rawDesc)
    dialog.highlightKeywordsInBuilder(description, listOf(dialog.getString(R.string.act_pet_ui_icon)))
    drawable.setBounds(
        0, 0,
        DensityUtils.dp2px(dialog.requireContext(), 16f),
        DensityUtils.dp2px(dialog.requireContext(), 16f)
    )
    val span = ImageSpan(drawable)
    description.setSpan(
        span,
        rawDesc.indexOf("[icon]"),
        rawDesc.indexOf("[icon]") + "[icon]".length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    val secondHolderCach = Dispatchers.Main
    // The view is touched on Main because Android views may only be changed on the main thread.
    withContext(secondHolderCach) {
        SetIvDescriptionLambda(binding, description)
    }
}
