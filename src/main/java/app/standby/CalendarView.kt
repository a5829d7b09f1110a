/*
 * Draws the current month as a grid of day cells in Compose. createMonthDays builds the list of
 * days, starting at the first week's opening day and padded to whole weeks. CalendarView measures
 * its space, splits it into rows of seven equal cells and hands each day, wrapped in a
 * WidgetInfoHolder, to a caller-supplied renderer. CalendarItem is one such renderer: it shows the
 * date number, circles today, dims weekends and leaves days of other months empty.
 */
package app.standby

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.calendar.clearTime
import app.calendar.formatTime
import app.calendar.getDate
import app.calendar.getDayOfMonth
import app.calendar.getDaysInMonth
import app.calendar.getMonthIndex
import app.calendar.getWeekdayIndex
import app.calendar.setDayOfMonth
import app.log.LogUtils
import app.theme2.AppTextStyles
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import java.util.Calendar
import kotlin.math.ceil

@Composable
fun WidgetInfoHolder.CalendarItem(modifier: Modifier = Modifier, color: Color = Color.Black) {
    // BoxWithConstraints supplies the scope whose maxWidth and maxHeight size the today circle.
    BoxWithConstraints(
        content = {
            CalendarItemContent(this@CalendarItem, color, this)
        },
        modifier = modifier,
        contentAlignment = Alignment.Center,
    )
}

@Composable
private fun CalendarItemContent(
    holder: WidgetInfoHolder,
    color: Color,
    scope: BoxWithConstraintsScope,
) {

    // Days from neighbouring months draw nothing, but CalendarViewContent still gives them a cell,
    // so the grid keeps its shape.
    if (holder.info.isCurrentMonth) {
        // weekday indices 5 and 6 are the weekend
        fun Int.isWeekend(): Boolean {
            return (this == 5 || this == 6)
        }

        val calendar = Calendar.getInstance().apply {
            timeInMillis = holder.info.timeMillis
        }

        val dayOfWeek = calendar.getWeekdayIndex()

        // Today's number is not forced to the black or dimmed colour that other days get.
        val textColor = if (holder.info.isToday) {
            Color.Unspecified
        } else {
            Color.Black.copy(alpha = if (dayOfWeek.isWeekend()) 0.5f else 1.0f)
        }

        if (holder.info.isToday) {
            // Its diameter is the smaller cell side, so the circle fits either orientation; the
            // Text below is composed after it, so it sits on top, centred by the outer
            // contentAlignment.
            Spacer(
                modifier = Modifier
                    .size(minOf(scope.maxWidth, scope.maxHeight))
                    .background(color = color, shape = CircleShape)
            )
        }

        Text(
            text = calendar.getDate().toString(),
            modifier = Modifier,
            style = AppTextStyles.default
                .copy(
                    color = textColor,
                    fontSize = with(LocalDensity.current) { 24.dp.toSp() },
                ),
        )
    }
}

@Preview
@Composable
fun CalendarPreview() {
    CalendarView(
        modifier = Modifier
            .width(500.dp)
            .height(300.dp)
            .background(Color.Unspecified)
        ,
        calendarItem = { it.CalendarItem() },
    )
}

@Composable
fun CalendarView(modifier: Modifier = Modifier, calendarItem: @Composable (holder: WidgetInfoHolder) -> Unit) {
    BoxWithConstraints (
        content = {
            CalendarViewContent(calendarItem, this)
        },
        modifier = modifier,
    )
}

@Composable
private fun CalendarViewContent(calendarItem: @Composable (holder: WidgetInfoHolder) -> Unit, scope: BoxWithConstraintsScope) {
    // Built once for as long as this composable stays in the composition.
    val days = remember { createMonthDays() }
    val logCalendarForFormat = Calendar.getInstance()
    // Formats each day as a date so the whole list can be written to one verbose log line.
    val dateFormatter = remember(logCalendarForFormat) { { it: CalendarDay -> logCalendarForFormat.formatTime(it.timeMillis, "yyyy-MM-dd")} }
    LogUtils.logVerboseWithTag("V_462", days.joinToString (transform = dateFormatter))

    // createMonthDays always returns a multiple of seven days, so this division is exact, e.g. 35
    // days give 5 rows.
    val rowCount = ceil(days.size / 7.0f).toInt()

    // The cells share the available space equally, e.g. 500x300 dp over 5 rows gives cells of
    // about 71.4x60 dp.
    val cellSize = DpSize(
        width = scope.maxWidth / 7,
        height = scope.maxHeight / rowCount,
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        repeat(rowCount) { row ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = cellSize.height),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                repeat (7) {
                    // getOrNull skips any slot past the end of the list instead of throwing.
                    days.getOrNull(row * 7 + it)?.let {
                        Box (
                            modifier = Modifier
                                .size(cellSize),
                            contentAlignment = Alignment.Center
                        ) {
                            calendarItem(WidgetInfoHolder(it))
                        }
                    }
                }
            }
        }
    }
}

// Days of the current month, starting at the beginning of its first week and
// padded with days of the following month.
private fun createMonthDays(): ImmutableList<CalendarDay> {
    val calendar = Calendar.getInstance()
    calendar.clearTime()

    val today = calendar.timeInMillis

    // Saved so each generated day can be marked as inside or outside this month.
    val originalMonth = calendar.getMonthIndex()

    calendar.setDayOfMonth(1)
    val dayOfWeek = calendar.getWeekdayIndex()

    val daysInMonth = calendar.getDaysInMonth()

    // Trailing days needed to finish the last week, e.g. 30 days with an index of 2 gives 32 % 7 =
    // 4 and a pad of 3, for 35 days in total; when the sum is already a multiple of 7, the pad is
    // a full 7.
    val pad = 7 - (daysInMonth + dayOfWeek) % 7

    // Steps back from the 1st by the weekday index, to the first cell of the grid.
    calendar.setDayOfMonth(calendar.getDayOfMonth() - dayOfWeek)

    val from = calendar.timeInMillis

    return (0 until daysInMonth + dayOfWeek + pad).map { i ->
        calendar.timeInMillis = from
        calendar.add(Calendar.DAY_OF_MONTH, i)
        // The time was cleared before, so this equals today exactly only for the current date.
        val timeMillis = calendar.timeInMillis
        CalendarDay(
            timeMillis = timeMillis,
            isCurrentMonth = (calendar.getMonthIndex() == originalMonth),
            isToday = (timeMillis == today),
        )
    }.toImmutableList()
}
