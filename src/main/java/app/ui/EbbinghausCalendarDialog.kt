/*
 * Shows a dialog where the user picks how a repeat is defined: either a calendar day or a count
 * from 2 to 200. It reports that choice through onResult and then dismisses. show() sets the
 * initial count, time and callback. onViewCreated then fills the wheel and calendar, picks the
 * starting mode and wires the buttons. One MutableIntState, checked, is shared by the Compose
 * Switcher, selectMode and onSaveClick, where 0 means calendar and 1 means count.
 * AppState.isCalendarExpanded is set to true on creation and flipped by the toggle button.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.anim.resetView
import app.ui.anim.slideInFromBottom
import app.calendar.getDayOfMonth
import app.calendar.getMonthNumber
import app.calendar.getYear
import androidx.core.content.res.ResourcesCompat
import app.common.nonNullArgument
import app.vip.dialog.noRippleClickable
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.theme2.ColorPalette
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogEbbinghausSettingBinding
import dialog.BaseDialog
import java.util.Calendar
import widget.ext.setOnClickListenerDebounced

class EbbinghausCalendarDialog :
    BaseDialog<DialogEbbinghausSettingBinding>(DialogEbbinghausSettingBinding::inflate) {

    /**
     * Receives the chosen RepeatMode when Save is pressed. It defaults to a no-op, so a dialog
     * built without show() can still save without failing.
     */
    var onResult: (RepeatMode) -> Unit = {

    }

    /**
     * Held through nonNullArgument with default 0. Any value above 0 opens the dialog in count
     * mode and preselects that count on the wheel.
     */
    private var initCount by nonNullArgument(0)
    /**
     * Epoch milliseconds whose year, month and day are preselected on the calendar. It defaults to
     * 0L.
     */
    private var time by nonNullArgument(0L)

    companion object {

        // The fields are assigned inside apply before showDialogSafely, so they are already set
        // when onViewCreated reads them.
        fun show(
            fm: FragmentManager,
            initCount: Int,
            time: Long,
            callback: (RepeatMode) -> Unit
        ) {
            EbbinghausCalendarDialog().apply {
                this.initCount = initCount
                this.time = time
                this.onResult = callback
            }.showDialogSafely(fm)
        }

    }

    /**
     * RepeatByTime carries epoch milliseconds truncated to the start of a day, and RepeatByCount
     * carries the wheel value.
     */
    sealed interface RepeatMode {
        data class RepeatByTime(val time: Long) : RepeatMode
        data class RepeatByCount(val count: Int) : RepeatMode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the shared flag on every creation, so the first toggle press in a new dialog
        // always sets it to false.
        AppState.isCalendarExpanded = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.wheel.typeface = ResourcesCompat.getFont(requireContext(), R.raw.DIN_Condensed_Bold)
        // The wheel offers 199 values, 2 through 200 inclusive.
        binding.wheel.setData(
            (2..200).toList()
        )

        binding.calendarView.setOnMonthChangeListener { year, month ->
            updateTitle(year, month)
        }

        // An initCount of 5 gives 1 (count mode), while 0 or a negative value gives 0 (calendar
        // mode).
        val checked = mutableIntStateOf(if (initCount > 0) 1 else 0)

        // Clamped so the wheel always gets a listed default, even in calendar mode. For example,
        // initCount 0 becomes 2 and 500 becomes 200.
        binding.wheel.setDefaultValue(initCount.coerceIn(2, 200))

        // Splits time into year, month and day through the app.calendar helpers and writes them
        // into the calendar view's selected calendar.
        Calendar.getInstance().apply { timeInMillis = this@EbbinghausCalendarDialog.time }.also { cal ->
            binding.calendarView.selectedCalendar.run {
                setYear(cal.getYear())
                setMonth(cal.getMonthNumber())
                setDay(cal.getDayOfMonth())
            }
        }.also {
            binding.calendarView.run {
                // Scrolls back, jumps to the selected day and redraws, so the view opens on the
                // preset selection.
                scrollToPre()
                scrollToSelectCalendar()
                update()
            }
        }

        if (initCount > 0) {
            showWheel()
        } else {
            showCalendar()
        }

        // The content becomes visible only after the mode and selections are set up.
        binding.content.resetView()
        binding.content.visibility = View.VISIBLE

        binding.toggle.setOnClickListenerDebounced { onToggleClick(it) }
        binding.close.setOnClickListenerDebounced { onCloseClick(it) }
        binding.save.setOnClickListenerDebounced { onSaveClick(checked, it) }
        binding.tvLeft.setOnClickListenerDebounced { onLeftClick(it) }
        binding.tvRight.setOnClickListenerDebounced { onRightClick(it) }

        // remember keeps the same checked object across recompositions. Because Switcher reads
        // intValue, each write in selectMode recomposes it with the new highlight.
        binding.switcher.setContent {
            val selectedState = remember { checked }
            Switcher(
                onSelect = {
                    selectMode(selectedState, it)
                },
                selected = selectedState.intValue
            )
        }
    }

    /**
     * Writes the state first, so both the Switcher and onSaveClick see the new mode, then swaps
     * the visible container.
     */
    private fun selectMode(checked: MutableIntState, i: Int) {
        checked.intValue = i
        if (checked.intValue == 0) {
            showCalendar()
        } else {
            showWheel()
        }
    }

    private fun onToggleClick(view: View) {
        AppState.isCalendarExpanded = !AppState.isCalendarExpanded
        if (AppState.isCalendarExpanded) {
            binding.toggle.setText(R.string.ebbinghaus_setting_expand)
        } else {
            binding.toggle.setText(R.string.ebbinghaus_setting_shrink)
        }
        // Redraws the calendar so it reflects the flipped flag.
        binding.calendarView.update()
    }

    private fun onCloseClick(view: View) {
        dismissSafely()
    }

    /**
     * Mode 0 takes the selected day's milliseconds, gets epoch seconds from
     * startOfDayEpochSeconds, and multiplies by 1000 to return milliseconds. Mode 1 sends the
     * wheel's current item. Any other value sends no result, but the dialog still dismisses.
     */
    private fun onSaveClick(checked: MutableIntState, view: View) {
        if (checked.intValue == 0) {
            val time = binding.calendarView.selectedCalendar.timeInMillis
            val truncatedToDay = DateTimeUtil.startOfDayEpochSeconds(time)
            onResult.invoke(RepeatMode.RepeatByTime(truncatedToDay * 1000))
        } else if (checked.intValue == 1) {
            val count = binding.wheel.getCurrentItem<Int>()!!
            onResult.invoke(RepeatMode.RepeatByCount(count))
        }
        dismissSafely()
    }

    private fun onLeftClick(view: View) {
        binding.calendarView.scrollToPre()
    }

    private fun onRightClick(view: View) {
        binding.calendarView.scrollToNext()
    }

    private fun updateTitle(year: Int, month: Int) {
        // Fills the year_and_month string with the year and month exactly as the month-change
        // listener passes them.
        binding.tvTitle.text = getString(R.string.year_and_month, year, month)
    }

    /**
     * The two containers are mutually exclusive, and showWheel applies the inverse visibility.
     */
    fun showCalendar() {
        binding.calendarContainer.visibility = View.VISIBLE
        binding.wheelContainer.visibility = View.GONE
    }

    fun showWheel() {
        binding.calendarContainer.visibility = View.GONE
        binding.wheelContainer.visibility = View.VISIBLE
    }

    /**
     * Plays slideInFromBottom on the content and runs the real dismiss only in its completion
     * lambda. Any Throwable from super is logged under the _TL_ tag and swallowed.
     */
    override fun dismissWithAnimation() {
        binding.content.slideInFromBottom {
            try {
                super.dismissWithAnimation()
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag(
                    "_TL_",
                    "Ignore throwable: ",
                    e
                )
            }
        }
    }

    /**
     * A stateless two-segment selector that highlights index selected and reports taps as 0 or 1
     * through onSelect. It never changes its own selection, so the caller must update the value
     * passed back in.
     */
    @Composable
    fun Switcher(
        onSelect: (Int) -> Unit,
        modifier: Modifier = Modifier,
        selected: Int = 0
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = Color(0xFFC9C9C9),
                    shape = RoundedCornerShape(4.dp)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(
                        color = if (selected == 0)
                            ColorPalette.palette01 else Color.Transparent,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .noRippleClickable { onSelect(0) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier,
                    text = stringResource(R.string.repeat_mode_by_every_day),
                    color = if (selected == 0) Color.White else Color(0xFFC7C7C7),
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() }
                )
            }
            // Mirrors the first segment for index 1, the count mode.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(
                        color = if (selected == 1)
                            ColorPalette.palette01 else Color.Transparent,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .noRippleClickable { onSelect(1) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier,
                    text = stringResource(R.string.repeat_mode_by_count),
                    color = if (selected == 1) Color.White else Color(0xFFC7C7C7),
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() }
                )
            }
        }
    }

}
