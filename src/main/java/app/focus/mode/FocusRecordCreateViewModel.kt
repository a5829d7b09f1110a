package app.focus.mode

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.clearTime
import app.calendar.copyCalendar
import com.valmevik.todolist.database.TodolistDatabase
import app.date.DateUtils
import app.helpers.DateTimeUtil
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class FocusRecordCreateViewModel : ViewModel() {
    /**
     * insertFocus reads the record's begin time from this calendar, so it must hold the chosen day
     * plus the chosen hour and minute.
     */
    private val calendar = Calendar.getInstance()
    val todo = MutableLiveData<TodoBean?>()
    val focusDate = MutableLiveData<Pair<String, Long>>()  // First: Date, Second: Timestamp(second)
    val startTime = MutableLiveData<Pair<String, Long>>()
    /**
     * Second value is in seconds: 25 * 60 = 1500.
     */
    val focusDuration = MutableLiveData(Pair("25分钟", 25 * 60))  // 25mins
    val shortBreakDuration = MutableLiveData(Pair("5分钟", 5 * 60))   //   5mins
    val repeatCount = MutableLiveData(Pair("1次", 1))         // 1 time

    init {
        selectDate(calendar.timeInMillis)
    }

    fun selectDate(time: Long) {
        val newCalendar = calendar.copyCalendar().apply {
            timeInMillis = time
            clearTime()
        }
        val newTime = newCalendar.timeInMillis
        // newTime is midnight of the picked day, so today passes (equal) and any later day is
        // refused, leaving the earlier date in place.
        if (newTime > DateTimeUtil.todayStartSeconds() * 1000) {
            ToastUtils.showLong("哎呀，这个时间无效哦~")
            return
        }
        focusDate.value = DateUtils.formatChineseDate(newTime, "yyyy/MM/dd").toString() to (newTime / 1000)
        // Clears any hour and minute for the day comparison below; the chosen start time is
        // copied back onto the new day afterwards.
        calendar.timeInMillis = newTime
        todo.value?.apply {
            if (this@FocusRecordCreateViewModel.calendar.timeInMillis / 1000 != beginTime) {
                todo.value = null
            }
        }
        // Reapplies the hour and minute that were cleared above onto the new day.
        startTime.value?.let { selectStartTime(it.second) }
    }

    fun selectStartTime(time: Long) {
        startTime.value = DateTimeUtil.formatHourMinute(time) to time
        val startCalendar = Calendar.getInstance().apply {
            // time is in seconds, as held in startTime.second.
            timeInMillis = time * 1000
        }
        // Only the hour and minute are taken, so the calendar keeps the day chosen by selectDate.
        calendar.set(Calendar.HOUR_OF_DAY, startCalendar.get(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, startCalendar.get(Calendar.MINUTE))
    }

    fun insertFocus(multiInsert: Boolean, insertResult: (Boolean, String) -> Unit) {
        val teTodo = todo.value
        val title = teTodo?.title ?: ""
        val pid = when (teTodo?.state == -1) {
            true -> null
            else -> teTodo?.pid?.toString() ?: teTodo?.id
        }
        val rid = teTodo?.rid
        val beginTime = teTodo?.beginTime ?: 0L
        val totalTime = focusDuration.value?.second ?: 0
        val beginTimeSeconds = calendar.timeInMillis / 1000
        val restTime = shortBreakDuration.value?.second ?: 0
        val repeat = repeatCount.value?.second ?: 1
        // Checks run in this order and stop at the first failure, whose message goes to the
        // callback.
        if (title.isEmpty()) {
            insertResult(false, "请选择专注计划")
            return
        }
        if (focusDate.value == null) {
            insertResult(false, "请选择专注日期")
            return
        }
        if (startTime.value == null) {
            insertResult(false, "请选择开始时间")
            return
        }
        if (totalTime <= 0) {
            insertResult(false, "请选择专注时长")
            return
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // A single insert makes one record of type 1 and ignores the break and repeat
                // values; a multi insert makes records of type 0.
                if (!multiInsert) {
                    // 创建专注记录
                    Focus(
                        title, beginTimeSeconds, beginTimeSeconds + totalTime,
                        totalTime, totalTime, pid, rid, beginTime, null, null, type = 1
                    ).let {
                        TodolistDatabase.addFocus(it)
                    }
                } else {
                    var beginSecond = beginTimeSeconds
                    // Example: a 09:00 start, 1500 s focus, 300 s break and 3 repeats give records
                    // starting at 09:00, 09:30 and 10:00.
                    repeat(repeat) {
                        // 创建专注记录
                        Focus(
                            title, beginSecond, beginSecond + totalTime,
                            totalTime, totalTime, pid, rid, beginTime, null, null, type = 0
                        ).let { focus ->
                            beginSecond += totalTime + restTime
                            TodolistDatabase.addFocus(focus)
                        }
                    }
                }
            }
            // Called after the IO block finishes, back on viewModelScope's main dispatcher.
            insertResult(true, "添加成功")
        }
    }
}
