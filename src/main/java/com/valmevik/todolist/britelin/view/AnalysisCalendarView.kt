package com.valmevik.todolist.britelin.view

import app.ui.anim.toVisibleOrGone
import app.ui.anim.toVisibleOrInvisible
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.calendar.CalendarGridPainter
import app.calendar.MonthViewPainter
import app.calendar.YearProgressView
import app.calendar.getMonthNumber
import app.calendar.getNextMonth
import app.calendar.getPreviousMonth
import app.calendar.getYear
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.AnalysisCalendarViewBinding
import britelin.data.MonthItemTransformer
import britelin.data.YearItemTransformer
import view.getClickInterval
import view.getGlobalLastClickTime
import view.setClickInterval
import view.setGlobalLastClickTime
import java.util.Calendar

class AnalysisCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Only the small drawables are applied, in setUiStyle, and a null delete drawable hides that
     * legend mark. ratio divides the measured width to give the height, so a width of 700 with
     * ratio 1.4 gives 500.
     */
    data class UiStyle(
        @DrawableRes var doneSmallDrawableRes: Int,
        @DrawableRes var doneBigDrawableRes: Int,
        @DrawableRes var notYetSmallDrawableRes: Int,
        @DrawableRes var notYetBigDrawableRes: Int? = null,
        @DrawableRes var deleteSmallDrawableRes: Int? = null,
        @DrawableRes var deleteBigDrawableRes: Int? = null,
        var leftTvVisibility: Boolean = false,
        var rightTvVisibility: Boolean = false,
        var ratio: Float, // width / height
    )

    /**
     * Inflating with attachToRoot true makes the layout a child of this view, so binding views
     * already sit in the hierarchy.
     */
    private val binding = AnalysisCalendarViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val dayPainter = YearProgressView(binding.calendarView)

    init {
        // Touches the month painter's companion before the month painter is built
        MonthViewPainter.Companion
    }

    private val monthPainter = MonthViewPainter(binding.calendarView)

    private var todoBean: TodoBean? = null

    /**
     * The default is monthStyle, but setUiStyle only runs from setCalendarType, so the legend
     * views keep their layout defaults until then. setParameter reads ratio from this field at
     * post time.
     */
    private var uiStyle: UiStyle = monthStyle

    /**
     * Callbacks run in the order they were added, and adding the same one twice makes it run
     * twice.
     */
    private val listeners: MutableList<Function2<Int, Calendar, Unit>> = mutableListOf()

    fun addDateListener(cb: (type: Int, calendar: Calendar) -> Unit) {
        listeners += cb
    }

    private val dayDataProvider = YearItemTransformer()

    private val monthDataProvider = MonthItemTransformer()

    private fun setUiStyle(uiStyle: UiStyle) {
        this.uiStyle = uiStyle
        setMarkDrawable(
            binding.tvMarkDone to uiStyle.doneSmallDrawableRes,
            binding.tvMarkNotYet to uiStyle.notYetSmallDrawableRes,
            binding.tvMarkDelete to uiStyle.deleteSmallDrawableRes,
        )
        setLeftAndRightVisibility(
            binding.tvLeft to uiStyle.leftTvVisibility,
            binding.tvRight to uiStyle.rightTvVisibility,
        )
    }

    /**
     * Only types 1 and 0 change any text, and any other value leaves the labels as they were. Type
     * 0 leaves the side labels untouched.
     */
    fun updateLabels(calendarType: Int, calendar: Calendar) {
        when (calendarType) {
            1 -> {
                binding.tvLabel.text = resources.getString(R.string.year_month, calendar.getYear(), calendar.getMonthNumber())
                binding.tvLeft.text = resources.getString(R.string.month_number, calendar.getPreviousMonth().getMonthNumber())
                binding.tvRight.text = resources.getString(R.string.month_number, calendar.getNextMonth().getMonthNumber())
            }
            0 -> {
                binding.tvLabel.text = resources.getString(R.string.year, calendar.getYear())
            }
        }
    }

    /**
     * Each call replaces the click listeners on all four views. The throttle uses one global
     * last-click time: if the last accepted click was at 4500 ms and this one is at 5000 ms, the
     * 500 ms gap is not over 1000 ms, so the click is ignored and the time is not updated.
     */
    fun bindTodo(bean: TodoBean?) {
        todoBean = bean

        /**
         * 切换日历
         */
        listOf(binding.ivArrowLeft, binding.tvLeft).forEach { view ->
            view.setClickInterval(1000L)
            view.setOnClickListener {
                val clickTime  = System.currentTimeMillis()
                if ((clickTime - getGlobalLastClickTime() > view.getClickInterval())) {
                    // A click on a view that is not VISIBLE still passes the throttle and records
                    // its time, but does not move the calendar.
                    if (view.visibility == View.VISIBLE) {
                        binding.calendarView.previous()
                        updateLabels(binding.calendarView.curType, binding.calendarView.currentCalendar)
                        notifyDateListeners()
                    }
                    setGlobalLastClickTime(clickTime)
                }
            }
        }
        listOf(binding.ivArrowRight, binding.tvRight).forEach { view ->
            view.setClickInterval(1000L)
            view.setOnClickListener {
                val clickTime  = System.currentTimeMillis()
                if ((clickTime - getGlobalLastClickTime() > view.getClickInterval())) {
                    if (view.visibility == View.VISIBLE) {
                        binding.calendarView.next()
                        updateLabels(binding.calendarView.curType, binding.calendarView.currentCalendar)
                        notifyDateListeners()
                    }
                    setGlobalLastClickTime(clickTime)
                }
            }
        }

        /**
         * 设置日历日期
         */
        var calendarTime = System.currentTimeMillis()
        // endTime is in seconds, so it is multiplied by 1000 to get milliseconds. The calendar
        // opens on the end date only when that date is nonzero and already past; otherwise it
        // opens on now.
        todoBean?.let { b ->
            if (b.endTime != 0L && b.endTime * 1000 < calendarTime) {
                calendarTime = b.endTime * 1000
            }
        }
        binding.calendarView.setDate(calendarTime)
    }

    /**
     * Reports the state after the change, so listeners see the updated type and Calendar.
     */
    private fun notifyDateListeners() {
        listeners.forEach { it.invoke(binding.calendarView.curType, binding.calendarView.currentCalendar) }
    }

    /**
     * 0 selects dayStyle and any other value selects monthStyle. curType is set first so the
     * labels and listeners see the new type.
     */
    fun setCalendarType(calendarType: Int) {
        binding.calendarView.curType = calendarType
        setUiStyle(
            if (calendarType == 0) {
                dayStyle
            } else {
                monthStyle
            }
        )
        updateLabels(binding.calendarView.curType, binding.calendarView.currentCalendar)
        notifyDateListeners()
    }

    /**
     * The painter and its items follow the current type and the calendar's current date, so call
     * this after setCalendarType and after navigating.
     */
    fun setParameter(beans: List<TodoBean>) {
        // 数据适配
        val calendar = binding.calendarView.currentCalendar
        val painter: CalendarGridPainter<*>
        if (binding.calendarView.curType == 0) {
            painter = dayPainter
            dayPainter.items = dayDataProvider.transform(calendar, beans)
        } else {
            painter = monthPainter
            monthPainter.items = monthDataProvider.transform(calendar, beans)
        }
        // post defers the work until after layout, when width is measured. With a width of 700,
        // monthStyle gives a height of 700 and dayStyle gives 500.
        binding.calendarView.post {
            val layoutParams = binding.calendarView.layoutParams
            layoutParams.height = (binding.calendarView.width / uiStyle.ratio).toInt()
            binding.calendarView.layoutParams = layoutParams
            binding.calendarView.setPainter(painter)
        }
    }

    private fun setLeftAndRightVisibility(vararg pairs: Pair<TextView, Boolean>) {
        pairs.forEach {
            // Side labels use the invisible variant, unlike setMarkDrawable's gone variant for the
            // marks.
            it.first.visibility = it.second.toVisibleOrInvisible()
        }
    }

    /**
     * A null drawable id hides the mark. A non-null id becomes the end-side compound drawable, and
     * 0 in the other slots means no drawable there.
     */
    private fun setMarkDrawable(vararg pairs: Pair<TextView, Int?>) {
        pairs.forEach {
            val isVisible = it.second != null
            it.first.visibility = isVisible.toVisibleOrGone()
            if (isVisible) {
                it.first.setCompoundDrawablesWithIntrinsicBounds(0, 0, it.second ?: return@forEach, 0)
            }
        }
    }

    /**
     * Both styles are single shared instances with var fields, so mutating one changes it for
     * every view.
     */
    companion object {
        /**
         * 月 style
         */
        val monthStyle = UiStyle(
            doneSmallDrawableRes = R.drawable.bg_day_done,
            doneBigDrawableRes = R.drawable.calendar_done_month,
            notYetSmallDrawableRes = R.drawable.bg_day_not_yet,
            notYetBigDrawableRes = R.drawable.bg_month_not_yet,
            deleteSmallDrawableRes = R.drawable.bg_day_delete,
            deleteBigDrawableRes = R.drawable.bg_month_delete,
            leftTvVisibility = false,
            rightTvVisibility = false,
            ratio = 1f,
        )
        /**
         * 日 style
         */
        val dayStyle = UiStyle(
            doneSmallDrawableRes = R.drawable.show_done_small,
            doneBigDrawableRes = R.drawable.show_done_big,
            notYetSmallDrawableRes = R.drawable.show_not_yet_small,
            ratio = 1.4f,
        )
    }
}
