/*
 * Computes millisecond bounds anchored at the first of the given calendar's month: the whole year
 * when curMode is 0, otherwise the month, optionally widened to Mondays. Both bound functions
 * mutate the Calendar they receive; getRange gives the start a clone and the end the original.
 */
package app.calendar

import java.util.Calendar

object MonthRange {
    /**
     * 获取月范围开始日期：精确到天
     */
    fun getRangeStart(c: Calendar, curMode: Int, alignWeek: Boolean = false): Long {
        c.set(Calendar.DAY_OF_MONTH, 1)
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        if (curMode == 0) {
            c.set(Calendar.MONTH, 0) // 今年1月1日开始
        } else {
            // A month starting on Wednesday (index 2) steps back 2 days to the Monday before;
            // alignWeek has no effect in year mode.
            if (alignWeek) {
                // 往前推算至周一
                c.add(Calendar.DATE, -((c.getDayOfWeek() + 5) % 7));
            }
        }
        return c.timeInMillis
    }

    /**
     * 获取月范围结束日期：精确到天
     */
    fun getRangeEnd(c: Calendar, curMode: Int, alignWeek: Boolean = false): Long {
        c.set(Calendar.DAY_OF_MONTH, 1)
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        if (curMode == 0) {
            c.set(Calendar.MONTH, 0); // 到明年1月1日
            c.add(Calendar.YEAR, 1)
        } else {
            c.add(Calendar.MONTH, 1)
            // The end is the first of the next month, pushed forward to a Monday; if that first is
            // already a Monday it still moves 7 days.
            if (alignWeek) {
                // 往后推算至周一
                c.add(Calendar.DAY_OF_YEAR, 7 - (c.getDayOfWeek() + 5) % 7);
            }
        }
        return c.timeInMillis
    }

    /**
     * 判断是否同一天
     */
    fun isSameDay(c: Calendar, c2: Calendar): Boolean {
        return (c.getYear() == c2.getYear()
                && c.getMonthIndex() == c2.getMonthIndex()
                && c.getDate() == c2.getDate())
    }

    /**
     * 获取日范围区间
     */
    fun getRange(calendar: Calendar, curMode: Int, alignWeek: Boolean = false): Pair<Long, Long> {
        return Pair(
            getRangeStart(calendar.clone() as Calendar, curMode, alignWeek),
            getRangeEnd(calendar, curMode, alignWeek)
        )
    }
}
