/*
 * Shows a calendar of mood records above a list of diary entries for the selected day, and fills
 * both from network requests. The calendar view drives two paths. A selection change loads that
 * day's entries into DiaryAdapter. A change of the shown day range loads mood and experience data
 * for the whole range into MoodCalendarRender. Dates published through MoodCallback select a day
 * and set a pending scroll that the next range refresh uses. List rows raise adapter events that
 * delete an entry after confirmation, open it for editing, or share it with sensitive words
 * filtered and later restored.
 */
package app.mood.adapter

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import api.TodoNetHelper
import api.NetworkClient
import com.valmevik.todolist.mood.details.DateSelectedRvLoader
import app.calendar.clearTime
import app.calendar.formatTime
import app.calendar.getDayOfMonth
import app.calendar.getMonthNumber
import app.calendar.getWeekdayIndex
import app.calendar.getYear
import app.calendar.setDayOfMonth
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import app.mood.MoodScheme
import app.popup2.VipChecker
import app.share.BaseBindingFragment
import app.ui.UserEventReporter
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R
import app.ext.ignoreThrowableAndGet
import com.valmevik.todolist.databinding.FragmentMoodListBinding
import com.valmevik.todolist.mood.list.MoodCallback
import com.valmevik.todolist.mood.list.MoodListActivity
import com.valmevik.todolist.mood.review.ReviewTemplateContent
import com.valmevik.todolist.mood.review.edit.DiaryEditActivity
import com.valmevik.todolist.mood.widget.calendar.CalendarRender
import com.valmevik.todolist.mood.widget.calendar.CommonCalendarView
import com.valmevik.todolist.mood.widget.calendar.MoodCalendarRender
import app.mood.Timestamped
import com.valmevik.todolist.network.entities.responses.mood.Experience
import com.valmevik.todolist.network.entities.responses.mood.getEffectiveType
import com.valmevik.todolist.network.entities.responses.mood.isEffectiveType
import dialog.LoadingDialogFragment
import dialog.ToastDialog
import java.util.Calendar
import jobs.UnifiedJobsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mood.MoodHelper
import mood.MoodShareHelper
import mood.review.DiaryAdapter
import mood.review.DiaryDecoration
import todolist.viewmodel.AnalysisFragment
import kotlin.ranges.LongProgression
import app.ui.anim.toVisibleOrGone
import widget.ext.StringUtils
import widget.ext.setOnClickListenerDebounced

class MoodListFragment : BaseBindingFragment<FragmentMoodListBinding>(FragmentMoodListBinding::inflate) {

    /**
     * Format for the start, end and day strings sent to the network loaders.
     */
    private val datePattern = "yyyy-MM-dd"

    /**
     * Last day passed to onDateSelected; only the verbose log in onDaySelected reads it.
     */
    var currentDate = 0L
    /**
     * One shared Calendar: updateTitle and onQuickRecordClick overwrite its time, and it also
     * formats request dates.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Created on first use because it needs the fragment's context; item events go to
     * onItemAction.
     */
    private val adapter by lazy {
        DiaryAdapter(requireContext(), ::onItemAction)
    }

    /**
     * Set by scrollToDate, passed to the next successful refreshScheme call, then cleared, so only
     * that one range refresh is told to scroll.
     */
    private var pendingScroll = false
    /** The list request of the last selected day; a new selection cancels it, so a late answer can't replace the list. */
    private var listJob: Job? = null
    /**
     * Holds the per-day mood schemes and the image cache that fetchMoodLabelData fills.
     */
    private val calendarRender by lazy { MoodCalendarRender(requireContext()) }
    /**
     * True when the selected day's list has no content item with a nonzero mood, including when it
     * has no content at all; set only after a list load succeeds.
     */
    var emptyMonth: Boolean = true
        private set

