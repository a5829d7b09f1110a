/*
 * Builds the new-experience bubble text for a used prop and shows it in tvDescIii, then returns
 * the pet unchanged as a one-value flow. The prop image is fetched synchronously through Glide.
 * The string level_c_bubble_new is filled with count × empiric and that number is highlighted.
 * Image spans replace the [icon1] and [icon2] tokens in the text.
 */
package app.health.dialog

import app.ui.ext.getDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogPetUpgradeLevelCShareBinding
import app.date.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import action.material.MyPet
import app.network.pet.UsedPropsItem

suspend fun PetUpgradeShareLevelCDialog.loadIconSpan(
    it: UsedPropsItem,
    data: MyPet,
    binding: DialogPetUpgradeLevelCShareBinding
): Flow<MyPet> {
    // submit().get() blocks until the image loads, and Glide refuses this call on the main thread,
    // so the caller must run it on a background thread.
    val drawable = Glide.with(requireContext())
        .asDrawable()
        .load(it.image)
        .submit()
        .get()
    // The gained experience is count times empiric, so 3 props worth 10 each insert 30.
    val text =
        String.format(
            getString(R.string.level_c_bubble_new),
            it.count.times(it.empiric)
        )
    val spannableStringBuilder = SpannableStringBuilder(text)
    highlightKeywordsInBuilder(spannableStringBuilder,
        listOf(
            it.count.times(it.empiric)
                .toString()
        )
    )
    // A null drawable skips the bless icon. Otherwise it is sized 13dp square and covers the
    // 7-character "[icon2]" token, which the formatted text must contain.
    getDrawable(R.drawable.icon_pet_exp_bless)?.apply {
        setBounds(
            0,
            0,
            DensityUtils.dp2px(requireContext(), 13f),
            DensityUtils.dp2px(requireContext(), 13f)
        )
        spannableStringBuilder.setSpan(
            ImageSpan(
                this,
                ImageSpan.ALIGN_BOTTOM
            ),
            text.indexOf("[icon2]"),
            text.indexOf("[icon2]") + 7,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // The prop image is drawn 16dp square over "[icon1]", slightly larger than the bless icon.
    drawable.apply {
        setBounds(
            0,
            0,
            DensityUtils.dp2px(requireContext(), 16f),
            DensityUtils.dp2px(requireContext(), 16f)
        )
        spannableStringBuilder.setSpan(
            ImageSpan(
                this,
                ImageSpan.ALIGN_BOTTOM
            ),
            text.indexOf("[icon1]"),
            text.indexOf("[icon1]") + 7,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The view is only touched after switching to Main, because this function runs off the
        // main thread.
        withContext(Dispatchers.Main) {
            binding.tvDescIii.text =
                spannableStringBuilder
        }
    }

    return flowOf(data)
}
