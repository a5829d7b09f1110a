/*
 * Entrance sheet for a new diary. The bgMoodDiary row and every row of the mood template list lead
 * to openEditor. It starts DiaryEditActivity with the chosen template (or null for a plain mood
 * diary) plus createTime, then closes the sheet. Templates arrive from DiaryTemplateViewModel and
 * are shown through MoodTemplateAdapter.
 */
package todolist.viewmodel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.common.nonNullArgument
import app.ext.dismissSafely
import app.ext.showDialogSafely
import animation.animateIn
import com.valmevik.todolist.databinding.BottomSheetDiaryEntranceBinding
import com.valmevik.todolist.mood.review.DiaryTemplate
import com.valmevik.todolist.mood.review.edit.DiaryEditActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import mood.review.MoodTemplateAdapter
import widget.ext.setOnClickListenerDebounced

/**
 * Diary entrance sheet: a plain mood diary or one of the mood templates (DiaryTemplateViewModel),
 * opened in DiaryEditActivity for the given creation time.
 */
@AndroidEntryPoint
class AnalysisFragment : BaseHiltFragment<BottomSheetDiaryEntranceBinding>(BottomSheetDiaryEntranceBinding::inflate) {

    /**
     * Set by show before the sheet appears and passed unchanged to DiaryEditActivity.
     */
    private var createTime: Long by nonNullArgument(0L)

    private val viewModel: DiaryTemplateViewModel by viewModels()

    private val moodAdapter = MoodTemplateAdapter(this::onMoodTemplateSelected)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.content.animateIn(binding.cover)

        binding.pulldown.setOnClickListenerDebounced {
            dismissSafely()
        }
        binding.bgMoodDiary.setOnClickListenerDebounced {
            openEditor(null)
        }

        binding.rvMood.adapter = moodAdapter
        // Collected while the view exists; every new list replaces the adapter's rows, so the
        // position in onMoodTemplateSelected indexes the latest list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.moodTemplates.collect { moodAdapter.submitList(it) }
        }
    }

    private fun onMoodTemplateSelected(position: Int) {
        openEditor(moodAdapter.currentList[position])
    }

    private fun openEditor(template: DiaryTemplate?) {
        DiaryEditActivity.start(requireContext(), template = template, createTime = createTime)
        dismissSafely()
    }

    companion object {
        /**
         * Without a createTime argument, the default is the current time in milliseconds, read
         * when show is called.
         */
        fun show(fm: FragmentManager, createTime: Long = System.currentTimeMillis()) {
            val fragment = AnalysisFragment()
            // Set before showing so the value is in place when the editor is opened.
            fragment.createTime = createTime
            fragment.showDialogSafely(fm)
        }
    }
}
