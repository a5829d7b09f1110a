/*
 * Supplies the list screen's plans and filters: it fetches plans for a day range through the
 * injected use case and orders them. It also builds the date-filter options and hides plans
 * according to Preference. getPlanByDateRange turns beg..end into one millisecond value per day
 * and passes both the fetched beans and that progression to sortPlans. sortPlans groups the beans
 * as uncompleted, then abandoned, then completed. getDateFilters and filterVisiblePlans both read
 * Preference fields directly, so they reflect whatever values those fields hold at call time.
 */
package listing

import analysis.usecase.GetPlansByDateRangeUseCase
import app.calendar.clearTime
import app.calendar.copyCalendar
import app.calendar.formatCurrent
import app.calendar.getDayOfWeek
import app.calendar.getDaysInMonth
import app.common.getOrDefault
import app.log.LogUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.database.bean.TodoBean
import listing.DateRangeDialogFactory.DateRangeAdapter
import com.valmevik.todolist.database.bean.isCompleted
import com.valmevik.todolist.database.bean.isUncompleted
import listing.DateRangeDialogFactory.DateRangeAdapter.DateSelection
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ListingRepo @Inject constructor() {
    /**
     * Filled by field injection after construction; because it is lateinit, calling
     * getPlanByDateRange before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getPlanByDateRangeUseCase: GetPlansByDateRangeUseCase

    /**
     * Range values are day starts in milliseconds while beginTime is in seconds, so a day is
     * matched only by exact equality with millis / 1000. An item matching no day can still enter
     * through the catch-all filters below, but those take parentless beans only.
     */
    private suspend fun sortPlans(list: List<TodoBean>, range: LongProgression): List<TodoBean> {
        val copy = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            clearTime()
        }
        // Captured here because the debug log below reuses copy to format each bean's time and
        // leaves it holding the last bean's time.
        val today = copy.timeInMillis
        val listCopy = ArrayList<TodoBean>()

        // 无父级的按 id 去重，有父级的同一父级只保留一条
        fun addDistinct(bean: TodoBean) {
            // Beans sharing a pid count as duplicates even with different ids, so only the first
            // one placed in the order is kept.
            if (bean.pid == null) {
                if (listCopy.any { it.id == bean.id }) return
            } else if (listCopy.any { it.pid == bean.pid }) {
                return
            }
            listCopy.add(bean)
        }

        // 先加入最后一天落在该日的跨天事项，再加入当天的单日事项（时间单位为秒）
        fun addByDay(day: Long, predicate: (TodoBean) -> Boolean) {
            // Example: with delay 3 and beginTime B, the item is placed on day B + 2 * 86400, its
            // last day, not on its first.
            list.filter { predicate(it) && it.delay > 1 && it.beginTime + (it.delay - 1) * 86400 == day }
                .sortedBy { it.sort }
                .forEach { addDistinct(it) }
            list.filter { predicate(it) && it.delay == 1 && it.beginTime == day }
                .sortedBy { it.sort }
                .forEach { addDistinct(it) }
        }

        LogUtils.logDebugWithTag(
            "InanTag", "${ListingRepo::class.java.simpleName}.doSort(All)->${list.map { copy.timeInMillis = it.beginTime * 1000; copy.formatCurrent() }}"
        )
        val emptyPlans = emptyList<TodoBean>()
        // Today and later days run oldest first, so today's uncompleted items lead the list.
        for (millis in range) {
            if (millis >= today) {
                addByDay(millis / 1000) { it.isUncompleted() }
            }
        }
        // Catches parentless uncompleted items not placed by day, such as those whose last day
        // lies outside range, whose end (begin plus delay days, in seconds) is at or after today's
        // start; earliest end comes first, then sort.
        listCopy += list.filter { bean ->
            bean.pid == null && bean.isUncompleted() && !listCopy.any { it.id == bean.id } &&
                    bean.beginTime + bean.delay * TimeUnit.DAYS.toSeconds(1L) >= today / 1000
        }.sortedWith(compareBy<TodoBean> { it.beginTime + it.delay * TimeUnit.DAYS.toSeconds(1L) }.thenBy { it.sort })
        LogUtils.logDebugWithTag("InanTag", "${ListingRepo::class.java.simpleName}.doSort(1)->${listCopy}")
        // Past days run newest first, so the most recent overdue items follow the upcoming ones.
        for (millis in range.reversed()) {
            if (millis < today) {
                addByDay(millis / 1000) { it.isUncompleted() }
            }
        }
        // Leftover overdue parentless items, latest end first, matching the reversed day loop
        // above.
        listCopy += list.filter { bean ->
            bean.pid == null && bean.isUncompleted() && !listCopy.any { it.id == bean.id } &&
                    bean.beginTime + bean.delay * TimeUnit.DAYS.toSeconds(1L) < today / 1000
        }.sortedWith(compareByDescending<TodoBean> { it.beginTime + it.delay * TimeUnit.DAYS.toSeconds(1L) }.thenBy { it.sort })
        listCopy += emptyPlans.filter { it.isUncompleted() }.sortedBy { it.sort }
        // Abandoned items are placed over the whole range in ascending day order, with no split at
        // today.
        for (millis in range) {
            addByDay(millis / 1000) { it.abandoned }
        }
        // No date cutoff applies here, unlike the two uncompleted catch-alls.
        listCopy += list.filter { bean ->
            bean.pid == null && bean.abandoned && !listCopy.any { it.id == bean.id }
        }.sortedWith(compareBy<TodoBean> { it.beginTime + it.delay * TimeUnit.DAYS.toSeconds(1L) }.thenBy { it.sort })
        LogUtils.logDebugWithTag("InanTag", "${ListingRepo::class.java.simpleName}.doSort(2)->${listCopy}")
        listCopy += emptyPlans.filter { it.abandoned }.sortedBy { it.sort }
        for (millis in range) {
            addByDay(millis / 1000) { it.isCompleted() }
        }
        // A bean whose id was already placed by an earlier group is skipped here.
        listCopy += list.filter { bean ->
            bean.pid == null && bean.isCompleted() && !listCopy.any { it.id == bean.id }
        }.sortedWith(compareBy<TodoBean> { it.beginTime + it.delay * TimeUnit.DAYS.toSeconds(1L) }.thenBy { it.sort })
        LogUtils.logDebugWithTag("InanTag", "${ListingRepo::class.java.simpleName}.doSort(3)->${listCopy}")
        listCopy += emptyPlans.filter { it.isCompleted() }.sortedBy { it.sort }
        return listCopy
    }

    /**
     * 获取日期事件列表
     */
    suspend fun getPlanByDateRange(
        beg: Long,
        end: Long
    ): List<TodoBean>? {
        // Steps by one day. If end is before beg, the progression is empty, so sortPlans places
        // nothing by day and orders only parentless beans. Example: beg at a day start and end two
        // days later give three values.
        val range = LongProgression.fromClosedRange(beg, end, TimeUnit.DAYS.toMillis(1L))
        val p = GetPlansByDateRangeUseCase.Param(
            range, delayConcern = true, autoCreate = false
        )
        // sortPlans always returns a list, so this path never returns null despite the nullable
        // type.
        return getPlanByDateRangeUseCase(p).getOrDefault(emptyList()).let { sortPlans(it, range) }
    }

    /**
     * 日期过滤器
     */
    fun getDateFilters(): List<DateRangeAdapter.ListDateRange> {
        // Every option copies this cleared calendar before shifting it, so each range starts from
        // the same day value.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.clearTime()
        // Options 0 to 4 are checked by comparing their position with Preference.listSelection, so
        // at most one is checked. Exactly one of the two toggles is checked, by
        // isHideFinishedDate.
        return listOf(
            DateRangeAdapter.ListDateRange(
                "查看收集箱", Preference.listSelection == 0,
                DateSelection.Empty
            ),
            DateRangeAdapter.ListDateRange(
                "查看最近3天", Preference.listSelection == 1,
                DateSelection.Range2(
                    calendar.timeInMillis, calendar.copyCalendar().apply {
                        // Plus 2, not 3, because both ends are included: today and the next two
                        // days.
                        add(Calendar.DATE, 2)
                    }.timeInMillis
                )
            ),
            DateRangeAdapter.ListDateRange(
                "查看最近7天", Preference.listSelection == 2,
                DateSelection.Range2(
                    calendar.timeInMillis, calendar.copyCalendar().apply {
                        add(Calendar.DATE, 6)
                    }.timeInMillis
                )
            ),
            DateRangeAdapter.ListDateRange(
                "查看本周", Preference.listSelection == 3,
                DateSelection.Range2(
                    calendar.copyCalendar().apply {
                        // With k = (getDayOfWeek() + 5) % 7, the start moves back k days and the
                        // end forward 6 - k days, so the two ends are always six days apart.
                        add(Calendar.DAY_OF_MONTH, -((calendar.getDayOfWeek() + 5) % 7))
                    }.timeInMillis, calendar.copyCalendar().apply {
                        add(Calendar.DAY_OF_MONTH, 6 - (calendar.getDayOfWeek() + 5) % 7)
                    }.timeInMillis
                )
            ),
            DateRangeAdapter.ListDateRange(
                "查看本月", Preference.listSelection == 4,
                DateSelection.Range2(
                    calendar.copyCalendar().apply {
                        set(Calendar.DAY_OF_MONTH, 1)
                    }.timeInMillis, calendar.copyCalendar().apply {
                        set(Calendar.DAY_OF_MONTH, calendar.getDaysInMonth())
                    }.timeInMillis
                )
            ), DateRangeAdapter.ListDateRange(
                "显示已完成", !Preference.isHideFinishedDate,
                DateSelection.Toggle(false), "#e7e7e7"
            ), DateRangeAdapter.ListDateRange(
                "隐藏已完成", Preference.isHideFinishedDate,
                DateSelection.Toggle(true)
            )
        )
    }

    /**
     * The completed-item check runs before the category check.
     */
    fun filterVisiblePlans(plans: List<TodoBean>): List<TodoBean> {
        return plans.filter {
            // Hiding finished items removes every isCompleted() bean, whatever its date.
            if (Preference.isHideFinishedDate && it.isCompleted()) {
                return@filter false
            }
            return@filter true
        }.filter {
            // When categoryIdDateSet is null, every bean passes. Otherwise a bean with no cid
            // passes only if the set contains an empty string.
            Preference.categoryIdDateSet?.run {
                contains(it.cid ?: "")
            } ?: true
        }
    }
}
