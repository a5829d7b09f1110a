package app.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.fragment.app.FragmentManager
import app.todo.delete.TodoDeleteHelper
import app.ui.TodoObserver
import app.ui.TodolistCalendar
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.TodoBean
import java.util.Calendar

class OperateTodoHelper(private val fragmentManager: FragmentManager, private val coroutineScope: CoroutineScope) {

    /**
     * Must run in a coroutine; the database write finishes before observers are told. beginTime is
     * in seconds.
     */
    suspend fun insert(bean: TodoBean) {
        withContext(Dispatchers.IO) {
            TodolistDatabase.insertTodoBeans(*arrayOf(bean))
        }
        TodoObserver.addTodo(bean)
        TodoCallback.notifyChange()
        if (bean.beginTime == 0L) {
            return
        }
        // With no rule or a daily rule, the begin day itself is shown; setTimeSecondsAndNotify
        // takes seconds, while setTimeAndNotify below takes milliseconds.
        if (bean.rule == null || bean.rule!!.startsWith("RRULE:FREQ=DAILY")) {
            TodolistCalendar.setTimeSecondsAndNotify(bean.beginTime, false, false)
            return
        }
        val mCalendar = TodolistCalendar.currentCalendar
        mCalendar.timeInMillis = bean.beginTime * 1000
        if (bean.rule!!.startsWith("RRULE:FREQ=WEEKLY")) {
            // Text after the last '=', such as MO,WE,FR; days are matched with contains on it.
            val byday = bean.rule!!.substring(bean.rule!!.lastIndexOf("=") + 1)
            val iDay: Int //当天想对应的int
            // Maps DAY_OF_WEEK (Sunday 1 to Saturday 7) to an index in days: Monday 2 gives
            // (2+5)%7 = 0 for MO, Sunday 1 gives 6 for SU.
            iDay = (mCalendar[Calendar.DAY_OF_WEEK] + 5) % 7
            val days = arrayOf("MO", "TU", "WE", "TH", "FR", "SA", "SU")
            if (!byday.contains(days[iDay])) { //当天未包含在重复规则内
                val front = days.copyOfRange(0, iDay) //前半段
                val behind = days.copyOfRange(iDay + 1, days.size) //后半段
                var date: String? = null
                // Finds the first rule day later in the same week: beginning on TU with MO,FR
                // finds FR, 4-1 = 3 days ahead.
                for (s in behind) {
                    if (byday.contains(s)) {
                        date = s
                        break
                    }
                }
                if (date != null) { //后半段周排列存在
                    // Moves forward from the begin day by the gap between the two weekdays in the
                    // MO..SU order.
                    mCalendar.add(Calendar.DAY_OF_MONTH, days.indexOf(date) - iDay)
                    TodolistCalendar.setTimeAndNotify(mCalendar.timeInMillis, false)
                } else { // 下一周的
                    date = null
                    // With no later day, the first earlier rule day is used a week on: beginning
                    // on FR with MO gives 0-4 = -4 days plus one week, the next Monday.
                    for (s in front) {
                        if (byday.contains(s)) {
                            date = s
                            break
                        }
                    }
                    if (date != null) {
                        mCalendar.add(Calendar.DAY_OF_MONTH, days.indexOf(date) - iDay)
                        mCalendar.add(Calendar.WEEK_OF_MONTH, 1)
                        TodolistCalendar.setTimeAndNotify(mCalendar.timeInMillis, false)
                    }
                }
            } else {
                TodolistCalendar.setTimeSecondsAndNotify(bean.beginTime, false, false)
            }
        } else if (bean.rule!!.startsWith("RRULE:FREQ=MONTHLY")) {
            // toInt throws if the text after the last '=' is not a number.
            val mValueStr = bean.rule!!.substring(bean.rule!!.lastIndexOf("=") + 1)
            val today = mValueStr.toInt()
            val currentDay = mCalendar[Calendar.DAY_OF_MONTH]
            if (today == currentDay) {
                TodolistCalendar.setTimeSecondsAndNotify(bean.beginTime, false, false)
            } else {
                // The rule day has passed this month: beginning on the 20th with day 15 gives the
                // 15th of the next month.
                if (currentDay > today) {
                    mCalendar.add(Calendar.MONTH, 1)
                    setDayOfMonth(mCalendar, today)
                    TodolistCalendar.setTimeAndNotify(mCalendar.timeInMillis, false)
                } else {
                    setDayOfMonth(mCalendar, today)
                    TodolistCalendar.setTimeAndNotify(mCalendar.timeInMillis, false)
                }
            }
        } else if (bean.rule!!.startsWith("RRULE:FREQ=YEARLY")) {
            // Expects BYMONTH=m;...=d: today gets the month between '=' and the first ';', and
            // currentDay gets the number after the last '='.
            val mValueStr = bean.rule!!.substring(bean.rule!!.indexOf("BYMONTH"))
            val mBYMonth = mValueStr.substring(mValueStr.indexOf("=") + 1, mValueStr.indexOf(";"))
            val today = mBYMonth.toInt()
            val mBYDAY = mValueStr.substring(mValueStr.lastIndexOf("=") + 1)
            val currentDay = mBYDAY.toInt()
            val mToday = mCalendar[Calendar.MONTH] + 1
            val mCurrentDay = mCalendar[Calendar.DAY_OF_MONTH]
            if (today == mToday) {
                if (currentDay == mCurrentDay) {
                    TodolistCalendar.setTimeSecondsAndNotify(bean.beginTime, false, false)
                } else if (currentDay < mCurrentDay) {
                    mCalendar.add(Calendar.YEAR, 1)
                    mCalendar[Calendar.MONTH] = today - 1
                    mCalendar[Calendar.DAY_OF_MONTH] = currentDay
                    TodolistCalendar.setTimeAndNotify(mCalendar.timeInMillis, false)
                } else {
                    mCalendar[Calendar.DAY_OF_MONTH] = currentDay
                    TodolistCalendar.setTimeAndNotify(mCalendar.timeInMillis, false)
                }
            } else {
                // The rule month is already past, so next year is used: beginning on 10 May with
                // month 3 and day 1 gives 1 March of the following year.
                if (today < mToday) {
                    mCalendar.add(Calendar.YEAR, 1)
                    mCalendar[Calendar.MONTH] = today - 1
                    mCalendar[Calendar.DAY_OF_MONTH] = currentDay
                    TodolistCalendar.setTimeAndNotify(mCalendar.timeInMillis, false)
                } else {
                    mCalendar[Calendar.MONTH] = today - 1
                    mCalendar[Calendar.DAY_OF_MONTH] = currentDay
                    TodolistCalendar.setTimeAndNotify(mCalendar.timeInMillis, false)
                }
            }
        }
    }

    // Sets the day of month, moving on to the next month that has that day.
    private fun setDayOfMonth(calendar: Calendar, day: Int) {
        // Starting at day 1 keeps the month steps from clamping to a shorter month's end; the
        // getMaximum check ends the loop for a day no month holds.
        calendar[Calendar.DAY_OF_MONTH] = 1
        while (day <= calendar.getMaximum(Calendar.DAY_OF_MONTH) &&
            calendar.getActualMaximum(Calendar.DAY_OF_MONTH) < day) {
            calendar.add(Calendar.MONTH, 1)
        }
        calendar[Calendar.DAY_OF_MONTH] = day
    }

    /**
     * @param bean:         数据实体类
     */
    fun delete(
        bean: TodoBean,
        onFailed: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
    ) {
        coroutineScope.launch {
            val rootBean = if (bean.pid == null) {
                bean
            } else {
                withContext(Dispatchers.IO) {
                    TodolistDatabase.getTodoById(bean.pid!!)
                }
            }
            if (rootBean == null) {
                return@launch
            }
            TodoDeleteHelper.showDeleteDialog(fragmentManager, coroutineScope, rootBean, bean, onComplete, onFailed)
        }
    }
}
