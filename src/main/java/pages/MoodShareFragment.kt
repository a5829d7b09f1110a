/*
 * Lists the user's moods for the current month, each followed by that day's diaries, using data
 * fetched from the server. Every onResume calls loadMonth, which builds one flat list of mood rows
 * and diary rows for MoodExperienceAdapter. The adapter's callbacks come back here: share and edit
 * look up the row by list position, and a mood change writes the new label to the server and then
 * reloads the month.
 */
package pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import api.NetworkClient
import app.calendar.formatTime
import app.calendar.setDayOfMonth
import app.mood.adapter.MoodExperienceAdapter
import app.mood.dialog.MoodsCache
import app.mood.grid.ImageSource
import app.mood.grid.MoodImageBean
import app.mood3.Mood
import app.mood3.MoodLabel
import app.share.BaseBindingFragment
import app.ui.anim.toVisibleOrGone
import com.valmevik.todolist.databinding.FragmentExperienceListBinding
import com.valmevik.todolist.mood.review.edit.DiaryEditActivity
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mood.MoodShareHelper
import todolist.viewmodel.AnalysisFragment
import widget.ext.setOnClickListenerDebounced

/**
 * The mood page of MoodListActivity: this month's moods, each followed by its diaries, with share
 * and edit on every diary and the mood label changeable in place.
 */
class MoodShareFragment : BaseBindingFragment<FragmentExperienceListBinding>(FragmentExperienceListBinding::inflate) {

    /**
     * Both ends of the month range sent to getMoods and fetchExperiences are formatted with this
     * pattern.
     */
    private val datePattern = "yyyy-MM-dd"

    /**
     * This is lazy so that requireContext runs only after the fragment is attached.
     */
    private val adapter by lazy {
        MoodExperienceAdapter(requireContext(), ::onShare, ::onEdit, ::onMoodChanged)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().recyclerview.adapter = adapter
        requireBinding().tvWMood.setOnClickListenerDebounced {
            AnalysisFragment.show(childFragmentManager)
        }
    }

    /**
     * Reloading on every resume also picks up diaries that were changed in DiaryEditActivity.
     */
    override fun onResume() {
        super.onResume()
        loadMonth()
    }

    private fun loadMonth() {
        // The load runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed, and requireBinding is reached only while a view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            val calendar = Calendar.getInstance()
            val end = calendar.formatTime(System.currentTimeMillis(), datePattern)
            // setDayOfMonth moves the same calendar to day 1. So begin is the first of this month
            // and end is today.
            val begin = calendar.setDayOfMonth(1).formatTime(calendar.timeInMillis, datePattern)
            // A null answer or missing data gives an empty list, so a failed fetch shows as "no
            // data". Moods and diaries are fetched one after the other.
            val moods = withContext(Dispatchers.IO) { NetworkClient.getMoods(begin, end) }?.data?.moods ?: emptyList()
            val experiences = withContext(Dispatchers.IO) { NetworkClient.fetchExperiences(begin, end) }?.data?.experiencesList ?: emptyList()
            // Newest day first; each mood row is followed by the diaries of its day.
            val items = moods.sortedByDescending { it.dateValue }.flatMap { mood ->
                listOf<MoodExperienceAdapter.ListItem>(MoodExperienceAdapter.MoodItem(mood)) +
                    experiences.filter { it.date == mood.dateValue }.map { MoodExperienceAdapter.ExperienceItem(it) }
            }
            // The empty hint follows the merged list. Diaries are listed only under a mood with
            // the same date, so with no moods the hint shows even if diaries exist.
            requireBinding().tvNoData.visibility = items.isEmpty().toVisibleOrGone()
            adapter.submitList(items)
        }
    }

    private fun onShare(position: Int) {
        // The position comes from the adapter. A mood row, or an index past the list, ends the
        // call without sharing.
        val experience = (adapter.currentList.getOrNull(position) as? MoodExperienceAdapter.ExperienceItem)?.experience ?: return
        MoodShareHelper.shareMoodCard(
            MoodsCache.findMoodById(experience.mood),
            experience.date,
            experience.content,
            experience.images.map { MoodImageBean(it, ImageSource.NETWORK, false) },
            requireActivity()
        )
    }

    private fun onEdit(position: Int) {
        val experience = (adapter.currentList.getOrNull(position) as? MoodExperienceAdapter.ExperienceItem)?.experience ?: return
        DiaryEditActivity.start(requireContext(), experience)
    }

    /**
     * The label is written for the mood's date, then the whole month is fetched again so the row
     * reflects the server.
     */
    private fun onMoodChanged(mood: Mood, label: MoodLabel) {
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) { NetworkClient.updateMood(mood.dateValue, label.id) }
            loadMonth()
        }
    }
}
