/*
 * Shows a calendar of day cells that swipes sideways, in a week (1×7) or month layout, and paints
 * the cells itself through an optional CalendarRender. Each layout keeps one CalendarItem list
 * holding three pages (left, centre, right), or one page with singlePage. It also keeps one list
 * of cell rectangles that every page reuses, with the pages drawn one canvas width apart. A
 * horizontal drag scrolls the view; on release settlePage picks a page, scrollToPage2 moves
 * anchorTime by a week or a month and starts the OverScroller, and computeScroll, once the scroll
 * ends, calls refreshPageToCenter2 to rebuild the pages around the new anchor and reset the
 * scroll. A tap selects the cell under the finger and reports it through onSelectionChanged, while
 * size changes switch between the week and month layouts. One Calendar instance serves as scratch
 * state for all date math, so each method sets its time before using it.
 */
package com.valmevik.todolist.mood.widget.calendar

import app.calendar.getDaysInMonth
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.OverScroller
import androidx.annotation.ColorInt
import com.valmevik.todolist.R
import app.calendar.MonthRange
import app.calendar.copyCalendar
import app.calendar.daysInMonth
import app.calendar.formatCurrent
import app.calendar.getDate
import app.calendar.getDayOfMonth
import app.calendar.getDayOfWeek
import app.calendar.getMonthIndex
import app.calendar.getStartOfDayMillis
import app.calendar.getYear
import app.calendar.setDayOfMonth
import android.graphics.drawable.Animatable
import app.ui.ext2.distance
import app.ui.ext2.withTranslation
import app.log.LogUtils
import app.mood.Timestamped
import app.ext.dpToPx
import app.ext.dpToPxF
import app.util.extensions.forEachInGridIndexed
import app.util.extensions.generate
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Paints the calendar in dispatchDraw before any children, and every path of onTouchEvent returns
 * true, so it consumes all touches that reach it.
 */
class CommonCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Shared by reference with the renderer through the calendarRender setter, so later changes to
     * it are seen while drawing.
     */
    private val style = CalendarStyle()

    //点击超时
    private val clickTimeout = 1000L

    //按下坐标
    private val downPoint = PointF()

    //当前坐标
    private val lastPoint = PointF()

    //当前状态
    private val state = StateHolder(this)

    //触摸状态
    private sealed class TouchState {
        //空闲状态
        object Idle : TouchState()

        //正在拖拽
        object Dragging : TouchState()

        //按下状态
        object Pressed : TouchState()

        //动画落定
        object Settling : TouchState()
    }

    //状态持有者 只有在状态发生变化的情况下才打印日志
    private class StateHolder(val view: CommonCalendarView) {
        /**
         * Moves Idle→Pressed on ACTION_DOWN, Pressed→Dragging on a horizontal move, to Settling in
         * scrollToPage2, and back to Idle in refreshPageToCenter2.
         */
        var state: TouchState = TouchState.Idle
            set(value) {
                if (field != value) {
                    field = value
                    LogUtils.logInfoWithTag("InanMood", "MoodCalendarView.setState()->${value.javaClass.simpleName}")
                }
            }
    }

    //当前选中的时间
    var selectTime: Long = 0L
        private set

    //锚点时间 当前页面显示的核心时间
    var anchorTime: Long = 0L
        /**
         * Decides which week or month the centre page shows; swipes move it by a week or a month,
         * and selections set it to the selected day.
         */
        private set

    //今天的起始时间
    private var todayTime: Long = 0L

    //所有页的日历条目
    private var items: List<CalendarItem> = ArrayList()

    //记录最后的事件 避免重复打印
    private var lastEvent: String = ""

    //上一次的view高度 避免重复测量
    private var lastHeight = 0

    private var spare = 0

    //每个条目的绘制区域
    private var cellRects: List<RectF> = ArrayList()

    //日历的类型
    var viewType: ViewType = ViewType.WeekType
        private set

    //通知分页信息
    var onItemRangeChanged: (anchor: Long, range: LongProgression) -> Unit = ::ignoreRangeChanged

    //选中的时间
    var onSelectionChanged: (selectTime: Long) -> Unit = ::ignoreSelection

    //日历类型的切换
    var onViewTypeChanged: (viewType: ViewType) -> Unit = ::ignoreViewType

    private val viewConfiguration = ViewConfiguration.get(context)

    /**
     * Density-scaled pixel distance that serves as one threshold for both cases: movement below it
     * keeps a tap, movement above it can start a drag.
     */
    private val touchSlop = viewConfiguration.scaledTouchSlop

    /**
     * 滚动的Scroller
     */
    private val scroller = OverScroller(context)

    /**
     * 日期计算用的Calendar
     */
    private val calendar = Calendar.getInstance()

    /**
     * Starts all three times at the start of the current day, so the first fillItems centres on
     * and selects today; todayTime is assigned only here.
     */
    init {
        //以今天初始化时间记录
        calendar.timeInMillis = System.currentTimeMillis()

        //Calendar -> DayStart的毫秒时间
        val startOfDayMillis = calendar.getStartOfDayMillis()
        this.todayTime = startOfDayMillis
        this.anchorTime = startOfDayMillis
        this.selectTime = startOfDayMillis

        //加载配置信息
        style.loadAttributes(context, attrs)
    }

    /**
     * time is the start millis of one day; outRange, previousRange and nextRange compare its month
     * with the month fillRow was given, and selected marks an exact match with the selected time.
     */
    data class CalendarItem(
        var time: Long = 0L,
        var outRange: Boolean = false,
        var selected: Boolean = false,
        var previousRange: Boolean = false,
        var nextRange: Boolean = false,
        var scheme: Timestamped? = null
    )

    /**
     * Only itemHeight, swipeEnabled, singlePage, fillRows and autoResize come from XML; the
     * colours, paddings, text size and animation duration keep these defaults unless code sets
     * them.
     */
    class CalendarStyle {

        //一行的高度
        var itemHeight = dpToPx(50)

        //是否支持滑动
        var swipeEnabled: Boolean = true

        //是否只有当前的一个日历
        var singlePage: Boolean = false

        //是否将其他空闲的占满
        var fillRows: Boolean = true

        //是否自动调整日历
        var autoResize: Boolean = false

        //日历动效时间
        var animDuration: Int = 500

        var leftPadding: Float = 0f

        var rightPadding: Float = 0f

        var topPadding: Float = 0f

        @ColorInt
        var selectedColor: Int = Color.WHITE

        @ColorInt
        var backgroundColor: Int = Color.parseColor("#28292f")

        @ColorInt
        var disabledColor: Int = Color.parseColor("#c7c7c7")

        @ColorInt
        var dayColor: Int = Color.parseColor("#28292f")

        var textSize: Float = dpToPxF(14f)

        fun loadAttributes(context: Context, attrs: AttributeSet?) {
            // Reads by positional index in the CommonCalendarView styleable array, so each index
            // must follow that array's attribute order; recycle releases the TypedArray once it
            // has been read.
            context.obtainStyledAttributes(attrs, R.styleable.CommonCalendarView).apply {
                itemHeight = getDimensionPixelSize(1, dpToPx(50))
                swipeEnabled = getBoolean(5, true)
                singlePage = getBoolean(6, false)
                fillRows = getBoolean(0, true)
                autoResize = getBoolean(4, false)
                recycle()
            }
        }
    }

    //生成空的日历条目
    private fun createItem(i: Int) = CalendarItem()

    //滑动行为
    private sealed interface ScrollReason {
        // Swipe settling shifts anchorTime by one week or one month toward the target page.
        object SwipeReason : ScrollReason

        // Click settling sets anchorTime to selectTime.
        object ClickReason : ScrollReason
    }

    var calendarRender: CalendarRender<Timestamped>? = null
        set(value) {
            field = value
            // Gives the renderer this view's style and a back reference to the view before the
            // redraw.
            calendarRender?.style = this.style
            calendarRender?.calendarView = this
            invalidate()
        }

    /**
     * 未设置类型前是 -> 周类型
     */
    sealed class ViewType(val rows: Int, val days: Int) {
        //周视图
        object WeekType : ViewType(1, 7)

        //月视图
        class MonthType(rows: Int, days: Int) : ViewType(rows, days)
    }

    /**
     * Pairs each cell rectangle with the item at the same index of the page slice, so the slice
     * must hold at least as many items as cellRects; each cell is painted in three passes, and
     * later passes draw over earlier ones.
     */
    private fun drawItems(items: List<CalendarItem>, canvas: Canvas) {
        cellRects.forEachIndexed { index, _ ->
            val item = items[index]
            val cellRect = cellRects[index]
            val timestamped = calendarRender?.getScheme(item.time)
            drawCellBackground(canvas, cellRect, index, item, timestamped)
            drawCellMarker(canvas, cellRect, index, item, timestamped)
            drawCellForeground(canvas, cellRect, index, item, timestamped)
        }
    }

    /**
     * Rebuilds the items of every page around anchorTime, then reports the whole day range and
     * lets the renderer precompute extras for the new items.
     */
    private fun fillItems(viewType: ViewType, anchorTime: Long, selectTime: Long) {
        calendar.timeInMillis = anchorTime
        val rows = viewType.rows
        val days = viewType.days
        val count = rows * days
        // Fresh items every time, so the flags that fillRow only ever sets start false; a 6×7
        // month with three pages gives 126 items.
        items = if (style.singlePage) {
            generate(count, ::createItem)
        } else {
            generate(count * 3, ::createItem)
        }
        if (style.fillRows) {
            if (viewType is ViewType.WeekType) {
                // With DAY_OF_WEEK numbering (Sunday 1, Monday 2 … Saturday 7), a Wednesday gives
                // (4 + 5) % 7 = 2 and steps back to Monday, while a Sunday steps back 6.
                calendar.add(Calendar.DAY_OF_MONTH, -((calendar.getDayOfWeek() + 5) % 7)) // 距离上周一的天数
                val pre = calendar.timeInMillis
                calendar.add(Calendar.DAY_OF_MONTH, -7)
                val weekPre = calendar.timeInMillis
                // After −7 from the week start, +14 lands one week after it.
                calendar.add(Calendar.DAY_OF_MONTH, 14)
                val next = calendar.timeInMillis
                calendar.timeInMillis = selectTime
                // In week mode the month that decides outRange is selectTime's month, not the
                // anchor's.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                val start = calendar.timeInMillis
                if (!style.singlePage) {
                    // The centre page is the anchor's week, page 0 the week before and page 2 the
                    // week after.
                    fillRow(start, pre, selectTime, count, 1)
                    fillRow(start, weekPre, selectTime, count, 0)
                    fillRow(start, next, selectTime, count, 2)
                } else {
                    fillRow(start, pre, selectTime, count, 0)
                }
            } else {
                // Moving to day 1 before adding months keeps every add on the first day, so a 31st
                // never rolls into a shorter month.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                val currentStart = calendar.timeInMillis
                // Copies are passed so getRangeStart cannot move calendar, which the month
                // arithmetic below keeps using.
                val pre = MonthRange.getRangeStart(calendar.copyCalendar(), 1, true)
                calendar.add(Calendar.MONTH, -1)
                val preMonthStart = calendar.timeInMillis
                val preStart = MonthRange.getRangeStart(calendar.copyCalendar(), 1, true)
                calendar.add(Calendar.MONTH, 2)
                val nextMonthStart = calendar.timeInMillis
                val nextStart = MonthRange.getRangeStart(calendar.copyCalendar(), 1, true)
                if (!style.singlePage) {
                    fillRow(currentStart, pre, selectTime, count, 1)
                    fillRow(preMonthStart, preStart, selectTime, count, 0)
                    fillRow(nextMonthStart, nextStart, selectTime, count, 2)
                } else {
                    fillRow(currentStart, pre, selectTime, count, 0)
                }
            }
        } else {
            calendar.timeInMillis = selectTime
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            val start = calendar.timeInMillis
            if (viewType is ViewType.WeekType) {
                if (style.singlePage) {
                    calendar.timeInMillis = todayTime
                    // Moves today back by (getDate() − 1) % 7 days to pick the first day of its
                    // row.
                    val today = calendar.getDayOfMonth() - (calendar.getDate() - 1) % viewType.days
                    calendar.setDayOfMonth(today)
                    fillRow(start, calendar.timeInMillis, selectTime, count, 0)
                }
            } else {
                if (style.singlePage) {
                    // The grid starts on the 1st itself, so the first row begins at day 1 rather
                    // than on a fixed weekday.
                    fillRow(start, start, selectTime, count, 0)
                }
            }
        }

        // An empty item list returns before both the range callback and onDrawExtras.
        val first = items.firstOrNull()?.time ?: return
        val last = items.lastOrNull()?.time ?: return
        // Covers the first to the last item across all filled pages, one step per 24 hours.
        val range = LongRange(first, last) step TimeUnit.DAYS.toMillis(1)
        onItemRangeChanged(anchorTime, range)

        calendarRender?.onDrawExtras(cellRects, items)
    }


    override fun invalidateDrawable(drawable: Drawable) {
        super.invalidateDrawable(drawable)
        if (drawable is Animatable) {
            invalidate()
        }
    }

    /**
     * time: 所在月份的时间 monthStart
     * start: 填充的开始
     * select: 选中的时间
     * scope: 一页的条目数 可能 6 * 7
     * xflag: 页序号 0:左页 1:中页 2:右页
     */
    private fun fillRow(time: Long, start: Long, select: Long, scope: Int, xflag: Int) {
        // month and year come from time and decide in which month an item counts as in range.
        calendar.timeInMillis = time
        val month = calendar.getMonthIndex()
        val year = calendar.getYear()
        // Page slot: scope 42 and xflag 2 fill items 84 to 125.
        val offset = scope * xflag
        for (i in 0 until scope) {
            val item = items[i + offset]
            // Steps whole calendar days from start. selected matches only if select is an
            // exact day start, which selectTime2 ensures.
            calendar.timeInMillis = start
            // Adding calendar days rather than millis keeps each item at start's time of day, even
            // across a daylight-saving change.
            calendar.add(Calendar.DAY_OF_MONTH, i)
            val current = calendar.timeInMillis
            item.time = current
            item.selected = current == select

            val currentMonth = calendar.getMonthIndex()
            val currentYear = calendar.getYear()

            item.outRange = currentMonth != month
            // Example: with time in March and start on Feb 26, the first three items get outRange
            // and previousRange, and April days at the end get outRange and nextRange.
            if (currentYear < year || (currentYear == year && currentMonth < month)) {
                //之前的
                item.previousRange = true
            }

            if (currentYear > year || (currentYear == year && currentMonth > month)) {
                //之后的
                item.nextRange = true
            }
        }
    }

    /**
     * No-op defaults let the callbacks be invoked before a caller assigns them.
     */
    private fun ignoreRangeChanged(anchor: Long, range: LongProgression) = Unit

    private fun ignoreSelection(selectTime: Long) = Unit

    private fun ignoreViewType(viewType: ViewType) = Unit


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        //是否需要自动调整
        if (!style.autoResize) {
            //第一次没设置
            if (oldh == 0 || h == lastHeight) {
                //默认设置成周视图
                viewType = ViewType.WeekType
                //记录当前高度
                lastHeight = h
                // Reached on the first layout (oldh 0) and whenever the height returns to the
                // recorded week height, so without autoResize the view falls back to week mode at
                // its original height.
                updateCells(viewType)
                fillItems(viewType, anchorTime, selectTime)
                onViewTypeChanged(viewType)
            }
            //高度变化时切换成月视图
            else if (oldh != h && viewType !is ViewType.MonthType) {
                // fillRows always uses six rows; otherwise the rows follow the anchor month's
                // length, so 31 days give ceil(31 / 7) = 5 rows and 28 days give 4.
                viewType = if (style.fillRows) {
                    ViewType.MonthType(6, 7)
                } else {
                    calendar.timeInMillis = anchorTime
                    val days = calendar.getDaysInMonth()
                    val rows = ceil(days / 7f).toInt()
                    ViewType.MonthType(rows, 7)
                }
                updateCells(viewType)
                fillItems(viewType, anchorTime, selectTime)
                onViewTypeChanged(viewType)
            }
        } else {
            // With autoResize the first layout already has oldh 0 ≠ h, so the view starts in month
            // mode, and this method never switches it back to week mode.
            if (oldh != h && viewType !is ViewType.MonthType) {
                viewType = if (style.fillRows) {
                    ViewType.MonthType(6, 7)
                } else {
                    calendar.timeInMillis = anchorTime
                    val days = calendar.getDaysInMonth()
                    val rows = ceil(days / 7f).toInt()
                    ViewType.MonthType(rows, 7)
                }
                updateCells(viewType)
                fillItems(viewType, anchorTime, selectTime)
                onViewTypeChanged(viewType)
            }
        }
        //纵向滚动 让锚点所在的行可见
        try {
            // Searches the centre page slice; with singlePage the items hold one page, so subList
            // throws and the catch leaves the scroll unchanged.
            val index = items.subList(viewType.rows * viewType.days, 2 * viewType.rows * viewType.days)
                .indexOfFirst { it.time == anchorTime }
            // Scrolls so the anchor row's bottom meets the view's bottom: anchor index 30, 7 days,
            // itemHeight 150 and height 300 give (4 + 1)·150 − 300 = 450; a missing anchor counts
            // as row 0, and negative offsets become 0.
            val offset = (index.coerceAtLeast(0) / viewType.days + 1) * style.itemHeight - height * 1f
            scrollTo(scrollX, offset.coerceAtLeast(0f).toInt())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun updateCells(viewType: ViewType) {
        val rows = viewType.rows
        val days = viewType.days
        // New rectangles each time, one per cell of the layout, positioned from the current width.
        cellRects = generate(rows * days, ::createRect)

        cellRects.forEachInGridIndexed(rows, days) { _, row, col, cellRect ->
            layoutCell(days, row, col, cellRect)
        }
    }

    private fun createRect(rect: Int) = RectF()

    private fun layoutCell(days: Int, row: Int, col: Int, cellRect: RectF) {
        // Integer division: width 1080 over 7 days gives 154 px per cell and leaves 2 px unused on
        // the right.
        val cellWidth = width / days
        val cellHeight = style.itemHeight

        val left = col * cellWidth
        val top = row * cellHeight
        val right = left + cellWidth
        val bottom = top + cellHeight

        cellRect.set(
            left.toFloat(), top.toFloat(),
            right.toFloat(), bottom.toFloat()
        )
    }


    /**
     * Lets the renderer recompute extras for the current cells and items, then redraws without
     * rebuilding them.
     */
    fun updateRender() {
        calendarRender?.onDrawExtras(cellRects, items)
        invalidate()
    }

    /**
     * First pass: the renderer's drawOverlay.
     */
    private fun drawCellBackground(canvas: Canvas, cellRect: RectF, index: Int, item: CalendarItem, scheme: Timestamped?) {
        calendarRender?.drawOverlay(canvas, cellRect, index, item, scheme)
    }

    /**
     * Second pass: drawBackground, drawn over the first.
     */
    private fun drawCellMarker(canvas: Canvas, cellRect: RectF, index: Int, item: CalendarItem, scheme: Timestamped?) {
        calendarRender?.drawBackground(canvas, cellRect, index, item, scheme)
    }

    /**
     * Last pass: the day text, on top.
     */
    private fun drawCellForeground(canvas: Canvas, cellRect: RectF, index: Int, item: CalendarItem, scheme: Timestamped?) {
        calendarRender?.drawDayText(canvas, cellRect, index, item, scheme)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binds the renderer's image cache to this view and reports whether the view is currently
        // VISIBLE.
        calendarRender?.imageCache?.attach(this)

        calendarRender?.imageCache?.updateVisibility(this.visibility == VISIBLE, false)
    }

    /**
     * Reports the cache as not visible once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //移除的时候需要更新可视范围
        calendarRender?.imageCache?.updateVisibility(false, false)
    }

    /**
     * 1. 按下时记录坐标和时间
     * 2. 只有水平的滑动才会进入拖拽状态
     * 3. 抬起时处理点击或者滚动到目标页
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // lastPoint still holds the previous event's position during the when and is updated after
        // it, so moves are measured between consecutive events.
        val currentPoint = PointF(event.x, event.y)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                logEvent("MoodCalendarView.onTouchEvent()->ACTION_DOWN")
                // Touches during a settling animation are swallowed; the early return also skips
                // updating lastPoint.
                if (state.state == TouchState.Settling) {
                    return true
                }
                state.state = TouchState.Pressed
                downPoint.set(currentPoint)
                // Start time for the duration check in isTapEvent.
                downTime = System.currentTimeMillis()
            }

            MotionEvent.ACTION_MOVE -> {
                logEvent("MoodCalendarView.onTouchEvent()->ACTION_MOVE")
                if (style.swipeEnabled) {
                    if (state.state == TouchState.Dragging) {
                        val offset = PointF(currentPoint.x, currentPoint.y)
                        offset.offset(-lastPoint.x, -lastPoint.y)
                        // Scrolls horizontally only; a finger moving right lowers scrollX, which
                        // reveals the left page.
                        scrollBy(-offset.x.toInt(), 0)
                    } else if (isHorizontalSwipe(downPoint, currentPoint)) {
                        // The move that starts the drag does not scroll; scrolling begins with the
                        // next move event.
                        state.state = TouchState.Dragging
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                logEvent("MoodCalendarView.onTouchEvent()->ACTION_UP")
                // A tap needs scrollX 0, less than one second and less than touchSlop of movement;
                // anything else settles only if a drag had started.
                if (isTapEvent()) {
                    performClick()
                } else {
                    if (state.state != TouchState.Dragging) {
                        return true
                    }
                    settlePage()
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                logEvent("MoodCalendarView.onTouchEvent()->ACTION_CANCEL")
                // A cancelled drag still settles on a page instead of stopping between pages.
                if (state.state == TouchState.Dragging) {
                    settlePage()
                }
            }
        }
        lastPoint.set(currentPoint)
        return true
    }

    private var downTime = 0L

    private fun isTapEvent(): Boolean {
        // scrollX is 0 only when no drag has moved the pages, or after refreshPageToCenter2 has
        // reset it.
        val notDrag = scrollX == 0 //当前不是拖拽
        val shortPress = System.currentTimeMillis() - downTime < clickTimeout //短促
        // Uses lastPoint, the latest position before ACTION_UP.
        val notMoved = lastPoint.distance(downPoint) < touchSlop //没有移动
        return notDrag && shortPress && notMoved
    }

    private fun isHorizontalSwipe(downPoint: PointF, currentPoint: PointF): Boolean {
        val now = PointF(currentPoint.x, currentPoint.y)
        now.offset(-downPoint.x, -downPoint.y)
        val distance = currentPoint.distance(downPoint)
        return if (state.state != TouchState.Pressed) false
        else {
            // With touchSlop 24 px, a move of dx 30 and dy 10 passes, since |30| > |10| and √1000
            // ≈ 31.6 > 24; this check only applies from Pressed.
            abs(now.x) > abs(now.y) && distance > touchSlop
        }
    }

    private fun logEvent(str: String) {
        // Repeated identical messages, such as a run of ACTION_MOVE, are logged once.
        if (lastEvent != str) {
            LogUtils.logInfoWithTag("InanMood", str)
        }
        lastEvent = str
    }

    private fun settlePage() {
        val targetPage: Int
        // Width 1080 gives threshold 360; scrollX −400 goes to page 0, +500 goes to page 2, and
        // +200 returns to page 1.
        val threshold = width / 3
        val distance = abs(scrollX)
        targetPage = if (scrollX < 0 && distance > threshold) {
            0
        } else if (scrollX > 0 && distance > threshold) {
            2
        } else {
            1
        }
        LogUtils.logInfoWithTag("InanMood", "scrollEvent()->scrollX=$scrollX, distance=$distance, threshold=$threshold(${width}), toPage=$targetPage")
        scrollToPage2(targetPage, ScrollReason.SwipeReason)
    }

    override fun performClick(): Boolean {
        // Hit-tests in content coordinates: scrollY is added because cells are laid out from the
        // top of the content, while scrollX needs no correction since a tap requires scrollX 0.
        val index = cellRects.indexOfFirst { it.contains(downPoint.x, downPoint.y + scrollY) }
            .takeUnless { it == -1 } ?: return super.performClick()

        // The cellRects index maps into the centre page slice unless only one page exists.
        val offset = if (!style.singlePage) viewType.rows * viewType.days else 0
        val item = items[index + offset]

        var targetPage = 1
        // Days before the month go to page 0, days after it to page 2, and in-month days stay on
        // page 1.
        if (!item.previousRange && !item.nextRange) {
            targetPage = 1
        } else if (item.previousRange) {
            //左滑
            targetPage = 0
        } else if (item.nextRange) {
            //右滑
            targetPage = 2
        }

        calendar.timeInMillis = item.time
        LogUtils.logInfoWithTag("InanMood", "clickEvent()->selectTime=${calendar.formatCurrent()}, toPage=$targetPage, $item")

        // Month mode reports the day at once; without swipe it neither stores selectTime nor
        // moves, otherwise it stores the day and animates toward that page, after which the anchor
        // becomes selectTime.
        if (viewType is ViewType.MonthType) {
            onSelectionChanged(item.time)
            if (!style.swipeEnabled) {
                return true
            }
            selectTime = item.time
            scrollToPage2(targetPage, ScrollReason.ClickReason)
        } else {
            // Week mode rebuilds at once, without animation.
            selectTime2(item.time)
        }
        return true
    }

    /**
     * Public entry for selecting a time: any millis within a day are reduced to that day's start,
     * reported, and made the new anchor before the pages are rebuilt.
     */
    fun selectTime2(selectTime: Long) {
        calendar.timeInMillis = selectTime
        this.selectTime = calendar.getStartOfDayMillis()
        onSelectionChanged(this.selectTime)
        LogUtils.logInfoWithTag("InanMood", "selectTime()->selectTime=${calendar.formatCurrent("yyyy.MM.dd HH:mm:ss")}")
        this.anchorTime = this.selectTime
        refreshPageToCenter2(this.selectTime)
    }

    /**
     * Ends every settle: the pages are refilled around the new anchor, so the content a side page
     * was showing now sits on the centre page, and resetting scroll to (0, 0) also drops any
     * vertical scroll set in onSizeChanged.
     */
    private fun refreshPageToCenter2(anchorTime: Long) {
        calendar.timeInMillis = anchorTime
        LogUtils.logInfoWithTag("InanMood", "refreshPageToCenter()->anchorTime=${calendar.formatCurrent()}")
        this.anchorTime = anchorTime
        updateCells(viewType)
        fillItems(viewType, anchorTime, selectTime)
        invalidate()
        scrollTo(0, 0)
        state.state = TouchState.Idle
    }


    /**
     * 滚动到指定页 0:左页 1:中页 2:右页
     * 滑动时周视图按7天 月视图按1个月移动锚点
     */
    private fun scrollToPage2(page: Int, scrollReason: ScrollReason) {
        // Settling blocks new ACTION_DOWN handling until computeScroll finishes and
        // refreshPageToCenter2 resets the state to Idle.
        state.state = TouchState.Settling
        //滑动
        if (scrollReason == ScrollReason.SwipeReason) {
            calendar.timeInMillis = anchorTime
            // Page 0 in week mode moves the anchor −7 days, and page 2 in month mode moves it +1
            // month; Calendar clamps, so Jan 31 becomes the last day of February.
            val offset = (page - 1) * 7
            val field = if (viewType == ViewType.WeekType) Calendar.DAY_OF_MONTH else Calendar.MONTH
            val offset2 = if (viewType == ViewType.WeekType) offset else page - 1
            calendar.add(field, offset2)
            anchorTime = calendar.getStartOfDayMillis()
        }
        //其他
        else {
            anchorTime = selectTime
        }

        // Scrolls from the current offset to (page − 1)·width: width 1080, scrollX 500 and page 2
        // give 1080 − 500 = 580 px.
        val distance = (page - 1) * width - scrollX
        scroller.startScroll(scrollX, scrollY, distance, 0, style.animDuration)
        LogUtils.logInfoWithTag("InanMood", "scrollToPage($page, ${scrollReason::class.java.simpleName}), sx=${scroller.startX}, fx=${scroller.finalX}, distance=$distance, cx=${scroller.currX}")
        invalidate()
    }

    override fun computeScroll() {
        // Called by the framework while drawing; each step applies the scroller position and
        // requests another frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            invalidate()
        } else {
            // Only a settle started by scrollToPage2 triggers the rebuild once the animation is
            // over.
            if (state.state == TouchState.Settling) {
                refreshPageToCenter2(anchorTime)
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val time = System.currentTimeMillis()
        // Pages are painted before super.dispatchDraw, so any child views appear above the
        // calendar.
        if (style.singlePage) {
            drawPage(canvas, viewType, 0)
        } else {
            drawPage(canvas, viewType, 1)
            drawPage(canvas, viewType, 0)
            drawPage(canvas, viewType, 2)
        }
        LogUtils.logDebugWithTag("InanAim", "CalendarView onDraw: cost=${System.currentTimeMillis() - time}")
        super.dispatchDraw(canvas)
    }

    /**
     * 根据页数
     * 0:左页
     * 1:中页
     * 2:右页
     * i==1 -> scrollX = 0
     */
    private fun drawPage(canvas: Canvas, viewType: ViewType, page: Int) {
        // The left page is shifted one canvas width left and the right page one width right of the
        // scrolled content; a single page is not shifted.
        val scrollX = if (style.singlePage) {
            0f
        } else {
            (page - 1) * canvas.width * 1f
        }

        val rows = viewType.rows
        val days = viewType.days
        // Page slot in items; with singlePage the page is 0, so the slice is the whole list.
        val offset = page * rows * days
        val list = items.subList(offset, offset + rows * days)
        val index = list.indexOfFirst { it.time == anchorTime }.coerceAtLeast(0)
        val y = index / days * style.itemHeight.toFloat()
        canvas.withTranslation(scrollX, -0f) {
            drawItems(list, this)
        }
    }

}
