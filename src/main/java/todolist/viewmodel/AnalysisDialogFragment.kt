/*
 * Bottom sheet that lists the mood templates from DiaryTemplateViewModel and reports a single tap.
 * The adapter passes the tapped position to onTemplateSelected, which looks the template up in the
 * adapter's current list, hands it to the callback that show stored, and dismisses. The callback
 * lives only in this instance's field, not in its arguments, so an instance not made by show keeps
 * the no-op default.
 */
package todolist.viewmodel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ext.dismissSafely
import app.ext.showDialogSafely
import animation.animateIn
import com.valmevik.todolist.databinding.BottomSheetDiaryTemplateVerticallyBinding
import com.valmevik.todolist.mood.review.MoodTemplate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import mood.review.MoodTemplateAdapter
import widget.ext.setOnClickListenerDebounced

/**
 * Mood template sheet of the diary editor: the chosen template is handed to the callback.
 */
@AndroidEntryPoint
class AnalysisDialogFragment :
    BaseHiltDialogFragment<BottomSheetDiaryTemplateVerticallyBinding>(BottomSheetDiaryTemplateVerticallyBinding::inflate) {

    private val viewModel: DiaryTemplateViewModel by viewModels()

    private val adapter = MoodTemplateAdapter(this::onTemplateSelected)

    private var onTemplateChosen: (MoodTemplate) -> Unit = { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.content.animateIn(binding.cover)

        binding.pulldown.setOnClickListenerDebounced {
            dismissSafely()
        }

        binding.rv.adapter = adapter
        // Collected in the view's lifecycle scope, so updates stop when the view is destroyed, and
        // each new list replaces the shown one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.moodTemplates.collect { adapter.submitList(it) }
        }
    }

    private fun onTemplateSelected(position: Int) {
        onTemplateChosen.invoke(adapter.currentList[position])
        dismissSafely()
    }

    companion object {
        fun show(fm: FragmentManager, callback: (MoodTemplate) -> Unit) {
            val dialog = AnalysisDialogFragment()
            dialog.onTemplateChosen = callback
            dialog.showDialogSafely(fm)
        }
    }
}
