/*
 * Shows a bottom sheet with day, hour and minute wheels for picking a time that is kept from
 * running ahead of the clock. show() creates the sheet, stores the starting time and callback, and
 * displays it. onViewCreated fills the day wheel with a midnight timestamp for each day of the
 * starting time's month and scrolls all three wheels to that time. Each settled wheel selection
 * runs onWheelChanged, which snaps the wheels back to now when the pick lies in the future.
 * Confirm reads the wheels through getSelectedTime, hands the result to the callback, and the
 * overridden dismiss() plays a slide animation before the sheet actually closes.
 */
package todolist.viewmodel

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import androidx.core.content.res.ResourcesCompat
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import animation.animateIn
import app.ui.anim.slideInFromBottom
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.valmevik.todolist.R
import app.ext.ignoreThrowable
import com.valmevik.todolist.databinding.BottomSheetDiaryTimeChosenBinding
import app.common.nonNullArgument
import app.calendar.clearTime
import app.calendar.dayOfMonth
import app.calendar.dayOfWeek
import app.calendar.daysInMonth
import app.calendar.hourOfDay
import app.calendar.minute
import app.calendar.monthNumber
import dialog.BaseDialog
import app.ext.dismissSafely
import app.ext.showDialogSafely
import java.util.Calendar
import kotlin.properties.Delegates
import widget.ext.setOnClickListenerDebounced

