package dateview

import widget.ext.intDpToPx
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import app.analytics3.AnalyticsHub
import androidx.core.content.ContextCompat
import app.calendar.clearTime
import app.time.TimeUtils
import app.ui.DatelessCalendar
import calendar2.DateViewBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoBean
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import widget.ext.setOnClickListenerDebounced

/**
 * Items are week rows. viewModel supplies the view type (4 means three columns, 2 changes colors
 * and the height rule) and the columnWidth used for minimum heights.
 */
class DatelessViewAdapter(
    private val onItemClick: (DateViewBean, DatelessViewAdapter) -> Unit,
    private val viewModel: DateViewViewModel
) : BaseQuickAdapter<List<DateViewBean>, BaseViewHolder>(R.layout.date_less_content_item) {

    companion object {
        /**
         * The seven-column pass loops contentIndex over 0..SPAN_MAX, which is nine values, but
         * only 0..6 have branches. The three-column pass uses 0..SPAN_MAX-5, four values with
         * branches for 0..2. Extra indices do nothing.
         */
        private const val SPAN_MAX = 8//SPAN总跨度
    }

    /** The number of week rows the page is split into (at least 1), which share its height. */
    private fun spanCount(): Int = max(data.size, 1)

    /** Redraws every row, e.g. after the selected day changed. */
    fun refresh() = notifyDataSetChanged()

    init {

        // Both callbacks use list equality, so a week whose day beans changed in any way counts as
        // a different item, and DiffUtil replaces it rather than rebinding it as a content change.
        setDiffCallback(object : DiffUtil.ItemCallback<List<DateViewBean>>() {
            override fun areContentsTheSame(
                oldItem: List<DateViewBean>,
                newItem: List<DateViewBean>
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: List<DateViewBean>,
                newItem: List<DateViewBean>
            ): Boolean {
                return oldItem == newItem
            }
        })

    }

    private fun addDayView(
        gridLayout: GridLayout,
        dateView: DateViewBean,
        todo: TodoBean,
        preRow: Int,
        preColumn: Int,
    ) {
        if (todo.beginTime == -1L) {//空位
            addEmptyView(gridLayout, preRow, preColumn)
            return
        }
        if (preRow >= gridLayout.rowCount) return
        // This is the default when no branch below overrides it.
        var todoSpan = 3
        if (todo.beginTime != dateView.date) {//说明带有跨度，而且不是第一天
            //跨度延迟天数
            if (todo.delay > 1) {//跨度大于1,超过了一天，则需要判断是否强制把时间范围缩小为一个月内

                val calendarEnd = Calendar.getInstance()
                calendarEnd.clearTime()
                calendarEnd.timeInMillis =
                    todo.beginTime * 1000 + TimeUnit.DAYS.toMillis(todo.delay - 1L)
                val dateCal = Calendar.getInstance()
                dateCal.clearTime()
                dateCal.timeInMillis = dateView.date * 1000
                // In the same month, the span is the day count from this date to the end,
                // inclusive. For example, date 11th and end 13th gives 3.
                if (dateCal[Calendar.MONTH] == calendarEnd[Calendar.MONTH]
                    && dateCal[Calendar.DAY_OF_MONTH] != calendarEnd[Calendar.DAY_OF_MONTH]
                ) {

                    todoSpan =
                        abs(calendarEnd[Calendar.DAY_OF_MONTH] - dateCal[Calendar.DAY_OF_MONTH]) + 1

                } else if (dateCal[Calendar.MONTH] == calendarEnd[Calendar.MONTH]
                    && dateCal[Calendar.DAY_OF_MONTH] == calendarEnd[Calendar.DAY_OF_MONTH]
                ) {
                    todoSpan = 1
                } else {
                    todoSpan =
                        abs(
                            dateCal.getActualMaximum(Calendar.DAY_OF_MONTH) - dateCal[Calendar.DAY_OF_MONTH]
                                    + calendarEnd[Calendar.DAY_OF_MONTH]
                        ) + 1
                }


            } else {
                // A delay of 0 or 1 is used directly as the span.
                todoSpan = todo.delay
            }

        } else {
            // view type 4 is the three-column layout
            todoSpan = if (viewModel.viewType.value != 4) {
                if (todo.delay > 7) {
                    7
                } else {
                    todo.delay
                }
            } else {
                if (todo.delay > 3) {
                    3
                } else {
                    todo.delay
                }
            }
        }

        // This is the number of columns left in the row from preColumn inclusive: 7 - preColumn
        // for seven columns, 3 - preColumn for three, and 0 for any other index. It keeps a bar
        // from running past the row's end.
        val todoEnd = if (viewModel.viewType.value != 4) {
            when (preColumn) {
                0 -> {
                    7
                }
                1 -> {
                    6
                }
                2 -> {
                    5
                }
                3 -> {
                    4
                }
                4 -> {
                    3
                }
                5 -> {
                    2
                }
                6 -> {
                    1
                }
                else -> {
                    0
                }
            }
        } else {
            when (preColumn) {
                0 -> {
                    3
                }
                1 -> {
                    2
                }
                2 -> {
                    1
                }
                else -> {
                    0
                }
            }
        }
        val span = min(todoEnd, todoSpan)


        // viewType must be non-null here. The !! throws otherwise, and convert's catch reports it.
        val cellView = TodoDateTextView(
            context = gridLayout.context,
            item = todo,
            type = viewModel.viewType.value!!,
            row = preRow,
            column = preColumn
        )


        //设置跨度条
        val gp = GridLayout.LayoutParams(
            GridLayout.spec(preRow),
            GridLayout.spec(preColumn)
        ).apply {

            // Row weight 0 keeps each row at its content height.
            rowSpec = GridLayout.spec(preRow, 0f)
            // The column weight equals the span, so a bar's share of the row width grows with the
            // number of columns it covers.
            columnSpec =
                GridLayout.spec(preColumn, span, GridLayout.FILL, span.toFloat())


            marginStart = intDpToPx(2)

            topMargin = intDpToPx(1)

        }

        cellView.layoutParams = gp
        // Width 0 leaves the width to the column weights.
        cellView.layoutParams.width = intDpToPx(0)

        gridLayout.addView(cellView)


    }

    private var lastTodo: TodoBean? = null

    /**
     * Adds a one-column blank cell so later cells keep their column positions. Clearing lastTodo
     * stops the next column from treating its head as a continuation across the gap.
     */
    private fun addEmptyView(gridLayout: GridLayout, preRow: Int, preColumn: Int) {
        lastTodo = null
        if (preRow >= gridLayout.rowCount) return
        val item = TodoDateTextView(
            context = gridLayout.context,
            type = viewModel.viewType.value!!,
            row = preRow,
            column = preColumn,
            emptyDay = true
        )


        //设置跨度条
        val gp = GridLayout.LayoutParams(
            GridLayout.spec(preRow),
            GridLayout.spec(preColumn)
        ).apply {

            rowSpec = GridLayout.spec(preRow, 0f)
            columnSpec =
                GridLayout.spec(preColumn, 1, GridLayout.FILL, 1f)


            marginStart = intDpToPx(2)


            topMargin = intDpToPx(1)


        }


        item.layoutParams = gp
        item.layoutParams.width = intDpToPx(0)
        item.isSingleLine = true
        item.gravity = Gravity.CENTER
        gridLayout.addView(item)


    }


    /**
     * Shows the day number and picks its background and text color. The background is chosen in
     * order: selected day first, then today, then any other day. The text color follows
     * isSelected, then whether the day is in the current month, with view type 2 using a fainter
     * color for days outside it.
     */
    private fun styleDateText(
        view: TextView,
        dateView: DateViewBean
    ) {
        view.text = dateView.day


        // date is compared with the selected day's value and with the start of today in seconds. A
        // day that is both selected and today gets the selected styling.
        view.isSelected = if (dateView.date == DatelessCalendar.getSelectedEpochDay()) {
            view.setBackgroundResource(R.drawable.blue_background_with_corner)
            true
        } else {
            val todayCalendar = Calendar.getInstance()
            if (dateView.date == TimeUtils.dayStartSeconds(todayCalendar)) {
                view.setBackgroundResource(R.drawable.dark_blue_background)
            } else {
                view.setBackgroundResource(R.drawable.blue_background_with_corner)
            }

            false
        }

        // This reads back the flag set above, so selection takes priority over month coloring.
        if (view.isSelected) {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
        } else if (dateView.isCurrentMonth) {

            view.setTextColor(ContextCompat.getColor(view.context, R.color.calendar_title))
        } else {
            if (viewModel.viewType.value != 2) {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.foreColor))
            } else {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.white10))
            }

        }
    }

    private fun bindSevenColumnGrid(helper: BaseViewHolder, item: List<DateViewBean>) {


        // The beans are copied so removeAt below never changes them. A null list stays null and is
        // treated as empty.
        val arr1 =
            item[0].beans?.let { it.toMutableList() }

        val arr2 =
            item[1].beans?.let { it.toMutableList() }

        val arr3 =
            item[2].beans?.let { it.toMutableList() }

        val arr4 =
            item[3].beans?.let { it.toMutableList() }

        val arr5 =
            item[4].beans?.let { it.toMutableList() }

        val arr6 =
            item[5].beans?.let { it.toMutableList() }

        val arr7 =
            item[6].beans?.let { it.toMutableList() }

        val max7 = max(
            countTodos(arr1),
            max(
                countTodos(arr2), max(
                    countTodos(arr3), max(
                        countTodos(arr4), max(
                            countTodos(arr5), max(
                                countTodos(arr6),
                                countTodos(arr7)
                            )
                        )
                    )
                )
            )
        )

        var preRow = 0
        val size = max7
        val parentLayout = helper.getView<GridLayout>(R.id.date_grid)

        // Holders are recycled, so earlier bars are removed before new ones are added.
        parentLayout.removeAllViews()
        parentLayout.columnCount = 7

        // This must be set before the loop, because addDayView and addEmptyView drop cells at or
        // past rowCount. If every list is empty, rowCount is 0 and the loop does not run.
        parentLayout.rowCount = size


        while (arr1.isNullOrEmpty().not()
            || arr2.isNullOrEmpty().not()
            || arr3.isNullOrEmpty().not()
            || arr4.isNullOrEmpty().not()
            || arr5.isNullOrEmpty().not()
            || arr6.isNullOrEmpty().not()
            || arr7.isNullOrEmpty().not()
        ) {
            for (contentIndex in 0..SPAN_MAX) {

                when (contentIndex) {
                    // Column 0 always starts a new bar, since there is no earlier column in this
                    // week for it to continue from.
                    0 -> {
                        if (arr1.isNullOrEmpty().not()) {
                            addDayView(
                                parentLayout,
                                item[0],
                                arr1!![0],
                                preRow,
                                contentIndex
                            )
                            lastTodo = arr1[0]
                            arr1.removeAt(0)
                        } else {
                            addEmptyView(parentLayout, preRow, contentIndex)
                        }

                    }
                    1 -> {
                        if (arr2.isNullOrEmpty().not()) {
                            if (!takeMatchingTodo(arr2)) {
                                addDayView(
                                    parentLayout,
                                    item[1],
                                    arr2!![0],
                                    preRow,
                                    contentIndex
                                )
                                lastTodo = arr2[0]
                                arr2.removeAt(0)
                            }


                        } else {
                            addEmptyView(parentLayout, preRow, contentIndex)

                        }


                    }
                    2 -> {
                        if (arr3.isNullOrEmpty().not()) {
                            if (!takeMatchingTodo(arr3)) {

                                addDayView(
                                    parentLayout,
                                    item[2],
                                    arr3!![0],
                                    preRow,
                                    contentIndex
                                )
                                lastTodo = arr3[0]
                                arr3.removeAt(0)
                            }

                        } else {
                            addEmptyView(parentLayout, preRow, contentIndex)

                        }


                    }
                    3 -> {

                        if (arr4.isNullOrEmpty().not()) {
                            if (!takeMatchingTodo(arr4)) {

                                addDayView(
                                    parentLayout,
                                    item[3],
                                    arr4!![0],
                                    preRow,
                                    contentIndex
                                )
                                lastTodo = arr4[0]
                                arr4.removeAt(0)
                            }

                        } else {
                            addEmptyView(parentLayout, preRow, contentIndex)

                        }

                    }
                    4 -> {
                        if (arr5.isNullOrEmpty().not()) {
                            if (!takeMatchingTodo(arr5)) {
                                addDayView(
                                    parentLayout,
                                    item[4],
                                    arr5!![0],
                                    preRow,
                                    contentIndex
                                )
                                lastTodo = arr5[0]
                                arr5.removeAt(0)
                            }

                        } else {
                            addEmptyView(parentLayout, preRow, contentIndex)

                        }

                    }
                    5 -> {
                        if (arr6.isNullOrEmpty().not()) {
                            if (!takeMatchingTodo(arr6)) {
                                addDayView(
                                    parentLayout,
                                    item[5],
                                    arr6!![0],
                                    preRow,
                                    contentIndex
                                )
                                lastTodo = arr6[0]
                                arr6.removeAt(0)
                            }


                        } else {
                            addEmptyView(parentLayout, preRow, contentIndex)

                        }

                    }
                    6 -> {
                        if (arr7.isNullOrEmpty().not()) {
                            if (!takeMatchingTodo(arr7)) {
                                addDayView(
                                    parentLayout,
                                    item[6],
                                    arr7!![0],
                                    preRow,
                                    contentIndex
                                )
                                lastTodo = arr7[0]
                                arr7.removeAt(0)

                            }


                        } else {
                            addEmptyView(parentLayout, preRow, contentIndex)

                        }

                    }

                }


            }

            // The next pass writes to the next grid row.
            preRow++
        }
    }

    /**
     * When the list's head matches lastTodo by id and beginTime, this consumes the head and
     * returns true. It also moves lastTodo to that head, so a bar spanning three or more columns
     * keeps matching. Otherwise it returns false and changes nothing, including when lastTodo is
     * null.
     */
    private fun takeMatchingTodo(arr2: MutableList<TodoBean>?) =
        if ((lastTodo != null && !arr2.isNullOrEmpty()
                    && lastTodo?.id == arr2[0].id
                    && lastTodo!!.beginTime == arr2[0].beginTime)
        ) {
            lastTodo = arr2[0]
            arr2.removeAt(0)
            true
        } else {
            false
        }

    /**
     * Returns the size of the list, with null and empty both counting as 0.
     */
    private fun countTodos(arr7: MutableList<TodoBean>?) =
        if (arr7.isNullOrEmpty().not()) {
            arr7!!.size
        } else {
            0
        }

    override fun convert(helper: BaseViewHolder, item: List<DateViewBean>) {
        try {
            // The index maps to the labels day1..day7; indices past 6 are ignored.
            item.forEachIndexed { index, dateView ->
                val dayTextView: TextView = when (index) {
                    0 -> {
                        helper.getView(R.id.day1)
                    }
                    1 -> {
                        helper.getView(R.id.day2)


                    }
                    2 -> {
                        helper.getView(R.id.day3)

                    }
                    3 -> {
                        helper.getView(R.id.day4)

                    }
                    4 -> {
                        helper.getView(R.id.day5)

                    }
                    5 -> {
                        helper.getView(R.id.day6)

                    }
                    6 -> {
                        helper.getView(R.id.day7)

                    }
                    else -> {
                        return@forEachIndexed
                    }
                }

                styleDateText(dayTextView, dateView)

            }
            // Visibility is set both ways because holders are reused across view types. Otherwise
            // a holder last bound in three-column mode would keep columns 4 to 7 hidden.
            if (viewModel.viewType.value == 4) {
                helper.getView<TextView>(R.id.day4).visibility = View.GONE
                helper.getView<TextView>(R.id.day5).visibility = View.GONE
                helper.getView<TextView>(R.id.day6).visibility = View.GONE
                helper.getView<TextView>(R.id.day7).visibility = View.GONE

                helper.getView<View>(R.id.column_day4).visibility = View.GONE
                helper.getView<View>(R.id.column_day5).visibility = View.GONE
                helper.getView<View>(R.id.column_day6).visibility = View.GONE
                helper.getView<View>(R.id.column_day7).visibility = View.GONE
                // Returning here keeps the seven-column grid from also being built.
                bindThreeColumnGrid(helper, item)
                return
            } else {
                helper.getView<TextView>(R.id.day4).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.day5).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.day6).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.day7).visibility = View.VISIBLE

                helper.getView<View>(R.id.column_day4).visibility = View.VISIBLE
                helper.getView<View>(R.id.column_day5).visibility = View.VISIBLE
                helper.getView<View>(R.id.column_day6).visibility = View.VISIBLE
                helper.getView<View>(R.id.column_day7).visibility = View.VISIBLE
            }

            bindSevenColumnGrid(helper, item)
        } catch (e: Throwable) {
            AnalyticsHub.onError(e)
        }

    }


    /**
     * Uses the same pass logic as bindSevenColumnGrid, limited to the first three days. item must
     * hold at least three days.
     */
    private fun bindThreeColumnGrid(helper: BaseViewHolder, item: List<DateViewBean>) {

        val arr1 =
            item[0].beans?.let { it.toMutableList() }

        val arr2 =
            item[1].beans?.let { it.toMutableList() }

        val arr3 =
            item[2].beans?.let { it.toMutableList() }

        val max3 = max(
            countTodos(arr1),
            max(
                countTodos(arr2),
                countTodos(arr3)
            )
        )

        var preRow = 0
        val size = max3
        val parentLayout = helper.getView<GridLayout>(R.id.date_grid)

        parentLayout.removeAllViews()
        parentLayout.columnCount = 3
        // As in the seven-column pass, this is set before the loop so the add methods accept every
        // row.
        parentLayout.rowCount = size
        while (arr1.isNullOrEmpty().not()
            || arr2.isNullOrEmpty().not()
            || arr3.isNullOrEmpty().not()
        ) {


            for (contentIndex in 0..SPAN_MAX - 5) {

                when (contentIndex) {
                    0 -> {
                        if (arr1.isNullOrEmpty().not()) {
                            addDayView(
                                parentLayout,
                                item[0],
                                arr1!![0],
                                preRow,
                                contentIndex
                            )
                            lastTodo = arr1[0]
                            arr1.removeAt(0)
                        } else {
                            addEmptyView(parentLayout, preRow, contentIndex)
                        }

                    }
                    1 -> {
                        if (arr2.isNullOrEmpty().not()) {
                            if (!takeMatchingTodo(arr2)) {
                                addDayView(
                                    parentLayout,
                                    item[1],
                                    arr2!![0],
                                    preRow,
                                    contentIndex
                                )
                                lastTodo = arr2[0]
                                arr2.removeAt(0)
                            }


                        } else {
                            addEmptyView(parentLayout, preRow, contentIndex)

                        }


                    }
                    2 -> {
                        if (arr3.isNullOrEmpty().not()) {
                            if (!takeMatchingTodo(arr3)) {

                                addDayView(
                                    parentLayout,
                                    item[2],
                                    arr3!![0],
                                    preRow,
                                    contentIndex
                                )
                                lastTodo = arr3[0]
                                arr3.removeAt(0)
                            }

                        } else {
                            addEmptyView(parentLayout, preRow, contentIndex)

                        }


                    }

                }


            }

            preRow++
        }
    }

    /**
     * Runs once per holder, so the heights use data.size and the viewModel values at creation
     * time.
     */
    override fun onItemViewHolderCreated(helper: BaseViewHolder, viewType: Int) {
        // This is each week's share of columnWidth, minus 22. For example, columnWidth 600 with 5
        // weeks gives 98. It is used only for view type 2.
        val columnHeight =
            (viewModel.columnWidth / spanCount()) - 22
        // View types other than 2 set the grid's minimum height to columnWidth minus 30dp instead.
        if (viewModel.viewType.value != 2) {
            helper.getView<GridLayout>(R.id.date_grid).minimumHeight = viewModel.columnWidth
                .minus(intDpToPx(30))

        } else {

            helper.getView<LinearLayout>(R.id.linear_layout).minimumHeight =
                columnHeight

        }




        // Listeners read data at click time through adapterPosition, so they stay correct after
        // the holder is rebound. getOrNull returns null for a -1 or out-of-range position, and the
        // click is then ignored.
        helper.getView<View>(R.id.column_day1).setOnClickListenerDebounced {

            onItemClick(
                data.getOrNull(helper.adapterPosition)?.get(0) ?: return@setOnClickListenerDebounced,
                this@DatelessViewAdapter
            )
        }

        helper.getView<View>(R.id.column_day2).setOnClickListenerDebounced {

            onItemClick(
                data.getOrNull(helper.adapterPosition)?.get(1) ?: return@setOnClickListenerDebounced,
                this@DatelessViewAdapter
            )
        }

        helper.getView<View>(R.id.column_day3).setOnClickListenerDebounced {

            onItemClick(
                data.getOrNull(helper.adapterPosition)?.get(2) ?: return@setOnClickListenerDebounced,
                this@DatelessViewAdapter
            )
        }

        // Columns 4 to 7 get listeners even in three-column mode, where convert hides them.
        helper.getView<View>(R.id.column_day4).setOnClickListenerDebounced {

            onItemClick(
                data.getOrNull(helper.adapterPosition)?.get(3) ?: return@setOnClickListenerDebounced,
                this@DatelessViewAdapter
            )
        }

        helper.getView<View>(R.id.column_day5).setOnClickListenerDebounced {

            onItemClick(
                data.getOrNull(helper.adapterPosition)?.get(4) ?: return@setOnClickListenerDebounced,
                this@DatelessViewAdapter
            )
        }

        helper.getView<View>(R.id.column_day6).setOnClickListenerDebounced {

            onItemClick(
                data.getOrNull(helper.adapterPosition)?.get(5) ?: return@setOnClickListenerDebounced,
                this@DatelessViewAdapter
            )
        }

        helper.getView<View>(R.id.column_day7).setOnClickListenerDebounced {

            onItemClick(
                data.getOrNull(helper.adapterPosition)?.get(6) ?: return@setOnClickListenerDebounced,
                this@DatelessViewAdapter
            )
        }
    }
}
