package dateview

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import app.calendar.formatTime
import app.calendar.getDayOfMonth
import app.calendar.getDayOfWeek
import app.calendar.getMonthNumber
import app.calendar.setDayOfMonth
import app.common.observeWithLifecycle
import app.currency.TodoUserCallback
import app.syvinex.SyviNexManager
import app.syvinex.ThemeChangeDispatcher
import app.ext.captureBitmap
import app.log.LogUtils
import app.theme2.TodolistTheme
import app.time.TimeUtils
import app.ui.CalendarCallback
import app.ui.DatelessCalendar
import app.ui.VibratorHelper
import calendar2.DateViewBean
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.databinding.FragmentDateViewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timeline.ui.TimelineDatelessPage
import timeline.ui.TimelineDatelessViewModel
import timeline.ui.components.TimelineScope
import app.ext.px

/**
 * DateView 主 Fragment
 * 
 * 显示日期视图，包含 ViewPager 显示的日程列表和 Compose 时间线视图。
 */
@AndroidEntryPoint
class DateViewFragment : BaseFragment<FragmentDateViewBinding>(FragmentDateViewBinding::inflate), TodoCallback.ChangeListener {

    /**
     * Y position recorded on ACTION_DOWN; later MOVE and UP events compare against it to tell an
     * upward swipe or a tap from a downward drag.
     */
    private var touchStartY: Float = 0f
    /**
     * Set when a page is selected and cleared once scrolling goes idle, so data loads once per
     * settled swipe rather than on every intermediate selection.
     */
    private var shouldUpdateData = false
    /**
     * Index into adapter.weeks of the page on screen; the pager callback updates it and every
     * reload method reads it.
     */
    private var currentPosition: Int = 0
    /**
     * Replaced on every view-type change by setupAdapter; hasItems checks isInitialized so callers
     * don't touch it before the first build.
     */
    private lateinit var adapter: WeekRowAdapter
    /**
     * Obtained from the activity's ViewModelProvider, so its state belongs to the activity and
     * outlives this fragment's view.
     */
    private var viewModel: DateViewViewModel? = null
    val timelineViewModel: TimelineDatelessViewModel by viewModels()
    /**
     * Compose state read inside DateViewFragmentScreen, so writing it recomposes the timeline
     * page; the theme observer also reads it to paint the root background.
     */
    private val backgroundColor = mutableStateOf<String?>(null)

    private val pagerCallback: OnPageChangeCallback = object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
            shouldUpdateData = true
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // For a swipe from page 3 to 4, onPageSelected(4) fires first and the reload waits
            // until the scroll state reaches IDLE.
            if (state == ViewPager2.SCROLL_STATE_IDLE && shouldUpdateData) {
                shouldUpdateData = false
                updateViewPagerCurrentPageData()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.logVerboseWithTag("DEV_DEBUG", "DateViewFragment onViewCreate")
        // The view model must be assigned here, before initComposeView, because
        // DateViewFragmentScreen dereferences it with !!.
        viewModel = ViewModelProvider(requireActivity()).get(DateViewViewModel::class.java)
        // Calendar data changes only rebind the current page, and notifyCurrentItemChanged skips
        // even that when the selected day is today.
        CalendarCallback.observeCalendarDataChange(viewLifecycleOwner) {
            notifyCurrentItemChanged(false, true)
        }
        DatelessCalendar.observe(viewLifecycleOwner) { _, _ -> onSelectedDateChanged() }
        // Paired with removeChangeListener in onDestroyView so the listener does not outlive the
        // view.
        TodoCallback.addChangeListener(this)

        if (isBindingCleared()) return

        binding.root.run {
            // Posting defers the work until after layout, so measuredHeight is real and the
            // observers, which build the adapter, see the updated columnWidth.
            post {
                if (isBindingCleared()) return@post
                // The stored width never shrinks: with 0 stored and a 1200 px root it becomes
                // 1200, and a later 1000 px root leaves it at 1200.
                viewModel?.columnWidth = max(viewModel?.columnWidth ?: 0, binding.root.measuredHeight)
                initObservers()
            }
        }
        initComposeView()
    }

