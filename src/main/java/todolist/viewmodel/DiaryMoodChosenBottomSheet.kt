/*
 * Shows a bottom sheet with a grid of mood labels read from MoodsCache. Tapping a label vibrates,
 * hands that label to the callback and dismisses the sheet. show sets the callback and the
 * showEmptyItem flag before showing, and onViewCreated reads that flag to decide whether the first
 * cached entry is listed. As in the other dialogs, dismiss runs the slide animation and only then
 * calls the base dismiss, with any exception logged.
 */
package todolist.viewmodel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.common.nonNullArgument
import app.ext.dismissSafely
import app.ext.dpToPx
import app.ext.showDialogSafely
import app.log.LogUtils
import app.mood.dialog.MoodsCache
import app.mood3.MoodLabel
import app.ui.VibratorHelper
import com.valmevik.todolist.databinding.BottomSheetDiaryMoodChosenBinding
import app.ui.anim.slideInFromBottom
import animation.animateIn
import dialog.BaseDialog
import mood.review.DiaryMoodEmojiAdapter
import mood.review.GridSpacingItemDecoration
import widget.ext.setOnClickListenerDebounced

class DiaryMoodChosenBottomSheet : BaseDialog<BottomSheetDiaryMoodChosenBinding>(BottomSheetDiaryMoodChosenBinding::inflate) {

    /**
     * The adapter reports only a position, which onMoodSelected maps back to a label through
     * currentList.
     */
    private val adapter = DiaryMoodEmojiAdapter(this::onMoodSelected)

    /**
     * Backed by nonNullArgument with a default of true, and read once in onViewCreated.
     */
    private var showEmptyItem: Boolean by nonNullArgument(true)

    private var onMoodChosen: (MoodLabel) -> Unit = { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.content.animateIn(binding.cover)

        binding.pulldown.setOnClickListenerDebounced {
            dismissSafely()
        }

        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(GridSpacingItemDecoration(0, dpToPx(30)))

        // If the cache is null, nothing is submitted and the grid stays empty while the sheet
        // still shows.
        val allMoods = MoodsCache.cachedMoods
            ?: return
        // The first entry is the empty item
        val displayMoods = if (showEmptyItem) allMoods else allMoods.drop(1)
        // For example, with cached moods [empty, A, B] and showEmptyItem false, the grid shows [A,
        // B].
        adapter.submitList(displayMoods)
    }

    override fun dismiss() {
        // Run the exit animation first, then really dismiss
        binding.content.slideInFromBottom {
            dismissWithoutAnimation()
        }
    }

    private fun dismissWithoutAnimation() {
        runCatching { super.dismiss() }
            .onFailure { LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", it) }
    }

    private fun onMoodSelected(position: Int) {
        VibratorHelper.vibrate()
        // The position indexes the list that was submitted, so when the empty item is hidden,
        // position 0 is A rather than the empty entry.
        val mood = adapter.currentList[position]
        onMoodChosen.invoke(mood)
        dismissSafely()
    }

    companion object {

        fun show(
            fm: FragmentManager,
            showEmptyItem: Boolean = true,
            callback: (MoodLabel) -> Unit
        ) {
            val moodChoseBottomSheet = DiaryMoodChosenBottomSheet()
            moodChoseBottomSheet.onMoodChosen = callback
            // Set before showDialogSafely so the value is already stored when onViewCreated reads
            // it.
            moodChoseBottomSheet.showEmptyItem = showEmptyItem
            moodChoseBottomSheet.showDialogSafely(fm)
        }
    }
}