    /**
     * Last target of animateLabelVisibility, used to skip repeat requests while the scroll state
     * keeps changing.
     */
    private var labelHidden = false

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When shown again, the title follows the calendar's anchor time and the current selection
        // is applied again.
        if (!hidden) {
            updateTitle(requireBinding().calendarView.anchorTime)
            requireBinding().calendarView.selectTime2(requireBinding().calendarView.selectTime)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A date string published elsewhere selects that day and asks for a scroll on the next
        // mood refresh.
        MoodCallback.observeMoodAtDate(viewLifecycleOwner) { data ->
                scrollToDate(data)
        }
        requireBinding().tvNoDataWMood.setOnClickListenerDebounced {
            onQuickRecordClick()
        }
        requireBinding().rv.adapter = adapter
        // With no item animator, submitted lists and notifyItemChanged calls swap rows without
        // change animations.
        requireBinding().rv.itemAnimator = null
        requireBinding().rv.addItemDecoration(DiaryDecoration(adapter))
        requireBinding().rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The quick-record label fades out while the list moves and back in once it stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    animateLabelVisibility(requireBinding().tvNoDataWMood, false)
                }else{
                    animateLabelVisibility(requireBinding().tvNoDataWMood, true)
                }
            }
        })

        requireBinding().calendarView.apply {
            // Unchecked cast so MoodCalendarRender can be set as the generic render of Timestamped
            // items.
            calendarRender = this@MoodListFragment.calendarRender as CalendarRender<Timestamped>
            // A selection change loads the day's list; a change of the shown range reloads the
            // calendar labels.
            onSelectionChanged = this@MoodListFragment::onDateSelected
            onItemRangeChanged = this@MoodListFragment::onDaySelected
        }
        requireBinding().calendarView.selectTime2(System.currentTimeMillis())
    }


    private fun scrollToDate(data: String) {
        pendingScroll = true
        requireBinding().calendarView.selectTime2(MoodHelper.parseDateMillis(data))
    }


    /**
     * Fetches moods and experiences for the shown range in parallel on the IO dispatcher and gives
     * the calendar one MoodScheme per mood, with that day's experiences attached. If either
     * response is null, or the mood response has a code other than 200 or no moods, nothing is
     * refreshed and pendingScroll stays set. A null experience list leaves every scheme with an
     * empty list.
     */
    private fun fetchMoodLabelData(range: LongProgression) {
        lifecycleScope.launch {
            val start = calendar.formatTime(range.first, datePattern)
            val end = calendar.formatTime(range.last, datePattern)
            val moodDeferred = async(Dispatchers.IO) {
                NetworkClient.getMoods(start, end)
            }
            val experienceDeferred = async(Dispatchers.IO) {
                NetworkClient.fetchExperiences(start, end)
            }

            val moodsResp = moodDeferred.await() ?: return@launch
            val experiencesResp = experienceDeferred.await() ?: return@launch

            val moods = moodsResp.data?.moods
            if (moodsResp.code != 200 || moods == null) return@launch

            val experiences = experiencesResp.data?.experiencesList
            val experiencesByDate = experiences?.groupBy { it.date }

            // Each mood's file name is loaded on IO one mood after another, and non-empty image
            // values go into the render's image cache before refreshScheme runs.
            val result = moods.map {
                val experiences = experiencesByDate?.get(it.dateValue) ?: emptyList()
                val moodFileName = withContext(Dispatchers.IO) {
                    loadMoodFile(it, this@MoodListFragment)
                }
                if (StringUtils.isNotEmpty(it.imgValue)) {
                    calendarRender.imageCache.add(it.imgValue)
                }
                MoodScheme(it, experiences, null, moodFileName)
            }
            calendarRender.refreshScheme(result, pendingScroll)
            pendingScroll = false

            LogUtils.logDebugWithTag("MoodDebug", "MoodListFragment.fetchMoodLabelData($start, $end)->$result")
        }
    }

    /**
     * Loads one day's experiences and cancels the previous day's request first. A null response or
     * a code other than 200 leaves the list and both labels unchanged.
     */
    private fun fetchMoodListData(date: Long) {
        listJob?.cancel()
        listJob = lifecycleScope.launch {
            val dateStr = calendar.formatTime(date, datePattern)
            val response = withContext(Dispatchers.IO) { DateSelectedRvLoader(dateStr).load() }
            if (response == null || response.code != 200) return@launch
            val experiences = response.data?.experiencesList ?: emptyList()

            val currentSelectTime = date
            // The quick-record label shows for a selected time before now and is gone for a later
            // one. tvNoData checks the unfiltered list, so a day whose entries are all filtered
            // out shows only the header and no empty hint.
            requireBinding().tvNoDataWMood.visibility = (currentSelectTime < System.currentTimeMillis()).toVisibleOrGone()
            requireBinding().tvNoData.visibility = experiences.isEmpty().toVisibleOrGone()

            // keep known experiences, sorted by effective type and then by time, newest first
            val data = experiences
                .filter { it.isEffectiveType() }
                .sortedWith(compareBy({ it.getEffectiveType() }, { -MoodHelper.getExperienceTimeMillis(it) }))
                .let {
                    // The DateItem header always takes position 0, followed by the sorted content
                    // rows, so a list of size 1 means the day has no entries; onQuickRecordClick
                    // relies on this size.
                    mutableListOf<DiaryAdapter.DiaryItem>(
                        DiaryAdapter.DiaryItem.DateItem(
                            MoodHelper.formatDate(date)
                        )
                    ).apply {
                        this.addAll(
                            it.map { exp -> DiaryAdapter.DiaryItem.ContentItem(exp) })
                    }
                }

            emptyMonth = data.firstOrNull {
                it is DiaryAdapter.DiaryItem.ContentItem
                        && it.experience.mood != 0
            } == null

            adapter.submitList(data)
            LogUtils.logDebugWithTag("MoodDebug", "MoodListFragment.fetchMoodListData($dateStr)->${experiences}")
        }
    }

    /**
     * Applies the calendar's current selection again each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        requireBinding().calendarView.selectTime2(requireBinding().calendarView.selectTime)
    }

    /**
     * Does nothing when detached or when the host is not MoodListActivity; the month is
     * zero-padded, so 3 becomes 03.
     */
    private fun updateTitle(date: Long) {
        if (isDetached) return
        (requireActivity() as? MoodListActivity)?.let { activity ->
            calendar.timeInMillis = date
            activity.replaceTitle(getString(R.string.toast_mood_calendar, calendar.getYear().toString(), String.format("%02d", calendar.getMonthNumber())))
        }
    }

    /**
     * Reports the touch, then stops when the list has at least one entry and
     * checkVipAccessForFragment returns true; with only the header, the check is skipped.
     */
    fun onQuickRecordClick() {
        UserEventReporter.reportEvent("my_diary_quickrecord_touch")
        if (adapter.currentList.size > 1 && VipChecker.checkVipAccessForFragment(
                this,
                25
            )
        )
            return

        // Today's start is compared with the selected time: if today is selected, AnalysisFragment
        // gets the current moment instead of midnight, otherwise it gets the selected time.
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.clearTime()
        if (calendar.timeInMillis == requireBinding().calendarView.selectTime) {
            AnalysisFragment.show(childFragmentManager, System.currentTimeMillis())
            return
        }
        AnalysisFragment.show(childFragmentManager, requireBinding().calendarView.selectTime)
    }

    /**
     * Also wired as the calendar's selection callback, so every selection change reloads the list.
     */
    fun onDateSelected(date: Long) {
        currentDate = date
        fetchMoodListData(date)
    }

    /**
     * A position of -1 means the row has no adapter position, so the event is dropped; the edit
     * event leads to deletion.
     */
    private fun onItemAction(event: DiaryAdapter.AdapterEvent) {
        val position = event.position
        if (position == -1) return
        when (event) {
            is DiaryAdapter.AdapterEvent.EditEvent -> onDeleteItem(position)
            is DiaryAdapter.AdapterEvent.ClickEvent -> onDiaryItemClick(position)
            is DiaryAdapter.AdapterEvent.ShareEvent -> onShareItemClicked(position)
        }
    }

    /**
     * Only content rows with an experience can be deleted. The event is reported as the dialog
     * opens, before confirmation, with one of two labels chosen by whether the type is 0.
     */
    private fun onDeleteItem(position: Int) {
        val itemToDelete = adapter.currentList.getOrNull(position)
        if (itemToDelete !is DiaryAdapter.DiaryItem.ContentItem) return
        val experience = itemToDelete.experience ?: return

        UserEventReporter.reportEvent("my_diary_delete_finish", if (experience.type == 0) "心情" else "复盘")
        val dialog = ToastDialog()
        dialog.dialogCloseVisible = false
        dialog.title = getString(R.string.mood_delete_diary_msg)
        dialog.onOkAction = { deleteExperience(experience) }
        dialog.showDialogSafely(childFragmentManager)
    }

    /**
     * Runs the delete on IO under the view lifecycle, so destroying the view cancels it. Either
     * outcome shows a toast. Only success reloads the selected day, publishes the entry's date
     * through MoodCallback and notifies UnifiedJobsManager.
     */
    private fun deleteExperience(experience: Experience) {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                NetworkClient.deleteExperience(experience.id)
            }
            val success = response != null && response.code == 200
            val toastText = getString(if (success) R.string.delete_successful_tips else R.string.delete_failure)
            ToastUtils.showShort(toastText)
            if (!success) {
                return@launch
            }
            // Refresh the list data after deletion
            fetchMoodListData(requireBinding().calendarView.selectTime)
            MoodCallback.publishDate(experience.date)
            UnifiedJobsManager.onTodayMoodTextCountChanged()
        }
    }

    /**
     * Indexes directly, so the position must lie inside the current list; header rows and rows
     * without an experience are ignored.
     */
    private fun onDiaryItemClick(position: Int) {
        val item = adapter.currentList[position]
        if (item !is DiaryAdapter.DiaryItem.ContentItem) return
        val exp = item.experience ?: return
        UserEventReporter.reportEvent("my_diary_list_touch", if (exp.type == 0) "心情" else "复盘")
        DiaryEditActivity.start(requireContext(), exp)
    }

    /**
     * Requires a connection. The loading dialog opens first, and the row must be a content item
     * whose view holder is on screen and Capturable.
     */
    private fun onShareItemClicked(position: Int) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_error_title)
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            val loadingDialog = LoadingDialogFragment()
            loadingDialog.showDialogSafely(childFragmentManager)

            val itemToShare = adapter.currentList[position] as? DiaryAdapter.DiaryItem.ContentItem
                ?: return@launch
            val experience = itemToShare.experience ?: return@launch
            val viewHolder = requireBinding().rv.findViewHolderForAdapterPosition(position) as? DiaryAdapter.Capturable
                ?: return@launch
            UserEventReporter.reportEvent("my_diary_list_share_touch", if (experience.type == 0) "心情" else "复盘")
            // The original texts are kept because filtering writes into the shared Experience; the
            // share callback puts them back, redraws the row and dismisses the loading dialog.
            val oldText = experience.content
            val oldReview = experience.reviewContent
            val updated = handleShareElements(experience)
            // The row is redrawn with the filtered text before capture and sharing.
            if (updated) {
                adapter.notifyItemChanged(position)
                ToastUtils.showShort(R.string.focus_box_suggest)
            }
            // For a mood entry, a bitmap is rendered on IO; any throwable gives null and the
            // current image stays.
            if (experience.type == 0 && viewHolder is DiaryAdapter.DiaryViewHolder.MoodViewHolder) {
                val bm = ignoreThrowableAndGet {
                    withContext(Dispatchers.IO) { captureMoodBitmap(this@MoodListFragment, experience) }
                }
                if (bm != null) viewHolder.binding.ivMood.setImageBitmap(bm)
            }
            MoodShareHelper.shareExperience(requireActivity(), experience, viewHolder) {
                experience.content = oldText
                experience.reviewContent = oldReview
                adapter.notifyItemChanged(position)
                dismissSafely(loadingDialog)
            }
        }
    }

    // Replaces sensitive words in the text and review content; returns whether anything changed
    private suspend fun handleShareElements(exp: Experience): Boolean {
        val filterSensitiveWords = withContext(Dispatchers.IO) {
            delay(300)
            TodoNetHelper.filterSensitiveWords(this@MoodListFragment.requireContext(), exp.content) ?: ""
        }
        var updateNote = false
        if (filterSensitiveWords.isNotEmpty() && !TextUtils.equals(filterSensitiveWords, exp.content)) {
            exp.content = filterSensitiveWords
            updateNote = true
        }
        val oldContent = exp.reviewContent
        // The review tree is filtered recursively, and the returned copy replaces reviewContent.
        exp.reviewContent = handleReviewElementsCommit(exp.reviewContent)
        return updateNote || oldContent != exp.reviewContent
    }

    /**
     * Filters depth-first: each node's title is filtered on IO, then its children, and null
     * children are dropped. The new children list is written into the given node itself. The
     * returned copy gets the new title, or keeps the old title when the filter returns null or
     * empty.
     */
    private suspend fun handleReviewElementsCommit(content: ReviewTemplateContent?): ReviewTemplateContent? {
        if (content == null) return null
        val text: String? =
            withContext(Dispatchers.IO) { TodoNetHelper.filterSensitiveWords(requireContext(), content.title) }
        val title = text ?: ""

        val children = arrayListOf<ReviewTemplateContent>()
        for (child in content.data) {
            val x = handleReviewElementsCommit(child) ?: continue
            children.add(x)
        }
        content.data = children
        return content.copy(title = title.ifEmpty { content.title })
    }

    /**
     * Called when the calendar's shown range changes. If the given date is not selected, the
     * selection moves to the start of its week or month. For example, in week view a date on day
     * 18 with weekday index 3 selects day 15; in month view it selects day 1. The title and range
     * labels then refresh.
     */
    private fun onDaySelected(date: Long, range: LongProgression) {
        LogUtils.logVerboseWithTag(
            "xxxxx",
            "${Calendar.getInstance().formatTime(date)}, ${Calendar.getInstance().formatTime(currentDate)}, ${Calendar.getInstance()}"
        )
        if (requireBinding().calendarView.selectTime != date) {
            if (requireBinding().calendarView.viewType == CommonCalendarView.ViewType.WeekType) {
                val calendarWeek = Calendar.getInstance()
                calendarWeek.timeInMillis = date
                calendarWeek.setDayOfMonth(calendarWeek.getDayOfMonth() - calendarWeek.getWeekdayIndex())
                requireBinding().calendarView.selectTime2(calendarWeek.timeInMillis)
            } else {
                val calendarMonth = Calendar.getInstance()
                calendarMonth.timeInMillis = date
                calendarMonth.setDayOfMonth(1)
                requireBinding().calendarView.selectTime2(calendarMonth.timeInMillis)
            }
        }
        updateTitle(date)
        fetchMoodLabelData(range)
    }

    /**
     * Fades a view from its current alpha to 0 or 1 over 300 ms, so an interrupted fade carries on
     * smoothly. The running animator is kept in the view's tag and cancelled first. Cancelling
     * runs its end action, so an interrupted fade-out sets GONE before the new fade-in sets
     * VISIBLE at its start.
     */
    private fun animateLabelVisibility(labelView: View, hidden: Boolean) {
        if (labelHidden == hidden) {return}
        labelHidden = hidden

        val anim = labelView.tag as? ObjectAnimator
        anim?.cancel()

        val newAnim = ObjectAnimator.ofFloat(labelView, "alpha", labelView.alpha, if (hidden) 0f else 1f)
        newAnim.duration = 300

        newAnim.doOnStart {
            if(!hidden)  labelView.visibility = View.VISIBLE
        }
        newAnim.doOnEnd {
            if(hidden) labelView.visibility = View.GONE
        }
        newAnim.start()
        labelView.tag = newAnim
    }

}