    /**
     * 初始化 Compose 视图
     */
    private fun initComposeView() {
        binding.composeview.setContent { DateViewFragmentScreen() }
    }

    private fun onSelectedDateChanged() {
        onChange()
    }

    /** Compose 主屏幕 */
    @Composable
    private fun DateViewFragmentScreen() {
        TodolistTheme(darkTheme = false) {
            Surface(modifier = Modifier.fillMaxSize(), color = ComposeColor.White) {
                TimelineScope {
                    // The timeline reports its page start date through onPageDateChange so the
                    // header labels can follow it.
                    TimelineDatelessPage(
                        dateViewViewModel = viewModel!!,
                        viewModel = timelineViewModel,
                        backgroundColor = backgroundColor.value,
                        onPageDateChange = ::updateWeekLabels
                    )
                }
            }
        }
    }

    /** 更新星期标签显示 */
    private fun updateWeekLabels(epochDay: Long) {
        // A missing state falls back to -1, which matches no mode and leaves the labels unchanged.
        val dateViewType = viewModel?.dateViewState?.value?.selection ?: -1
        // Only in mode 4, the three-day timeline, do the labels follow the page; the value is
        // multiplied by 1000, so it is treated as seconds, and getDayOfWeek() minus one indexes
        // the caps array.
        if (dateViewType == 4) {
            val instance = Calendar.getInstance()
            instance.timeInMillis = epochDay * 1000
            binding.tvWeekMonday.text = requireContext().resources.getStringArray(
                R.array.date_view_day_of_week_caps
            )[instance.getDayOfWeek() - 1]
            // Advances the calendar one day so the next label names the following day, e.g. a page
            // starting on Friday labels Friday, Saturday, Sunday.
            instance.setDayOfMonth(instance.getDayOfMonth() + 1)
            binding.tvWeekTuesday.text = requireContext().resources.getStringArray(
                R.array.date_view_day_of_week_caps
            )[instance.getDayOfWeek() - 1]
            instance.setDayOfMonth(instance.getDayOfMonth() + 1)
            binding.tvWeekWednesday.text = requireContext().resources.getStringArray(
                R.array.date_view_day_of_week_caps
            )[instance.getDayOfWeek() - 1]
        }
    }

    override fun onDestroyView() {
        LogUtils.logVerboseWithTag("DEV_DEBUG", "DateViewFragment onDestroyView")
        binding.viewpager.unregisterOnPageChangeCallback(pagerCallback)
        TodoCallback.removeChangeListener(this)
        super.onDestroyView()
    }

    /**
     * 设置观察者
     */
    private fun initObservers() {
        // The view type drives which widget is visible and how many columns the adapter gets.
        viewModel?.viewType?.observe(viewLifecycleOwner, Observer { integer ->
            onViewTypeChanged(integer)
        })
        // positionLive carries the mask offset; zero means the mask is hidden and paging is
        // allowed.
        viewModel?.positionLive?.observe(viewLifecycleOwner, Observer { integer ->
            onMaskStateChanged(integer)
        })
        // Both branches return true, so the mask consumes every touch and nothing reaches the
        // pager beneath it.
        binding.viewMask.setOnTouchListener { view, motionEvent ->
            if (onViewMaskTouch(view, motionEvent)) {
                return@setOnTouchListener true
            }
            true
        }
        // A refresh jumps to the stored selected index without animation, then rebinds that page
        // with its week as the change payload.
        viewModel?.shouldRefresh?.observe(viewLifecycleOwner, Observer { refresh ->
            if (refresh) {
                binding.viewpager.setCurrentItem(viewModel?.selectedIndex ?: 0, false)
                adapter.notifyItemChanged(
                    currentPosition,
                    adapter.weeks[currentPosition]
                )
                legacyRefresh()
            }
        })
        // A null or blank theme colour gives a transparent root; otherwise the string is parsed
        // into the background colour.
        ThemeChangeDispatcher.observe(viewLifecycleOwner) {
            setBackgroundColor(SyviNexManager.resources.dressBgColor?.todo_bg_color)
            val currentBackgroundColor = getBackgroundColor()
            if (currentBackgroundColor.isNullOrBlank()) {
                binding.root.background = ColorDrawable(Color.TRANSPARENT)
            } else {
                binding.root.background = ColorDrawable(Color.parseColor(currentBackgroundColor))
            }
        }
        // On logout each day's beans, dots and items are cleared in every loaded week before a
        // full rebind; the current page then reloads whatever the login value.
        TodoUserCallback.loginEvents.observeWithLifecycle(viewLifecycleOwner) { login ->
            if (!login && hasItems()) {
                adapter.weeks.forEach { week ->
                    week.forEach { bean ->
                        bean.beans = null
                        bean.dots = null
                        bean.items = null
                    }
                }
                adapter.notifyDataSetChanged()
            }
            updateViewPagerCurrentPageData()
        }
    }

