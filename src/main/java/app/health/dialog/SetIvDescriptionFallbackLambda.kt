/*
 * Writes an already built description into tvDescIv; callers must be on the main thread.
 */
package app.health.dialog

import android.text.SpannableStringBuilder
import com.valmevik.todolist.databinding.DialogPetUpgradeLevelCShareBinding

suspend fun SetIvDescriptionFallbackLambda(
    binding: DialogPetUpgradeLevelCShareBinding,
    description: SpannableStringBuilder,
) {
    binding.tvDescIv.text = description
}
