package dateview

import app.calendar.clearTime
import app.calendar.dayOfMonth
import app.calendar.year
import com.valmevik.todolist.database.TodolistDatabase
import app.log.LogUtils
import app.time.TimeUtils
import app.ui.DatelessCalendar
import calendar2.DateViewBean
import java.util.Calendar
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DateViewRepository {
  /**
   * One page per month from loadWeeks(2). It is filled by initData's coroutine, so it stays empty
   * until that coroutine has run.
   */
  val pastWeeks = mutableListOf<List<DateViewBean>>()
  /**
   * One page per week row from loadWeeks(3).
   */
  val currentWeeks = mutableListOf<List<DateViewBean>>()
  /**
   * Three-day groups from loadWeeks(4), in date order across the whole range.
   */
  val futureWeeks = mutableListOf<List<DateViewBean>>()
  /**
   * Page of pastWeeks to open, or 0 when no page holds today. currentIndex and futureIndex do the
   * same for their lists.
   */
  var pastIndex = 0
  var currentIndex = 0
  var futureIndex = 0


  /**
   * Logs any exception from initData's coroutine. It is built with CoroutineExceptionHandler's
   * Key, so the coroutine context finds it under that key.
   */
  private class InitExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      LogUtils.logErrorWithTag("_TL_", "初始化日历异常", exception)
    }
  }

  /**
   * Appends groups of three consecutive days starting at tmp, moving tmp forward one day per bean,
   * so tmp ends just past the last day added. It makes one group per step of 3 in 0 until
   * repeatTimes, that is ceil(repeatTimes / 3) groups: for 7, the steps 0, 3 and 6 give three
   * groups, nine days.
   */
  fun fillForward(repeatTimes: Long, tmp: Calendar, weeks: LinkedList<List<DateViewBean>>) {
    fun makeDay2Bean(): List<DateViewBean> {
      return (0..2).map {
        DateViewBean(
          TimeUtils.dayStartSeconds(tmp),
          tmp.dayOfMonth.toString(),
          "",
          true
        ).also {
          tmp.add(Calendar.DATE, 1)
        }
      }
    }
    (0 until repeatTimes step 3)
      .forEach {
        val aWeek = makeDay2Bean()
        weeks.add(aWeek)
      }
  }

  /**
   * Prepends groups of three days going back from tmp. Each group takes tmp, tmp-1 and tmp-2, is
   * reversed to ascending order and is inserted at index 0, so the list stays in date order.
   * repeatTimes downTo 0 step 3 runs repeatTimes / 3 + 1 times: 7 gives the steps 7, 4, 1, and 6
   * gives 6, 3, 0.
   */
  fun fillBackward(repeatTimes: Long, tmp: Calendar, weeks: LinkedList<List<DateViewBean>>) {
    fun makeDay2Bean(): List<DateViewBean> {
      return (0..2)
        .map {
          DateViewBean(
            TimeUtils.dayStartSeconds(tmp),
            tmp.dayOfMonth.toString(),
            "",
            true
          )
            .also {
              tmp.add(Calendar.DATE, -1)
            }
        }.toMutableList().also {
          it.reverse()
        }
    }
    (repeatTimes downTo 0 step 3).forEach {
      val aWeek = makeDay2Bean()
      weeks.add(0, aWeek)
    }
  }


  /**
   * Returns the pages for one resolution and the index of the page to open first. Values other
   * than 2, 3 and 4 reach the month loop but match no when branch, so they return an empty list
   * and index 0.
   */
  suspend fun loadWeeks(timeResolution: Int): Pair<List<List<DateViewBean>>, Int> {
    val weeks = LinkedList<List<DateViewBean>>()
    val selectedDay = DatelessCalendar.getSelectedCopy()
    var horizontalPagerIndex = 0
    // 回退到本周一
    selectedDay.add(
      Calendar.DATE,
      -((selectedDay.get(Calendar.DAY_OF_WEEK) + 5) % 7)
    )

    // 从过去时间开始，10年
    val startCalendar = Calendar.getInstance().clearTime().also { it.set(selectedDay.year - 10, 0, 1) }
    val endCalendar = Calendar.getInstance().clearTime().also { it.set(selectedDay.year + 10, 11, 1) }
    // selectedDay was moved back (DAY_OF_WEEK + 5) % 7 days: Sunday (1) goes back 6 and Monday (2)
    // goes back 0. The years therefore come from that Monday, which can fall in the previous year.
    // passed is always 20, so the month loop covers 21 years.
    val passed = endCalendar.year - startCalendar.year

    if (timeResolution == 4) {

      // 从当前天前2天开始往前补齐
      val backwardDay = DatelessCalendar.getSelectedCopy()
      backwardDay.add(Calendar.DAY_OF_MONTH, -2)
      val beginEndSub = Calendar.getInstance().also { it.timeInMillis = startCalendar.timeInMillis }
      beginEndSub.add(Calendar.DAY_OF_MONTH, -2)
      // Whole days between the two points, truncated by toDays. Both are moved back by 2, so the
      // backward groups end at selected-2: [-4,-3,-2], then [-7,-6,-5], and so on.
      var passed = TimeUnit.MILLISECONDS.toDays(backwardDay.timeInMillis - beginEndSub.timeInMillis)
      fillBackward(passed, backwardDay, weeks)

      // 补这次的
      val tmp = DatelessCalendar.getSelectedCopy()
      // Built as the selected day, then selected-1 inserted in front, then selected+1 appended
      // (tmp moves -1, then +2). The result, [-1, 0, +1], joins the backward groups with no gap.
      var aWeek = mutableListOf<DateViewBean>()

      aWeek.add(
        DateViewBean(
          TimeUtils.dayStartSeconds(tmp),
          tmp.dayOfMonth.toString(),
          "",
          true
        )
      )
      tmp.add(Calendar.DAY_OF_MONTH, -1)

      aWeek.add(
        0,
        DateViewBean(
          TimeUtils.dayStartSeconds(tmp),
          tmp.dayOfMonth.toString(),
          "",
          true
        )
      )

      tmp.add(Calendar.DAY_OF_MONTH, 2)
      aWeek.add(
        DateViewBean(
          TimeUtils.dayStartSeconds(tmp),
          tmp.dayOfMonth.toString(),
          "",
          true
        )
      )

      weeks.add(aWeek)

      // The middle group is the last one added so far, so its index is the page to open.
      horizontalPagerIndex = weeks.size - 1
      // 从当前天后2天开始往后补齐到结束时间
      val forwardDay = DatelessCalendar.getSelectedCopy()
      forwardDay.add(Calendar.DAY_OF_MONTH, 2)
      val forwardCursor = Calendar.getInstance().also { it.timeInMillis = forwardDay.timeInMillis }
      passed = TimeUnit.MILLISECONDS.toDays(endCalendar.timeInMillis - forwardCursor.timeInMillis)
      // Groups continue in threes from selected+2 up to endCalendar.
      fillForward(passed, forwardCursor, weeks)
    } else {
      // Day 1 is set, so later changes to the month field never roll over into the next month.
      val monthCursor = DatelessCalendar.getSelectedCopy()
      if (passed>=0) {
        (0..passed).forEach() { tmpYea ->
          monthCursor.set(startCalendar.year + tmpYea, 1, 1)
          (0..11).forEach { tmpMonth ->
            if (tmpMonth == 0) {
              // Only the YEAR field of monthCursor is read below; tmpMonth itself selects the
              // month passed on.
              monthCursor.set(Calendar.MONTH, 1)
            } else {
              monthCursor.set(Calendar.MONTH, tmpMonth)
            }
            when (timeResolution) {
              2 -> {

                // One page per month: the month's grid rows are flattened into one list of days.
                val aMonthGrid = TodolistDatabase.getDateViewBeanByMonth(monthCursor[Calendar.YEAR], tmpMonth).map { row -> row.map { it.toDateViewBean() } }
                val aWeekDays = mutableListOf<DateViewBean>()
                aMonthGrid.forEachIndexed() { index, aDay ->

                  // 最后一行只有全是当月日期时才加入
                  if (index == aMonthGrid.size - 1 && aDay.filterNot { it.isCurrentMonth }
                      .isNotEmpty()) {
                    // Only the last row is tested. A first row that reaches back into the previous
                    // month is kept, so a shared week shows on the later month's page.
                    return@forEachIndexed
                  }
                  aWeekDays.addAll(aDay)
                }

                weeks.add(aWeekDays)

                // The first page containing today sets the index. It is compared with the start of
                // the current day, not the selected day, and stays 0 if no page holds today.
                if (horizontalPagerIndex == 0) {
                  if (aWeekDays.filter { it.date == TimeUtils.dayStartSeconds(Calendar.getInstance()) }
                      .isNotEmpty()) {
                    horizontalPagerIndex = weeks.size - 1
                  }
                }
              }

              3 -> {

                // includeLeading is true only for January of the first year, whose leading week
                // would otherwise be lost, since the month before it is never loaded.
                val monthGrid =
                  monthGridRows(monthCursor[Calendar.YEAR], tmpMonth, tmpMonth == 0 && startCalendar.year == monthCursor.year)
                // Each element of monthGrid is a one-row list, so reduce returns that row
                // unchanged and each week becomes its own page.
                monthGrid.forEach { aWeek ->

                  val aWeekDays = aWeek.reduce { sum, row ->
                    sum + row
                  }.toList()
                  weeks.add(aWeekDays)


                  // As in resolution 2, the first week containing today fixes the index.
                  if (horizontalPagerIndex == 0) {

                    if (aWeekDays.filter {
                        it.date == TimeUtils.dayStartSeconds(Calendar.getInstance())
                      }.isNotEmpty()) {

                      horizontalPagerIndex = weeks.size - 1
                    }
                  }
                }
              }
            }  // when

          }  // for tmpMonth

        }
      }
    }
    return Pair(weeks, horizontalPagerIndex)
  }


  /**
   * The week rows of a month grid, each as one list holding its row of seven days. A row belongs
   * to the month its Monday falls in, so a week shared by two months comes once; with
   * includeLeading the row that starts in the previous month is kept too (the first month).
   */
  private fun monthGridRows(year: Int, month: Int, includeLeading: Boolean): List<List<List<DateViewBean>>> =
    TodolistDatabase.getDateViewBeanByMonth(year, month)
      .map { row -> row.map { it.toDateViewBean() } }
      .filter { row -> row[0].isCurrentMonth || (includeLeading && row.any { it.isCurrentMonth }) }
      .map { row -> listOf(row) }

  /** The month grid's day (TodolistDatabase's DateViewBean) as the date views' DateViewBean. */
  private fun com.valmevik.todolist.database.bean.DateViewBean.toDateViewBean() = DateViewBean(
    date = date,
    day = day,
    text = text,
    isCurrentMonth = isCurrentMonth,
    count = count,
    total = total,
    items = items?.map { DateViewBean.Item(it.text, it.type, it.isFinished) }?.toTypedArray(),
    dots = dots?.map { DateViewBean.Dot(it.type) }?.toTypedArray(),
    beans = beans,
  )

  fun initData() {

    // Runs on GlobalScope, so the call returns at once and the lists fill later. An error goes to
    // InitExceptionHandler and leaves the lists as far as they got.
    GlobalScope.launch(InitExceptionHandler(CoroutineExceptionHandler)) {
      // Clearing first makes each run replace the lists rather than append to them.
      pastWeeks.clear()
      currentWeeks.clear()
      futureWeeks.clear()
      val start = System.currentTimeMillis()
      withContext(Dispatchers.IO) {

        // The three loads run one after another, each covering about twenty years.
        val pastIndexPair = loadWeeks(2)
        pastWeeks.addAll(pastIndexPair.first)
        pastIndex = pastIndexPair.second

        val currentIndexPair = loadWeeks(3)
        currentWeeks.addAll(currentIndexPair.first)
        currentIndex = currentIndexPair.second

        val futureIndexPair = loadWeeks(4)
        futureWeeks.addAll(futureIndexPair.first)
        futureIndex = futureIndexPair.second

        // 思考一下 怎么和许多Manager整合起来
        if (pastWeeks.size > pastIndex) {
          for (aDateViewBean in pastWeeks[pastIndex]) {
            TodolistDatabase.getDatedTodoBeans(aDateViewBean.date)
          }
        }
        if (currentWeeks.size > currentIndex) {
          for (aDateViewBean in currentWeeks[currentIndex]) {
            TodolistDatabase.getDatedTodoBeans(aDateViewBean.date)
          }
        }
        if (futureWeeks.size > futureIndex) {
          for (aDateViewBean in futureWeeks[futureIndex]) {
            TodolistDatabase.getDatedTodoBeans(aDateViewBean.date)
          }
        }
      }

      val cost = System.currentTimeMillis() - start
    }

  }
}
