/*
 * Builds the four range options for a picker: the last 7 days, the last 30 days, the current week
 * and the current month. The rolling ranges are counted back from midnight tomorrow. The week and
 * month ranges come from other use cases and are labelled with their start and end dates in MM.dd
 * form. Each range is a progression that steps one day in milliseconds.
 */
package analysis.usecase

import app.calendar.clearTime
import app.calendar.formatCurrent
import app.common.UseCase
import app.common.getOrNull
import app.ui.picker.RangePopupFactory.Item
import app.ui.picker.RangePopupFactory.PlainItem
import app.ui.picker.RangePopupFactory.RangeItem
import app.ui.picker.RangePopupFactory.TextItem
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetRangeSelectionUseCase @Inject constructor(
  private val getWeekDateRangeUseCase: GetWeekDateRangeUseCase,
  private val getMonthDataRangeUseCase: MonthRangeUseCase,
) : UseCase<Unit, List<Item>>() {

  private fun lastDaysRange(days: Int): LongProgression {
    val time = System.currentTimeMillis()
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = time
    calendar.clearTime()
    // 加1天是，总范围为“7天”或“30天”，而不是“6天”或“29天”
    calendar.add(Calendar.DATE, 1)
    val end = calendar.timeInMillis
    calendar.add(Calendar.DATE, -days)
    // For example, with days 7 and today the 10th, end is midnight on the 11th and start is
    // midnight on the 4th, and until leaves out end, giving the seven day starts from the 4th to
    // the 10th.
    return calendar.timeInMillis until end step TimeUnit.DAYS.toMillis(1)
  }

  private suspend fun generateMonthRange(): Pair<String, LongProgression> {
    val calendar = Calendar.getInstance()
    getMonthDataRangeUseCase(System.currentTimeMillis()).getOrNull()?.let {
      val start = it.first
      calendar.timeInMillis = start
      val startText = calendar.formatCurrent("MM.dd")
      val end = it.last
      calendar.timeInMillis = end
      return "$startText~${calendar.formatCurrent("MM.dd")}" to (start..end step TimeUnit.DAYS.toMillis(1))
    }
    // If the month use case fails, the label is empty and the range has no elements, and the week
    // method does the same.
    return "" to LongRange.EMPTY
  }

  private suspend fun generateWeekRange(): Pair<String, LongProgression> {
    val calendar = Calendar.getInstance()
    getWeekDateRangeUseCase(System.currentTimeMillis()).getOrNull()?.let {
      val start = it.first
      calendar.timeInMillis = start
      val startText = calendar.formatCurrent("MM.dd")
      val end = it.last
      calendar.timeInMillis = end
      return "$startText~${calendar.formatCurrent("MM.dd")}" to (start..end step TimeUnit.DAYS.toMillis(1))
    }
    return "" to LongRange.EMPTY
  }

  override suspend fun execute(parameter: Unit): List<Item> {
    val weekRange = generateWeekRange()
    val monthRange = generateMonthRange()
    return listOf(
      TextItem(true, "查看最近7天", "近7日", lastDaysRange(7)),
      TextItem(false, "查看最近30天", "近30日", lastDaysRange(30)),
      PlainItem(false, "查看周", weekRange.first, weekRange.second),
      RangeItem(false, "查看月", monthRange.first, monthRange.second),
    )
  }
}