internal class DiaryTimeChosenBottomSheet :
    BaseDialog<BottomSheetDiaryTimeChosenBinding>(BottomSheetDiaryTimeChosenBinding::inflate) {

    companion object {
        /**
         * The default starting time is the moment of the call; the callback receives the confirmed
         * time in epoch milliseconds.
         */
        fun show(fm: FragmentManager, time: Long = System.currentTimeMillis(), cb: (timeMillis: Long) -> Unit) {
            DiaryTimeChosenBottomSheet()
                .apply { this.time = time }
                .also { it.onTimeChosen = cb }
                .showDialogSafely(fm)
        }
    }

    /**
     * Starting time for the wheels; falls back to the current time when none was set.
     */
    private var time by nonNullArgument(System.currentTimeMillis())

    private var onTimeChosen: (timeMillis: Long) -> Unit = {
        // default do nothing
    }

    /**
     * Shared scratch calendar: onViewCreated and onWheelChanged overwrite its timeInMillis before
     * each use, so no value left over from an earlier step should be relied on.
     */
    private val calendar = Calendar.getInstance().apply { firstDayOfWeek = Calendar.SUNDAY }

    /**
     * Midnight timestamps, one per day of the shown month, in wheel order; reading it before
     * onViewCreated assigns it throws IllegalStateException.
     */
    private var dateData: List<Long> by Delegates.notNull()

    /**
     * Wheel position equals value here (position 7 is hour 7), which lets the restore code scroll
     * straight to an hour or minute number.
     */
    private val hours = (0..23).toList()
    private val minutes = (0..59).toList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.animateIn(binding.cover)

        // The calendar still holds its creation time, so clearing the time of day gives today's
        // midnight, which is used below to label the matching entry.
        calendar.clearTime()
        val today = calendar.timeInMillis

        // Initialize date wheel
        dateData = mutableListOf<Long>().apply {
            calendar.apply {
                timeInMillis = this@DiaryTimeChosenBottomSheet.time
                clearTime()
                // Rewinds to the 1st of the starting month; with a starting time on the 15th of a
                // 30-day month, the loop adds 30 midnights, the 1st through the 30th.
                dayOfMonth = 1
            }
            repeat(calendar.daysInMonth) {
                add(calendar.timeInMillis)
                calendar.dayOfMonth++
            }
        }
        binding.wheelDate.setData(dateData.map {
            calendar.timeInMillis = it
            // This only matches when the shown month contains today, since both sides are
            // midnights produced by clearTime.
            if (today == it) {
                getString(R.string.today)
            } else {
                val monthString = getString(R.string.monthFormat, calendar.monthNumber, calendar.dayOfMonth)
                // dayOfWeek is treated as 1-based, so subtracting one gives the array index (1
                // maps to index 0).
                val dayString = resources.getStringArray(R.array.daysOfWeek)[calendar.dayOfWeek - 1]
                "$monthString $dayString"
            }
        })

        // Initialize hour wheel and minute wheel
        binding.wheelHour.setData(hours.map { "%02d".format(it) })
        binding.wheelMinute.setData(minutes.map { "%02d".format(it) })

        // Apply the number font to all wheels
        val font = ResourcesCompat.getFont(requireContext(), R.font.dosis_regular)
        binding.wheelDate.typeface = font
        binding.wheelHour.typeface = font
        binding.wheelMinute.typeface = font

        // Initialize selection
        calendar.timeInMillis = time
        val restoredHour = calendar.hourOfDay
        val restoredMinute = calendar.minute
        // Hour and minute are read before clearing, so the date can then be matched against the
        // midnight entries.
        calendar.clearTime()
        // Falls back to the first day when no entry equals that midnight.
        binding.wheelDate.scrollTo(dateData
            .indexOfFirst { it == calendar.timeInMillis }
            .let { if (it == -1) 0 else it })
        binding.wheelHour.scrollTo(restoredHour)
        binding.wheelMinute.scrollTo(restoredMinute)

        // Add listener
        binding.wheelDate.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelLoopFinished(view: WheelView?) {}
            override fun onWheelScrolled(view: WheelView?, position: Int) {}
            override fun onWheelScrollStateChanged(view: WheelView?, position: Int) {}
            // Only settled selections are checked; scroll and loop events are ignored.
            override fun onWheelSelected(view: WheelView?, position: Int) = onWheelChanged()
        })
        binding.wheelHour.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelLoopFinished(view: WheelView?) {}
            override fun onWheelScrolled(view: WheelView?, position: Int) {}
            override fun onWheelScrollStateChanged(view: WheelView?, position: Int) {}
            override fun onWheelSelected(view: WheelView?, position: Int) = onWheelChanged()
        })
        binding.wheelMinute.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelLoopFinished(view: WheelView?) {}
            override fun onWheelScrolled(view: WheelView?, position: Int) {}
            override fun onWheelScrollStateChanged(view: WheelView?, position: Int) {}
            override fun onWheelSelected(view: WheelView?, position: Int) = onWheelChanged()
        })
        binding.tvCancel.setOnClickListenerDebounced(block = ::onCancelClick)
        binding.tvConfirm.setOnClickListenerDebounced(block = ::onConfirmClick)
    }

    // Moves the wheels back to the current time when a future time is selected
    private fun onWheelChanged() {
        // The comparison uses the full current time, so a pick later today but earlier than now is
        // kept. If now falls outside the shown month, no entry matches and the day wheel goes to
        // index 0, the 1st.
        val today = Calendar.getInstance().timeInMillis
        if (getSelectedTime() > today) {
            calendar.timeInMillis = today
            val restoredHour = calendar.hourOfDay
            val restoredMinute = calendar.minute
            calendar.clearTime()
            binding.wheelDate.scrollTo(dateData
                .indexOfFirst { it == calendar.timeInMillis }
                .let { if (it == -1) 0 else it })
            binding.wheelHour.scrollTo(restoredHour)
            binding.wheelMinute.scrollTo(restoredMinute)
        }
    }

    private fun getSelectedTime(): Long {
        // A fresh Calendar keeps this read from disturbing the shared one. The date entry is
        // already at midnight, so only hour and minute are set: midnight of the 5th with 14 and 7
        // gives 14:07 on the 5th.
        val calendar = Calendar.getInstance()
        val date = dateData[binding.wheelDate.currentPosition]
        val hour = hours[binding.wheelHour.currentPosition]
        val minute = minutes[binding.wheelMinute.currentPosition]
        calendar.timeInMillis = date
        calendar.hourOfDay = hour
        calendar.minute = minute
        return calendar.timeInMillis
    }

    private fun onCancelClick(v: View?) {
        dismissSafely()
    }

    private fun onConfirmClick(v: View?) {
        // The callback runs before the sheet starts closing, with the value the wheels show at
        // click time.
        onTimeChosen(getSelectedTime())
        dismissSafely()
    }

    override fun dismiss() {
        // The real dismissal waits for the animation's end, so the sheet stays attached until the
        // slide finishes.
        binding.content.slideInFromBottom(onEnd = ::superDismissSafely)
    }

    private fun superDismissSafely() {
        ignoreThrowable { super.dismiss() }
    }
}
