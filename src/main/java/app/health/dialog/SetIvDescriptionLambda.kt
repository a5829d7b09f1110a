/*
 * Puts the given spannable description into tvDescIv and must run on the main thread.
 */
package app.health.dialog

import android.text.SpannableStringBuilder
import com.valmevik.todolist.databinding.DialogPetUpgradeLevelCShareBinding

suspend fun SetIvDescriptionLambda(
    binding: DialogPetUpgradeLevelCShareBinding,
    description: SpannableStringBuilder,
) {
    binding.tvDescIv.text = description
}