    /**
     * Always reports the event as handled; an upward move collapses the holder unless the mask
     * offset is zero, and a release collapses it after an upward move or a tap.
     */
    private fun onViewMaskTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> this.touchStartY = motionEvent.y
            MotionEvent.ACTION_MOVE -> {
                // A smaller y means the finger moved up the screen.
                if (motionEvent.y < this.touchStartY) {
                    if (viewModel?.positionLive?.value == 0) {
                        return true
                    }
                    (parentFragment as DatelessHolderFragment).collapseIfOpen()
                }
            }
            // With a press at y=500, releasing at 300 or at 500 collapses the holder, while
            // releasing at 700 does nothing.
            MotionEvent.ACTION_UP -> if (motionEvent.y < this.touchStartY) {
                (parentFragment as DatelessHolderFragment).collapseIfOpen()
            } else if (this.touchStartY == motionEvent.y) {
                (parentFragment as DatelessHolderFragment).collapseIfOpen()
            }
            else -> {}
        }
        return true
    }

    private fun getBackgroundColor(): String? {
        return this.backgroundColor.value
    }

    private fun setBackgroundColor(str: String?) {
        this.backgroundColor.value = str
    }

    /**
     * The value is applied as bottom padding in pixels: 0 gives no padding, swiping on and the
     * mask gone; 300 gives 300 px padding, swiping off and a visible mask.
     */
    private fun onMaskStateChanged(integer: Int?) {
        binding.root.setPadding(0, 0, 0, integer!!)
        binding.viewpager.isUserInputEnabled = integer == 0
        binding.viewMask.visibility = if (integer == 0) View.GONE else View.VISIBLE
    }

    private fun onViewTypeChanged(integer: Int?) {
        LogUtils.logVerboseWithTag("DevTest", "DateViewFragment.viewTypeChanged()->" + integer)
        // Modes 3 and 4 show the Compose timeline instead of the pager and reserve a 40 px index
        // column beside it.
        val showsTimeline = integer == 4 || integer == 3
        binding.composeview.visibility = if (showsTimeline) View.VISIBLE else View.GONE
        binding.viewpager.visibility = if (showsTimeline) View.GONE else View.VISIBLE
        
        val space = binding.timelineIndexSpace
        val spaceLayoutParams = space.layoutParams
        spaceLayoutParams.width = if (showsTimeline) 40.px else 0.px
        space.layoutParams = spaceLayoutParams
        
        // All modes but 4 restore the fixed weekday labels and a seven-column adapter; mode 4 uses
        // three columns and hides four labels, leaving the first three to updateWeekLabels.
        if (integer != 4) {
            binding.tvWeekMonday.text = "周一"
            binding.tvWeekTuesday.text = "周二"
            binding.tvWeekWednesday.text = "周三"
            binding.tvWeekThursday.visibility = View.VISIBLE
            binding.tvWeekFriday.visibility = View.VISIBLE
            binding.tvWeekSaturday.visibility = View.VISIBLE
            binding.tvWeekSunday.visibility = View.VISIBLE
            setupAdapter(7)
        } else {
            setupAdapter(3)
            binding.tvWeekThursday.visibility = View.GONE
            binding.tvWeekFriday.visibility = View.GONE
            binding.tvWeekSaturday.visibility = View.GONE
            binding.tvWeekSunday.visibility = View.GONE
        }
    }

    fun captureTimelineBitmap(): Bitmap = binding.root.captureBitmap(Bitmap.Config.ARGB_8888, false)

    @Deprecated("")
    fun legacyRefresh() {
    }

    /** 获取当前标题和任务数量 */
    fun getTitleAndCount(): Pair<String, Int> {
        // With no view state the title is empty and the count is zero.
        val state = viewModel?.dateViewState?.value ?: return "" to 0
        val instance = Calendar.getInstance()
        
        // The month title comes from the selected day, while the count adds the beans of every
        // entry on the current page.
        if (state.selection == 2) { // Month view
            instance.timeInMillis = DatelessCalendar.getSelectedEpochDay() * 1000
            val monthStr = "${instance.getMonthNumber()}月"
            val count = adapter.weeks[currentPosition].sumOf { it.beans?.size ?: 0 }
            return monthStr to count
        } else if (state.selection == 3 || state.selection == 4) {
            val info = timelineViewModel.pageInfoState.value
            val uiState = timelineViewModel.uiState.value
            val fullTodos = uiState.fullTimeTodos
            val partialTodos = uiState.partialTimeTodos
            
            // The title spans the page inclusively: pageSize minus one days after the start, so a
            // three-day page starting at S ends at S plus two days.
            val startStr = instance.formatTime(info.pageStartDate * 1000, "MM.dd")
            val endStr = instance.formatTime((info.pageStartDate + TimeUnit.DAYS.toSeconds(info.pageSize - 1L)) * 1000, "MM.dd")
            val title = "$startStr-$endStr"
            var count = 0
            val dateList = (0 until info.pageSize).map { info.pageStartDate + TimeUnit.DAYS.toSeconds(it.toLong()) }
            for (date in dateList) {
                val dayCount = (fullTodos[date]?.size ?: 0) + (partialTodos[date]?.size ?: 0)
                count += dayCount
                LogUtils.logVerboseWithTag("DEV_VIP", Calendar.getInstance().formatTime(date * 1000) + ", " + dayCount)
            }
            return title to count
        }
        return "" to 0
    }

    override fun onChange() {
        // Nothing reloads while the fragment has no parent or before any pages exist.
        if (this.parentFragment == null || !hasItems()) {
            return
        }
        LogUtils.logVerboseWithTag("DEV_DEBUG", "DateViewFragment.onTodoBeansChanged()")
        // The handler does nothing with an exception, so a failed reload ends the coroutine
        // without reaching the default handler.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
        lifecycleScope.launch(coroutineExceptionHandler) {
            // The position is copied at launch so all reloads in this coroutine use one index even
            // if the user swipes while getTodoList suspends.
            val currentPosition = currentPosition
            viewModel?.getTodoList(this@DateViewFragment.adapter.weeks[currentPosition])
            this@DateViewFragment.adapter.notifyItemChanged(
                currentPosition,
                this@DateViewFragment.adapter.weeks[currentPosition]
            )
            // The next page reloads only if it exists; at position 0 of 5, pages 0 and 1 reload
            // and the previous-page branch is skipped.
            if (currentPosition + 1 < this@DateViewFragment.adapter.weeks.size) {
                viewModel?.getTodoList(this@DateViewFragment.adapter.weeks[currentPosition + 1])
                this@DateViewFragment.adapter.notifyItemChanged(
                    currentPosition + 1,
                    this@DateViewFragment.adapter.weeks[currentPosition + 1]
                )
            }
            val previousPosition = currentPosition - 1
            if (previousPosition >= 0 && previousPosition < this@DateViewFragment.adapter.weeks.size) {
                viewModel?.getTodoList(this@DateViewFragment.adapter.weeks[previousPosition])
                this@DateViewFragment.adapter.notifyItemChanged(
                    previousPosition,
                    this@DateViewFragment.adapter.weeks[previousPosition]
                )
            }
        }
    }

    private fun notifyCurrentItemChanged(z: Boolean, z2: Boolean) {
        val instance = Calendar.getInstance()
        // Rebinds only when the selected day differs from today's start of day and pages exist.
        if (TimeUtils.dayStartSeconds(instance) != DatelessCalendar.getSelectedEpochDay() && hasItems()) {
            adapter.notifyItemChanged(
                currentPosition,
                adapter.weeks[currentPosition]
            )
        }
    }

    /**
     * Each call builds a fresh adapter with type as its column count; the callback is unregistered
     * before registering again so it is never attached twice.
     */
    private fun setupAdapter(type: Int) {
        adapter = WeekRowAdapter(
            onItemClick = ::onTodoItemClicked,
            viewModel = viewModel!!,
            spanCount = type
        )
        binding.viewpager.run {
            unregisterOnPageChangeCallback(pagerCallback)
            adapter = this@DateViewFragment.adapter
            // Keeps two pages on each side of the current one created and bound.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(pagerCallback)
        }
        // buildDateView supplies the pages and the index to open; the jump and the first data load
        // wait until the diff has been applied.
        viewModel?.buildDateView(viewModel?.viewType?.value!!) { view, index ->
            adapter.setDiffNewData(view) {
                binding.viewpager.setCurrentItem(index, false)

                if (hasItems()) {
                    lifecycleScope.launch {
                        viewModel?.getTodoList(adapter.weeks[currentPosition], true)
                        adapter.notifyItemChanged(
                            currentPosition,
                            adapter.weeks[currentPosition]
                        )
                    }
                }
            }
        }
    }

    //判空
    private fun hasItems(): Boolean = ::adapter.isInitialized && !adapter.weeks.isNullOrEmpty()

    /**
     * A tap while the mask offset is zero selects the day and opens its detail dialog or shows an
     * empty-day toast; any other offset just collapses the holder.
     */
    private fun onTodoItemClicked(
        dateViewBean: DateViewBean,
        adapter: DatelessViewAdapter
    ) {
        if (viewModel?.positionLive?.value == 0) {
            VibratorHelper.onStepB()
            // Mode 2 sets the time in both the calendar and the view model; other modes only
            // select the day.
            if (viewModel?.viewType?.value == 2) {
                DatelessCalendar.setTimeSeconds(dateViewBean.date)
                viewModel?.setTime(dateViewBean.date)
                adapter.notifyDataSetChanged()
            } else {
                DatelessCalendar.selectSeconds(dateViewBean.date, true)
                adapter.notifyDataSetChanged()
            }
            if (dateViewBean.beans?.isNotEmpty() == true) {
                DateViewDetailDialog.show(childFragmentManager, dateViewBean.date)
            } else {
                ToastUtils.make().setTopIcon(R.drawable.ic_todo_clock)
                    .setGravity(Gravity.CENTER, 0, 0).setTextColor(Color.WHITE)
                    .show("当日没有计划哦～")
            }
        } else {
            (parentFragment as DatelessHolderFragment).collapseIfOpen()
        }
    }

    /**
     * Reloads and rebinds the current page only; the pager's idle callback and login events both
     * call it.
     */
    fun updateViewPagerCurrentPageData() {
        if (hasItems()) {
            lifecycleScope.launch {
                viewModel?.getTodoList(adapter.weeks[currentPosition], true)
                adapter.notifyItemChanged(
                    currentPosition,
                    adapter.weeks[currentPosition]
                )
                legacyRefresh()
            }
        }
    }

}
