/*
 * Shows a dialog with a three-page pager of year calendars (the year before, the selected year and
 * the year after) and reports the time range picked on the page in view. Swiping, or tapping an
 * outer title, moves the pager to page 0 or 2. When scrolling settles, the page callback updates
 * the titles, shifts all three years by one and jumps back to page 1 without animation. The
 * callback is unregistered during that shift, so currentPage is reset by hand. Save reads the
 * range from the view holder at the current item.
 */
package app.calendar.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.calendar.getMonthIndex
import app.calendar.getYear
import app.ext.dismissSafely
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogYearCalendarBinding
import com.valmevik.todolist.databinding.RvItemYearCalendarLayoutBinding
import dialog.BaseDialog
import java.util.Calendar
import widget.ext.setOnClickListenerDebounced

/**
 * These bounds stop the prev/next taps and the year shifts once the year at the current item
 * reaches them.
 */
private const val MIN_SUPPORTED_YEAR = 1970
private const val MAX_SUPPORTED_YEAR = 2200

class YearCalendarDialog @JvmOverloads constructor(
    var selectedTime: Long = System.currentTimeMillis(),
    var onChanged: (startTime: Long, endTime: Long) -> Unit = { _, _ -> }
) : BaseDialog<DialogYearCalendarBinding>(DialogYearCalendarBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    // Holds exactly three MonthData entries; after setup and after every shift, index 1 is the
    // year shown in the middle.
    private val adapter = YearPagerAdapter()
    // Set to selectedTime in setupViews and never changed afterwards, so the shifts compare
    // against the selected time's year and month, not today's.
    private val calendar = Calendar.getInstance()

    private fun goPreviousYear() {
        val currentYear = adapter.getMonth(binding.vp.currentItem).year
        if (currentYear <= MIN_SUPPORTED_YEAR) {
            return
        }
        setPageListenerEnabled(false)
        // Example: pages 2023, 2024 (selected month), 2025 with a selected time in 2024 become
        // 2022, 2023, 2024. Only 2024 keeps the selected month; the other years start at month 0.
        val previousYearMonths = adapter.months.map { it.copy(year = it.year - 1)}.map {
            if (it.year == calendar.getYear()) {
                it.copy(month = calendar.getMonthIndex())
            } else {
                it.copy(month = 0)
            }
        }
        // The callback is unregistered here, so onPageSelected does not run for this jump; the
        // next line sets currentPage itself.
        binding.vp.setCurrentItem(1, false)
        currentPage = 1
        adapter.setMonths(previousYearMonths)
        setPageListenerEnabled(true)
    }

    private fun goNextYear() {
        val currentYear = adapter.getMonth(binding.vp.currentItem).year
        if (currentYear >= MAX_SUPPORTED_YEAR) {
            return
        }
        setPageListenerEnabled(false)
        // Mirrors goPreviousYear, moving every year up by one instead.
        val nextYearMonths = adapter.months.map { it.copy(year = it.year + 1) }.map {
            if (it.year == calendar.getYear()) {
                it.copy(month = calendar.getMonthIndex())
            } else {
                it.copy(month = 0)
            }
        }
        binding.vp.setCurrentItem(1, false)
        currentPage = 1
        adapter.setMonths(nextYearMonths)
        setPageListenerEnabled(true)
    }

    private fun setupViews() {
        binding.vp.visibility = View.VISIBLE
        binding.calendarView.visibility = View.GONE
        binding.close.setOnClickListenerDebounced { onCloseClick(it) }
        binding.save.setOnClickListenerDebounced { onSaveClick(it) }
        binding.tvLeft.setOnClickListenerDebounced { onPrevClick(it) }
        binding.tvRight.setOnClickListenerDebounced { onNextClick(it) }

        binding.vp.adapter = adapter
        // Later shifts read this instance, so it must be set before any year change.
        calendar.timeInMillis = selectedTime
        val currentYear = calendar.getYear()
        val currentMonth = calendar.getMonthIndex()

        // The middle entry carries the selected month; the outer years start at month 0.
        val data = listOf(
            YearPagerAdapter.MonthData(currentYear - 1, 0),
            YearPagerAdapter.MonthData(currentYear, currentMonth),
            YearPagerAdapter.MonthData(currentYear + 1, 0),
        )
        adapter.setMonths(data)
        binding.vp.setCurrentItem(1, false)
        updateTitles(currentYear)
        // Registered only after the initial setCurrentItem, so setup does not trigger a year
        // shift.
        setPageListenerEnabled(true)
    }

    private fun updateTitles(currentYear:Int) {
        binding.tvTitle.text = getString(R.string.calendar_year_month, currentYear)
        binding.tvLeft.text = getString(R.string.calendar_year_month, currentYear-1)
        binding.tvRight.text = getString(R.string.calendar_year_month, currentYear+1)
    }

    // Updated by onPageSelected and read when scrolling goes idle; the shift methods reset it to
    // 1.
    private var currentPage = 1

    // The pager always holds three years; settling on an outer page shifts them and recenters.
    private val pageChangeListener = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // The titles are computed from the settled page before the shift; the shift keeps that
            // year on page 1, so they stay correct.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                val currentYear = adapter.getMonth(currentPage).year
                updateTitles(currentYear)
            }
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                when (currentPage) {
                    0 -> {
                        goPreviousYear()
                    }
                    2 -> {
                        goNextYear()
                    }
                    else -> {}
                }
            }
        }

        override fun onPageSelected(position: Int) {
            currentPage = position
        }
    }

    // The shift methods pair a disable with an enable, so they can reset the pager without
    // re-entering the callback.
    private fun setPageListenerEnabled(enable:Boolean) {
        if (enable) {
            binding.vp.registerOnPageChangeCallback(pageChangeListener)
        } else {
            binding.vp.unregisterOnPageChangeCallback(pageChangeListener)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(v: View) {
        dismissSafely()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSaveClick(v: View) {
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        val recyclerView = binding.vp[0] as RecyclerView
        val vh = recyclerView.findViewHolderForAdapterPosition(binding.vp.currentItem)
        val pos = (vh as? YearPagerAdapter.MonthViewHolder)?.binding?.calendarView?.getTimeRange()
        // If no holder is found or no range comes back, onChanged is skipped, but the dialog still
        // closes.
        if (pos != null) {
            onChanged(pos.first, pos.second)
        }
        dismissSafely()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPrevClick(v: View) {
        // When the limit has been reached, the pager does not move and no shift happens.
        val currentYear = adapter.getMonth(binding.vp.currentItem).year
        if (currentYear <= MIN_SUPPORTED_YEAR) {
            return
        }
        binding.vp.setCurrentItem(0, true)

    }

    @Suppress("UNUSED_PARAMETER")
    private fun onNextClick(v: View) {
        val currentYear = adapter.getMonth(binding.vp.currentItem).year
        if (currentYear >= MAX_SUPPORTED_YEAR) {
            return
        }
        // Settling on page 2 makes the page callback run goNextYear.
        binding.vp.setCurrentItem(2, true)
    }


    class YearPagerAdapter : RecyclerView.Adapter<YearPagerAdapter.MonthViewHolder>() {

        val months = mutableListOf<MonthData>()

        /**
         * Rebinds every page, so all three calendars pick up the shifted years.
         */
        fun setMonths(list: List<MonthData>) {
            this.months.clear()
            this.months.addAll(list)
            notifyDataSetChanged()
        }

        fun getMonth(position: Int): MonthData {
            return months[position]
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MonthViewHolder {
            val binding = RvItemYearCalendarLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MonthViewHolder(
                binding = binding
            )
        }

        override fun getItemCount(): Int {
            return months.size
        }

        override fun onBindViewHolder(
            holder: MonthViewHolder,
            position: Int
        ) {
            val monthData = months[position]
            // Each rebind resets the calendar's selection to the stored year and month.
            holder.binding.calendarView.setSelection(
                year = monthData.year,
                month = monthData.month
            )
        }

        data class MonthData(val year: Int, val month:Int)

        class MonthViewHolder(
            val binding: RvItemYearCalendarLayoutBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }

}
