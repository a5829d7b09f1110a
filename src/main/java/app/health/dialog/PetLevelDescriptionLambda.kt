/*
 * Fills the pet-level description of the share dialog. A null pet yields a flow of null. When the
 * dialog data has no uses of type 1, it formats the experience count, highlights the number and
 * places two small icons at "[icon1]" and "[icon2]" before writing to tvDescIii. Otherwise it
 * hands the most-used type-1 item to dialog.loadIconSpan on the IO dispatcher. The returned flow
 * emits the pet when the text was set here, or whatever loadIconSpan returns, with null turned
 * into a flow of null.
 */
package app.health.dialog

import app.ui.ext.getDrawable
import action.material.MyPet
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import app.date.DensityUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogPetUpgradeLevelCShareBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

suspend fun PetLevelDescriptionLambda(
    dialog: PetUpgradeShareLevelCDialog,
    binding: DialogPetUpgradeLevelCShareBinding,
    pet: MyPet?,
): Flow<MyPet?> {
    if (pet == null) return kotlinx.coroutines.flow.flowOf(null)
    // Only type-1 uses count; an empty result decides between the local text and the icon-loading
    // path.
    val usedList = dialog.getData().uses.filter { it.type == 1 }
    if (usedList.isEmpty()) {
        // The value is truncated through a float, so 12.7 becomes 12; any parsing exception gives
        // 0 instead of failing the dialog.
        val empiricNum = try { pet.empiricNum.toFloat().toInt() } catch (e: Exception) { 0 }
        val rawText = dialog.getString(R.string.pet_data_count)
        val stringCount = String.format(rawText, empiricNum)
        val spannable = SpannableStringBuilder(stringCount)
        // The highlighted keyword is the formatted number, so the digits of the count are what get
        // emphasised.
        dialog.highlightKeywordsInBuilder(spannable, listOf(empiricNum.toString()))
        // A missing drawable skips its span and leaves the literal "[icon1]" marker in the text;
        // the same holds for the second icon.
        val drawableIcon1 = getDrawable(R.drawable.ic_keyboard_go_liwu_dark)
        if (drawableIcon1 != null) {
            drawableIcon1.setBounds(
                0, 0,
                DensityUtils.dp2px(dialog.requireContext(), 12f),
                DensityUtils.dp2px(dialog.requireContext(), 12f)
            )
            spannable.setSpan(
                ImageSpan(drawableIcon1),
                stringCount.indexOf("[icon1]"),
                stringCount.indexOf("[icon1]") + "[icon1]".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val drawableIcon2 = getDrawable(R.drawable.ic_store_nav_zhuangban_dack)
        if (drawableIcon2 != null) {
            drawableIcon2.setBounds(
                0, 0,
                DensityUtils.dp2px(dialog.requireContext(), 13f),
                DensityUtils.dp2px(dialog.requireContext(), 13f)
            )
            spannable.setSpan(
                ImageSpan(drawableIcon2),
                stringCount.indexOf("[icon2]"),
                stringCount.indexOf("[icon2]") + "[icon2]".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvDescIii.text = spannable
        return kotlinx.coroutines.flow.flowOf(pet)
    } else {
        // The list is known to be non-empty here, so maxBy cannot fail; on equal counts the first
        // such item wins.
        val maxCin = dialog.getData().uses.filter { it.type == 1 }.maxBy { it.count }
        val firstHolderFact = Dispatchers.IO
        // loadIconSpan runs on IO, and a null result becomes a flow of null so callers always get
        // a flow.
        return withContext(firstHolderFact) {
            dialog.loadIconSpan(maxCin, pet, binding)
        } ?: kotlinx.coroutines.flow.flowOf(null)
    }
}
