/*
 * Hosts four report pages in a ViewPager2 with a custom tab row, keeping the tab highlight and
 * indicator in step with the current page. The starting page comes from the fragment arguments.
 * Share asks the current page for a poster bitmap, writes it to a cache file off the main thread
 * and hands the file to a share intent.
 */
package analysis.focus

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ext.saveBitmapToFile
import app.ui2.prepareShareIntent
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FragmentAnalysisMainLayoutBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 统计报告: the summary, focus, plan and repeat-plan reports as four tabs over a ViewPager2. It is
 * the "mine" tab of the main screen in tab style 0 and the page of AnalysisMainActivity.
 */
class AnalysisMainFragment : ContextFragmentB(R.layout.fragment_analysis_main_layout) {

    /**
     * Set in onViewCreated; selectTab and share read it, so they may run only once the view
     * exists.
     */
    private lateinit var binding: FragmentAnalysisMainLayoutBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAnalysisMainLayoutBinding.bind(view)

        // Passing the fragment makes its childFragmentManager own the pages, which is where share
        // looks the current page up.
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 4

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> AnalysisSummarizeFragment()
                1 -> AnalysisFocusFragment()
                2 -> AnalysisPlanFragment()
                else -> AnalysisRepeatPlanFragment()
            }
        }
        // Swipes reach selectTab through this callback, and tab taps reach it too, by way of the
        // page change they cause.
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })

        val tabs = listOf(binding.tab1, binding.tab2, binding.tab3, binding.tab4)
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { binding.vp.currentItem = index } }

        binding.ivShare.setOnClickListener { share() }
        binding.tvShare.setOnClickListener { share() }

        // Missing arguments fall back to the first report.
        val selectIndex = arguments?.getInt(KEY_SELECT_INDEX, 0) ?: 0
        // Out-of-range indexes are clamped: 7 opens the repeat-plan report (3) and -1 opens the
        // summary (0); false jumps without the scroll animation.
        binding.vp.setCurrentItem(selectIndex.coerceIn(0, 3), false)
        // Called directly because staying on page 0 fires no page-selected event, which would
        // leave every tab unhighlighted.
        selectTab(binding.vp.currentItem)
    }

    private fun selectTab(position: Int) {
        listOf(binding.tab1, binding.tab2, binding.tab3, binding.tab4)
            .forEachIndexed { index, tab -> tab.isSelected = index == position }
        listOf(binding.indicator1, binding.indicator2, binding.indicator3, binding.indicator4)
            .forEachIndexed { index, indicator -> indicator.visibility = if (index == position) View.VISIBLE else View.INVISIBLE }
    }

    /** Shares the poster of the report shown. */
    private fun share() {
        // ViewPager2's FragmentStateAdapter tags its pages "f" + item id.
        val page = childFragmentManager.findFragmentByTag("f" + binding.vp.currentItem) as? AsyncImageSource ?: return
        // Tied to the view's lifecycle, so leaving the page cancels a poster still being drawn.
        viewLifecycleOwner.lifecycleScope.launch {
            // A page that returns no poster ends the share quietly.
            val bitmap: Bitmap = page.createSharePoster() ?: return@launch
            // Named by the current time, so each share writes a new file in the app's cache
            // folder.
            val file = File(requireContext().cacheDir, "${System.currentTimeMillis()}.png")
            // Writing the PNG runs on the IO dispatcher to keep it off the main thread.
            withContext(Dispatchers.IO) { bitmap.saveBitmapToFile(file) }
            prepareShareIntent(requireContext(), file, "image/*")
        }
    }

    companion object {
        private const val KEY_IS_MAIN_TAB = "from_main_page"
        private const val KEY_SELECT_INDEX = "select_index"

        /** isMainTab: shown as the main screen's tab; selectIndex: the report tab opened first. */
        @JvmStatic
        fun newInstance(isMainTab: Boolean = false, selectIndex: Int = 0) = AnalysisMainFragment().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_IS_MAIN_TAB, isMainTab)
                putInt(KEY_SELECT_INDEX, selectIndex)
            }
        }
    }
}
