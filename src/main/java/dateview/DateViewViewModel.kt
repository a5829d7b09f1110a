package dateview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmevik.todolist.database.TodolistDatabase
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.time.TimeUtils
import calendar2.DateViewBean
import com.blankj.utilcode.util.ScreenUtils
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.getSpanType
import com.valmevik.todolist.database.bean.isMultiDayEnd
import com.valmevik.todolist.database.bean.isMultiDayMiddle
import com.valmevik.todolist.database.bean.isMultiDayStart
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlin.system.measureTimeMillis
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DateViewViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val logTag = "DateViewViewModel"
    private val viewTypeLive = MutableLiveData<Int>()
    private val timeLive = MutableLiveData<Long>()
    val viewType: LiveData<Int> = viewTypeLive
    val timeLiveState: LiveData<Long> = timeLive
    /**
     * Kept as a var so callers can change it. The start value is 66% of the screen height, so a
     * 2000 px tall screen gives 1320.
     */
    var columnWidth = (ScreenUtils.getScreenHeight() * 0.66f).toInt() // 高度不返回，只返回日历日期的宽度，根据宽度比例算出自适应的高度
    /**
     * The initial value is read straight from the preference getters, so collectors see the
     * current settings before either flow emits. WhileSubscribed(5000) keeps the upstream combine
     * running for five seconds after the last collector leaves.
     */
    val dateViewState: StateFlow<DateViewState> = combine(
        com.valmevik.todolist.Preference.observeDatelessViewTypeSelection(),
        com.valmevik.todolist.Preference.observeDatelessStyle(),
    ) { viewTypeSelection, style -> DateViewState(viewTypeSelection, style) }
        .stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000),
            DateViewState(
                com.valmevik.todolist.Preference.getDatelessViewTypeSelection(),
                com.valmevik.todolist.Preference.getDatelessStyle()
            ),
        )
    val positionLive = MutableLiveData<Int>(0)
    /**
     * Set to true only by checkDateChanged here, and this class never resets it.
     */
    val shouldRefresh = MutableLiveData(false)

    //初始化视图，获取日期数据
    fun buildDateView(position: Int, result: (List<List<DateViewBean>>, selectedIndex: Int) -> Unit) {
        // Reset to 0 before the launch. If loadWeeks returns null, or the position is not 2, 3 or
        // 4, the index stays 0 and result is never called.
        selectedIndex = 0
        // A failure while loading is only logged, and the callback is not invoked.
        viewModelScope.launch(CoroutineExceptionHandler { _, t ->
            LogUtils.logErrorWithTag(logTag, "初始化日历异常", t)
        }) {
            when (position) {
                2 -> {
                    // On a cache hit, the list and the index come from the repository without any
                    // I/O. On a miss, the loaded pair is handed to result first and only then
                    // copied into the cache.
                    val pastList = DateViewRepository.pastWeeks
                    if (pastList.isNullOrEmpty()) {
                        val pair = withContext(Dispatchers.IO) {
                            DateViewRepository.loadWeeks(position)
                        }
                        pair?.let {
                            selectedIndex = it.second
                            result(it.first, it.second)
                            DateViewRepository.pastWeeks.clear()
                            DateViewRepository.pastWeeks.addAll(it.first)
                        }
                    } else {
                        selectedIndex = DateViewRepository.pastIndex
                        result(pastList, selectedIndex)
                    }
                }

                // Same cache-or-load pattern as position 2, using the current-weeks list and
                // index.
                3 -> {
                    val currentList = DateViewRepository.currentWeeks
                    if (currentList.isNullOrEmpty()) {
                        val pair = withContext(Dispatchers.IO) {
                            DateViewRepository.loadWeeks(position)
                        }
                        pair?.let {
                            selectedIndex = it.second
                            result(it.first, it.second)
                            DateViewRepository.currentWeeks.clear()
                            DateViewRepository.currentWeeks.addAll(it.first)
                        }
                    } else {
                        selectedIndex = DateViewRepository.currentIndex
                        result(currentList, selectedIndex)
                    }
                }

                // Same cache-or-load pattern, using the future-weeks list and index.
                4 -> {
                    val futureList = DateViewRepository.futureWeeks
                    if (futureList.isNullOrEmpty()) {
                        val pair = withContext(Dispatchers.IO) {
                            DateViewRepository.loadWeeks(position)
                        }
                        pair?.let {
                            selectedIndex = it.second
                            result(it.first, it.second)
                            DateViewRepository.futureWeeks.clear()
                            DateViewRepository.futureWeeks.addAll(it.first)
                        }
                    } else {
                        selectedIndex = DateViewRepository.futureIndex
                        result(futureList, selectedIndex)
                    }
                }
            }
        }
    }

    // 装配TodoBean
    suspend fun getTodoList(dateViewList: List<DateViewBean>, needDefaultDate: Boolean = false) {
        withContext(Dispatchers.IO) {
            val msDuration = measureTimeMillis {
                dateViewList.forEach {
                    val allTodoList =
                        (TodolistDatabase.getDatedTodoBeans(it.date) ?: emptyArray()).toList()
                    it.beans = allTodoList.toTypedArray()
                }

                dispatchTodoList(dateViewList)
            }
        }
        // This runs after the IO block returns, so the calendar is selected in the caller's
        // context once every bean is aligned.
        if (needDefaultDate) {
            selectDefaultDate(dateViewList)
        }
    }

    fun checkDateChanged() {
        // When the range preference holds and the calendar's selection differs from the start of
        // today, it selects today without marking the change as user-made, and flags a refresh.
        if (com.valmevik.todolist.Preference.isDatelessViewTypeInRange()) {
            val millis = DateTimeUtil.todayStartSeconds()
            if (millis != app.ui.DatelessCalendar.getSelectedEpochDay()) {
                app.ui.DatelessCalendar.selectSeconds(millis, fromUser = false)
                shouldRefresh.value = true
            }
        }
    }


    /**
     * LiveData.value must be set on the main thread.
     */
    fun setTime(timeInMillis: Long) {
        timeLive.value = timeInMillis
    }

    /**
     * This value controls the column count in dispatchTodoList and the branch taken in
     * selectDefaultDate.
     */
    fun setViewType(viewType: Int) {
        viewTypeLive.value = viewType
    }

    private fun selectDefaultDate(bean: List<DateViewBean>?) {
        if (!bean.isNullOrEmpty()) {
            var selectBean: DateViewBean? = null
            when (viewType.value) {
                2 -> {
                    // The list must hold at least one current-month bean, because curMonth[0] is
                    // read when today is not found. The loop does not break, so if several beans
                    // match today, the last one wins.
                    val curMonth = bean.filter {
                        it.isCurrentMonth
                    }
                    //选当月中的今日，没有则选当月第一天
                    curMonth.forEach {
                        if (it.date == TimeUtils.dayStartSeconds(Calendar.getInstance())) {
                            selectBean = it
                        }
                    }
                    if (selectBean == null) {
                        selectBean = curMonth[0]
                    }
                }

                4 -> {
                    // With three or more beans the second one is chosen. A shorter list falls back
                    // to bean[0] below.
                    if (bean.size >= 3) {
                        selectBean = bean[1]
                    }
                }

                else -> {
                    bean.forEach {
                        if (it.date == TimeUtils.dayStartSeconds(Calendar.getInstance())) {
                            selectBean = it
                        }
                    }

                }
            }
            // Any branch that found nothing falls back to the first bean of the list.
            if (selectBean == null) {
                selectBean = bean[0]
            }
            selectBean?.let {
                app.ui.DatelessCalendar.selectSeconds(
                    it.date,
                    fromUser = false
                )
            }

        }
    }

    /**
     * Written by buildDateView to the index it passed to its callback.
     */
    var selectedIndex: Int = 0





    //分发数据，跨天的todo按其在前一天中的位置对齐
    private fun dispatchTodoList(list: List<DateViewBean>) {
        val selected = viewType.value
        // Beans are read as rows of columnSize days. With 7 columns, index 7 starts the second row
        // and is skipped, and index 8 is aligned against index 7.
        val columnSize = if (selected == 4) 3 else 7
        if (columnSize != 0) {
            list.forEachIndexed { index, currentDateViewBean ->
                if (index % columnSize != 0) {
                    // Columns are processed left to right, and each one's beans are replaced as it
                    // goes. So the previous array is already aligned, placeholders included, and
                    // each alignment carries on along the row.
                    val previousArray = list[index - 1].beans
                    val currentArray = currentDateViewBean.beans
                    if (!previousArray.isNullOrEmpty() && !currentArray.isNullOrEmpty()) {
                        // Each missing boundary falls back to the next one: no start gives size,
                        // no end gives the start, no middle gives the end. For example, with size
                        // 5, an end at 1 and a start at 3 and no middle, the values are start 3,
                        // end 1 and middle 1.
                        val indexOfFirstStart = currentArray.indexOfFirst {
                            isMultiDayStart(it, currentDateViewBean.date)
                        }.let {
                            if (it == -1) currentArray.size else it
                        }
                        val indexOfFirstEnd = currentArray.indexOfFirst {
                            isMultiDayEnd(it, currentDateViewBean.date)
                        }.let {
                            if (it == -1) indexOfFirstStart else it
                        }
                        val indexOfFirstMiddle = currentArray.indexOfFirst {
                            isMultiDayMiddle(it, currentDateViewBean.date)
                        }.let {
                            if (it == -1) indexOfFirstEnd else it
                        }

                        val tempList = ArrayList<TodoBean>()
                        val sparseArray = sortedMapOf<Int, TodoBean>()
                        currentArray.forEachIndexed { originIndex, todoBean ->
                            if (todoBean.delay > 1) {
                                val indexOfMovement =
                                    previousArray.indexOfFirst { (it.id == todoBean.id) }
                                if (indexOfMovement == -1) {
                                    tempList.add(todoBean)
                                } else {
                                    val allowToMove = when (todoBean.getSpanType(currentDateViewBean.date)) {
                                        0 -> when {
                                            indexOfMovement < indexOfFirstMiddle || indexOfMovement >= indexOfFirstEnd -> false
                                            else -> true
                                        }

                                        1 -> when {
                                            indexOfMovement < indexOfFirstStart || indexOfMovement >= currentArray.size -> false
                                            else -> true
                                        }

                                        2 -> when {
                                            indexOfMovement < indexOfFirstEnd || indexOfMovement >= indexOfFirstStart -> false
                                            else -> true
                                        }

                                        else -> false
                                    }

                                    if (allowToMove) {
                                        sparseArray[indexOfMovement] = todoBean
                                    } else {
                                        tempList.add(todoBean)
                                    }
                                    LogUtils.logVerboseWithTag(
                                        logTag,
                                        "sameTodo=${todoBean.title}, allowToMove=$allowToMove, column=$index, originIndex=$originIndex, indexOfMovement=$indexOfMovement"
                                    )
                                }
                            } else {
                                tempList.add(todoBean)
                            }
                        }
                        sparseArray.forEach { (key, value) ->
                            val diffCount = key - tempList.size
                            // 用占位todo补齐到目标位置
                            repeat(diffCount) { tempList.add(TodoBean(value.copy("", -1L), -1L, 0, 0)) }
                            tempList.add(key, value)
                        }
                        currentDateViewBean.beans = tempList.toTypedArray()
                    }
                }
            }
        }
    }
}
