package com.valmevik.todolist.dateview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.clearTime
import calendarpage.DateSectionCache
import dateview.DateViewState as PageLayout
import com.blankj.utilcode.util.ScreenUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.getSpanType
import com.valmevik.todolist.database.bean.isMultiDayEnd
import com.valmevik.todolist.database.bean.isMultiDayMiddle
import com.valmevik.todolist.database.bean.isMultiDayStart
import dagger.hilt.android.lifecycle.HiltViewModel
import com.valmevik.todolist.database.TodolistDatabase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import kotlin.system.measureTimeMillis
import app.ui.DatelessCalendar
import app.log.LogUtils
import calendar2.DateViewBean as DayItem
import app.time.TimeUtils

@HiltViewModel
class DateViewViewModel @Inject constructor(
    private val savedState: SavedStateHandle
) : ViewModel() {
    private val TAG = "DateViewViewModel"

    /**
     * This is 66% of ScreenUtils.getScreenHeight(), truncated, so 2000 gives 1320.
     */
    var pageHeight = (ScreenUtils.getScreenHeight() * 0.66f).toInt()

    // 视图类型
    private val _viewType = MutableLiveData<Int>()
    /**
     * A null value here makes arrangeBeans use 7 columns and selectInitialDate use its
     * today-matching branch.
     */
    val viewTypeLive: LiveData<Int> = _viewType

    // 选中的日期
    private val _date = MutableLiveData<Long>()
    val dateLive: LiveData<Long> = _date

    /*
     * 当前选中的位置
     */
    var selectedIndex: Int = 0

    /**
     * The initial value comes from synchronous preference reads, so collectors see a layout at
     * once; upstream collection stops five seconds after the last collector leaves.
     */
    val pages: StateFlow<PageLayout> =
        combine(Preference.viewTypeFlow(), Preference.observeDatelessStyle()) { viewType, showCount ->
            PageLayout(viewType, showCount)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), PageLayout(Preference.viewType(), Preference.getDatelessStyle()))

    /*
     * 当前所在的索引
     */
    val pageIndex = MutableLiveData<Int>(0)

    val todayChanged = MutableLiveData<Boolean>(false)

    /**
     * callback receives the day tables and the selected position, and runs in viewModelScope after
     * the tables are loaded or found in the cache.
     */
    fun buildDateView(type: Int, callback: (tables: List<List<DayItem>>, index: Int) -> Unit) {
        // Reset first so that a failed or null load leaves the index at 0, not at the previous
        // type's value.
        selectedIndex = 0
        // Exceptions from loading are logged here and do not reach the caller.
        viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
            LogUtils.logErrorWithTag(TAG, "初始化日历异常", throwable)
        }) {
            // Types other than 0, 1 and 2 match no branch, so callback is never invoked.
            when (type) {
                0 -> {
                    val cacheSection = DateSectionCache.sectionOne()
                    // An empty cache triggers a load; the result is copied into the cache after
                    // callback runs, so later calls for this type take the else branch and reuse
                    // the cached index.
                    if (cacheSection.isNullOrEmpty()) {
                        withContext(Dispatchers.IO) {
                            // If loadSection returns null, apply is skipped, callback is never
                            // called and selectedIndex stays 0.
                            DateSectionCache.loadSection(type)
                        }?.apply {
                            selectedIndex = second
                            callback(first, second)

                            DateSectionCache.sectionOne().clear()
                            DateSectionCache.sectionOne().addAll(first)
                        }
                    } else {
                        selectedIndex = DateSectionCache.indexOne()
                        callback(cacheSection, selectedIndex)
                    }
                }

                // Same flow as type 0, using the second cache slot and indexTwo.
                1 -> {
                    val cacheSection = DateSectionCache.sectionTwo()
                    if (cacheSection.isNullOrEmpty()) {
                        withContext(Dispatchers.IO) {
                            DateSectionCache.loadSection(type)
                        }?.apply {
                            selectedIndex = second
                            callback(first, second)

                            DateSectionCache.sectionTwo().clear()
                            DateSectionCache.sectionTwo().addAll(first)
                        }
                    } else {
                        selectedIndex = DateSectionCache.indexTwo()
                        callback(cacheSection, selectedIndex)
                    }
                }

                // Same flow again, using the third cache slot and indexThree.
                2 -> {
                    val cacheSection = DateSectionCache.sectionThree()
                    if (cacheSection.isNullOrEmpty()) {
                        withContext(Dispatchers.IO) {
                            DateSectionCache.loadSection(type)
                        }?.apply {
                            selectedIndex = second
                            callback(first, second)

                            DateSectionCache.sectionThree().clear()
                            DateSectionCache.sectionThree().addAll(first)
                        }
                    } else {
                        selectedIndex = DateSectionCache.indexThree()
                        callback(cacheSection, selectedIndex)
                    }
                }
            }
        }
    }

    suspend fun getTodoList(data: List<DayItem>, needDefaultDate: Boolean = false) {
        withContext(Dispatchers.IO) {
            measureTimeMillis {
                for (day in data) {
                    // Each day's beans are replaced, and a null lookup becomes an empty array, so
                    // arrangeBeans never sees null from this path.
                    day.beans = TodolistDatabase.getDatedTodoBeans(day.date) ?: emptyArray()
                }
                // Must run after every day is filled, because each column is aligned against the
                // column before it.
                arrangeBeans(data)
            }
        }

        // This runs after withContext returns, on the caller's dispatcher rather than on IO.
        if (needDefaultDate) {
            selectInitialDate(data)
        }

    }

    fun notifyViewTimeToToday() {
        if (!Preference.isDatelessViewTypeInRange()) {
            return
        }
        val t = Calendar.getInstance()
        t.timeInMillis = System.currentTimeMillis()
        t.clearTime()
        // Divides by 1000 to compare in seconds, the unit that selectSeconds takes.
        val todayTimestamp = t.timeInMillis / 1000
        if (todayTimestamp != DatelessCalendar.getSelectedEpochDay()) {
            DatelessCalendar.selectSeconds(todayTimestamp, fromUser = false)
            // Setting the value directly requires the main thread, as LiveData's setValue does.
            todayChanged.value = true
        }
    }

    fun setViewType(type: Int) {
        _viewType.value = type
    }

    fun setDate(date: Long) {
        _date.value = date
    }

    private fun selectInitialDate(list: List<DayItem>) {
        if (list.isNullOrEmpty()) {
            return
        }
        val mode = viewTypeLive.value
        var selectedItem: DayItem? = null
        // Mode 0 only considers days with isCurrentMonth set, and falls back to the first of those
        // days if today is not among them.
        if (mode == 0) {
            val selectable = list.filter {
                it.isCurrentMonth
            }
            // forEach does not stop at a match, so the last day equal to today's start wins.
            selectable.forEach {
                if (it.date == TimeUtils.dayStartSeconds(Calendar.getInstance())) {
                    selectedItem = it
                }
            }

            if (selectedItem == null) {
                selectedItem = selectable[0]
            }
        } else if (mode == 2) {
            // With three or more days, mode 2 selects the second day, so [a, b, c] selects b.
            if (list.size >= 3) {
                selectedItem = list[1]
            }
        } else {
            list.forEach {
                if (it.date == TimeUtils.dayStartSeconds(Calendar.getInstance())) {
                    selectedItem = it
                }
            }
        }
        // Covers mode 2 with fewer than three days and the other modes when today is absent.
        if (selectedItem == null) {
            selectedItem = list[0]
        }
        selectedItem?.let {
            DatelessCalendar.selectSeconds(it.date, fromUser = false)
        }
    }

    /**
     * 重新排列某些占位。
     * 考虑到：多天绘制后待办的连续性，仅调整连续部分占位为待办后，其它按照默认排列。
     */
    private fun arrangeBeans(days: List<DayItem>) {
        // Gives the number of columns in one row: 3 in view type 2 and 7 otherwise, so day 8 of a
        // 7-column grid is column 1 of row 2.
        val spanCount = viewTypeLive.value.let {
            if (it == 2) {
                return@let 3
            }
            return@let 7
        }
        if (spanCount == 0) {
            return
        }
        // Days are visited in order and each day's beans are replaced before the next day reads
        // them, so alignment carries along the whole row.
        days.forEachIndexed { index, it ->

            val fillEndIndex = index % spanCount
            // The first column of each row has no left neighbour in its row, so it keeps its
            // database order.
            if (fillEndIndex == 0) {
                return@forEachIndexed
            }

            val preDayBeans = days[index - 1].beans

            val dayBeans = it.beans

            if (preDayBeans.isNullOrEmpty() || dayBeans.isNullOrEmpty()) {
                return@forEachIndexed
            }

            // The three boundaries split the day's original list into a middle band, then an end
            // band, then a start band; a missing marker makes its band empty by falling back to
            // the next boundary.
            val startDateBoundaryIndex =
                dayBeans.indexOfFirst { isMultiDayStart(it, days[index].date) }.takeIf { it != -1 }
                    ?: dayBeans.size
            val endDateBoundaryIndex =
                dayBeans.indexOfFirst { isMultiDayEnd(it, days[index].date) }
                    .takeIf { it != -1 }
                    ?: startDateBoundaryIndex
            val middleDateBoundaryIndex =
                dayBeans.indexOfFirst { isMultiDayMiddle(it, days[index].date) }.takeIf { it != -1 }
                    ?: endDateBoundaryIndex

            val undefined = mutableListOf<TodoBean>()

            // A sorted map keeps the target rows ascending, so each later insertion lands below
            // rows already placed and does not shift them.
            val movements = sortedMapOf<Int, TodoBean>()
            // Multi-day beans found in the previous day within the band for their span type are
            // aligned to that day's row. Everything else, including multi-day beans with no match,
            // keeps its original relative order.
            dayBeans.forEachIndexed { originIndex, item ->
                if (item.delay > 1) {
                    val indexOfMovement =
                        preDayBeans.indexOfFirst { it.id == item.id }
                    if (indexOfMovement == -1) {
                        undefined.add(item)
                        return@forEachIndexed
                    }
                    val allowToMove = when (item.getSpanType(days[index].date)) {
                        0 -> middleDateBoundaryIndex <= indexOfMovement && indexOfMovement < endDateBoundaryIndex
                        1 -> startDateBoundaryIndex <= indexOfMovement && indexOfMovement < dayBeans.size
                        2 -> endDateBoundaryIndex <= indexOfMovement && indexOfMovement < startDateBoundaryIndex
                        else -> false
                    }
                    if (allowToMove) {
                        movements[indexOfMovement] = item
                    } else {
                        undefined.add(item)
                    }

                    LogUtils.logDebugWithTag(TAG, "sameTodo=${item.title}, allowToMove=$allowToMove, column=${index}, originIndex=${originIndex}, indexOfMovement=$indexOfMovement")
                } else {
                    undefined.add(item)
                }
            }

            for ((index, item) in movements) {
                // Pads with filler beans until the list reaches the target row. For example, with
                // 1 unmoved bean and a target of 3, two fillers are added and the item goes in at
                // index 3. If the list is already longer than the target, need is negative and the
                // item is simply inserted.
                val need = index - undefined.size
                for (i in 0 until need) {
                    undefined.add(TodoBean(item.copy("", -1), -1, 0, 0))
                }
                undefined.add(index, item)
            }

            // Fillers and moved beans become the day's beans, and the next column aligns against
            // this list.
            it.beans = undefined.toTypedArray()
        }
    }

}
